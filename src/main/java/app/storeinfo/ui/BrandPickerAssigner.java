/*
 * Wraps a deferred assignment as a Kotlin Function0. Invoking it stores the captured file picker
 * in the fragment's filePicker field and returns Unit. The type 0 branch and the default branch
 * make the same assignment, so the type does not change the effect.
 */
package app.storeinfo.ui;

import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BrandPickerAssigner implements Function0<Unit> {

    public final int type;

    public final BrandEditFragment fragment;

    public final GdnFilePicker filePicker;

    public BrandPickerAssigner(int i, BrandEditFragment brandEditFragment, GdnFilePicker gdnFilePicker) {
        this.type = i;
        this.fragment = brandEditFragment;
        this.filePicker = gdnFilePicker;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        GdnFilePicker gdnFilePicker = this.filePicker;
        BrandEditFragment brandEditFragment = this.fragment;
        switch (i) {
            case 0:
                // Invoking it again just overwrites the field with the same picker reference.
                brandEditFragment.filePicker = gdnFilePicker;
                return unit;
            default:
                brandEditFragment.filePicker = gdnFilePicker;
                return unit;
        }
    }
}

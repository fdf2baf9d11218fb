/*
 * Packs a file-picker assignment into a Kotlin Function0 for the bank account sheet. Invoking it
 * writes the captured GdnFilePicker into the sheet's filePicker field and returns Unit. Types 0 to
 * 3 and the default branch each make this identical write, so any type value gives the same
 * result, and calling it again only rewrites the same reference.
 */
package app.storeinfo.ui;

import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoadNotificationsCoroutine implements Function0<Unit> {

    public final int type;

    public final ChangeBankAccountBottomSheet sheet;

    public final GdnFilePicker filePicker;

    /**
     * The parameter order is sheet, picker, then type, unlike BrandPickerAssigner, which takes the
     * type first.
     */
    public LoadNotificationsCoroutine(ChangeBankAccountBottomSheet changeBankAccountBottomSheet, GdnFilePicker gdnFilePicker, int i) {
        this.type = i;
        this.sheet = changeBankAccountBottomSheet;
        this.filePicker = gdnFilePicker;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ChangeBankAccountBottomSheet changeBankAccountBottomSheet = this.sheet;
        GdnFilePicker gdnFilePicker = this.filePicker;
        switch (i) {
            case 0:
                changeBankAccountBottomSheet.filePicker = gdnFilePicker;
                return unit;
            case 1:
                changeBankAccountBottomSheet.filePicker = gdnFilePicker;
                return unit;
            case 2:
                changeBankAccountBottomSheet.filePicker = gdnFilePicker;
                return unit;
            case 3:
                changeBankAccountBottomSheet.filePicker = gdnFilePicker;
                return unit;
            default:
                changeBankAccountBottomSheet.filePicker = gdnFilePicker;
                return unit;
        }
    }
}

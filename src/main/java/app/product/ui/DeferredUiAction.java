/*
 * Packs five small UI callbacks into one Function0, chosen by mode, each working on target and
 * flag. Both constructors fill the same three fields and differ only in argument order.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity;

import app.product.creation.ProductEditCommonPhotoViewModel;
import app.textfield.TextFieldState;
import app.ui.runtime.MutableState2;
import app.ui.selection.CheckableGroup;
import app.ui.snapshots.ContentColor;
import app.ui.snapshots.ContentColorIterator;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class DeferredUiAction implements Function0 {

    /**
     * 0 picks images, 1 checks a string, 2 passes a negated flag to a callback, 3 adds a blank
     * group entry, and any other value toggles a text field's checked state.
     */
    public final int mode;
    public final Object target;
    public final boolean flag;

    public DeferredUiAction(Object obj, boolean z, int i) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.flag;
        boolean z2 = true;
        switch (this.mode) {
            case 0:
                int i = ProductEditCommonPhotoActivity.NO_VALUE;
                ProductEditCommonPhotoActivity mActivity = (ProductEditCommonPhotoActivity) obj;
                ProductEditCommonPhotoViewModel viewModel = mActivity.getViewModel();
                // Asks only for the slots still free: with a maximum of 8 and 3 images already
                // held, 5 are requested; flag is passed through unchanged.
                mActivity.pickImages(viewModel.imageConfig.getMaxImageCount() - viewModel.copyAllImages().size(), z);
                return unit;
            case 1:
                String str = (String) obj;
                // Returns true only for a non-null, non-blank string while flag is false; "abc"
                // with flag false gives true, while "  " or any string with flag true gives false.
                if (str == null || StringsKt.isBlank(str) || z) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 2:
                Boolean b = !z;
                ((Function1) obj).invoke(b);
                return unit;
            case 3:
                // Nothing is added when flag is false.
                if (z) {
                    ContentColor contentColor = ((CheckableGroup) obj).items;
                    // a new empty entry is only added when no entry with an empty label exists yet
                    if (contentColor == null || !contentColor.isEmpty()) {
                        Iterator it = contentColor.iterator();
                        while (true) {
                            ContentColorIterator contentColorIterator = (ContentColorIterator) it;
                            if (!contentColorIterator.hasNext()) {
                                break;
                            }
                            if (((CharSequence) ((Triple) contentColorIterator.next()).getFirst()).length() <= 0) {
                                return unit;
                            }
                        }
                    }
                    contentColor.add(new Triple("", Boolean.TRUE, Integer.valueOf(0)));
                }
                return unit;
            default:
                // With flag true the checked state is inverted, so false becomes true; with flag
                // false it is left alone.
                if (z) {
                    MutableState2 mutableState2 = ((TextFieldState) obj).checkedState;
                    mutableState2.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState2.getValue()).booleanValue()));
                }
                return unit;
        }
    }

    public DeferredUiAction(boolean z, Object obj, int i) {
        this.mode = i;
        this.flag = z;
        this.target = obj;
    }
}

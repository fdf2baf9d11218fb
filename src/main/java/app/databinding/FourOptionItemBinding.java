package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import com.midarix.blibli.mta.R;

/**
 * Base for a layout holding four included option bindings; the 4 passed up is the base class's
 * first constructor argument.
 */
public abstract class FourOptionItemBinding extends ViewDataBinding {
    public final SimpleBaseBinding optionFour;
    public final SimpleBaseBinding optionThree;
    public final SimpleBaseBinding optionOne;
    public final SimpleBaseBinding optionTwo;

    /**
     * Parameter order differs from field order, so subclasses must pass the options in this order.
     */
    public FourOptionItemBinding(DataBindingComponent bindingComponent, View root, SimpleBaseBinding optionOne, SimpleBaseBinding optionTwo, SimpleBaseBinding optionThree, SimpleBaseBinding optionFour) {
        super(bindingComponent, root, 4);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
    }

    /** The style-alignment sheet's layout inflated detached and bound (its OptionGroupBinding, through the mapper). */
    public static FourOptionItemBinding inflate(LayoutInflater inflater) {
        return (FourOptionItemBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_fragment_style_alignment, null, false);
    }

    /** The root, under the name the style-alignment sheet reads it. */
    public final LinearLayout getLinearLayout() {
        return (LinearLayout) getRoot();
    }

    // The four rows under the names StyleAlignmentBottomSheetDialogFragment reads (left, center, right, justify are
    // secondary, keys, tertiary, quaternary): sorted, those names take the same include slots (2, 4, 1, 3) as
    // optionOne to optionFour.
    public final SimpleBaseBinding getKeys() {
        return optionOne;
    }

    public final SimpleBaseBinding getQuaternary() {
        return optionTwo;
    }

    public final SimpleBaseBinding getSecondary() {
        return optionThree;
    }

    public final SimpleBaseBinding getTertiary() {
        return optionFour;
    }
}

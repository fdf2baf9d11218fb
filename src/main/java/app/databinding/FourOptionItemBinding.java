package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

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
}

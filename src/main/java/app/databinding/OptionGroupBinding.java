/*
 * Binds a LinearLayout holding four included item layouts, each with its own SimpleBaseBinding.
 * The parent registers the four as contained bindings. invalidateAll, hasPendingBindings and
 * executeBindings each fan out to them, so one call on the parent reaches every row.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


public final class OptionGroupBinding extends FourOptionItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    public OptionGroupBinding(View root) {
        this(root, mapBindings(root, 5, includedLayouts, null));
    }

    private OptionGroupBinding(View root, Object[] bindings) {
        // Slot-to-field order: slot 2 becomes optionOne, 4 optionTwo, 1 optionThree and 3
        // optionFour, because the base constructor takes them in that argument order.
        super(null, root, (SimpleBaseBinding) bindings[2], (SimpleBaseBinding) bindings[4], (SimpleBaseBinding) bindings[1], (SimpleBaseBinding) bindings[3]);
        this.dirtyFlags = -1L;
        if (this.optionOne != null) {
            setContainedBinding(this.optionOne);
        }
        if (this.optionTwo != null) {
            setContainedBinding(this.optionTwo);
        }
        if (this.optionThree != null) {
            setContainedBinding(this.optionThree);
        }
        if (this.optionFour != null) {
            setContainedBinding(this.optionFour);
        }
        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Five slots: 0 for the root and 1 to 4 for the includes. All four includes share the same
        // layout name and layout id, so each row is bound by the same kind of binding.
        ViewDataBinding.IncludedLayouts screenBinding = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = screenBinding;
        String[] strArray = {"item_style_alignment", "item_style_alignment", "item_style_alignment", "item_style_alignment"};
        screenBinding.setIncludes(0, strArray, new int[]{1, 2, 3, 4}, new int[]{2131558869, 2131558869, 2131558869, 2131558869});
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionThree.hasPendingBindings()) {
            return true;
        }
        if (this.optionOne.hasPendingBindings()) {
            return true;
        }
        if (this.optionFour.hasPendingBindings()) {
            return true;
        }
        if (this.optionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Its own bit is 16 rather than 1; hasPendingBindings only tests for nonzero, so
            // either value marks the rebind as owed.
            this.dirtyFlags = 16L;
        }
        this.optionThree.invalidateAll();
        this.optionOne.invalidateAll();
        this.optionFour.invalidateAll();
        this.optionTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings now, rather than leaving them to
        // the child's own scheduled pass.
        executeBindingsOn(this.optionThree);
        executeBindingsOn(this.optionOne);
        executeBindingsOn(this.optionFour);
        executeBindingsOn(this.optionTwo);
    }
}

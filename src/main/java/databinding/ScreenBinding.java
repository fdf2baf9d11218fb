package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the order sort screen (res/layout/activity_order_sort.xml, bound by
 * com.midarix.blibli.mta.shared.order.OrderSortActivity): the oldest-first and newest-first options,
 * their radio group and the toolbar. kind is the layout variant the screen passes.
 */
public final class ScreenBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RadioButton firstOption;
    public final RadioGroup radioGroup;
    public final Toolbar toolbar;
    public final RadioButton secondOption;
    public final int kind;

    public ScreenBinding(RelativeLayout root, RadioButton firstOption, RadioGroup radioGroup, Toolbar toolbar,
            RadioButton secondOption, int kind) {
        this.root = root;
        this.firstOption = firstOption;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.secondOption = secondOption;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

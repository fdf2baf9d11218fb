/*
 * Keeps the views of a numeric input form as public final fields: three InputNumberEditText
 * inputs, a footer action view, a content LinearLayout and a toolbar. A subclass passes them in
 * after mapping its layout, and since the fields are final they are set once here and read
 * straight from the binding afterwards.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText;

public abstract class AbstractInputFormBinding extends ViewDataBinding {

    public final InputNumberEditText quantityInput;
    public final InputNumberEditText priceInput;
    public final InputNumberEditText weightInput;
    public final FooterActionCustomView footerAction;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;

    public AbstractInputFormBinding(DataBindingComponent component, android.view.View view, InputNumberEditText quantityInput, InputNumberEditText priceInput, InputNumberEditText weightInput, FooterActionCustomView footerAction, LinearLayout contentLayout, Toolbar toolbar) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are tracked.
        super(component, view, 0);
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.weightInput = weightInput;
        this.footerAction = footerAction;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}

package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import binding.BindingComponent;
import binding.ViewBinding;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText;

/**
 * Base for a numeric input form with three number fields, a footer, a content layout and a
 * toolbar.
 */
public abstract class AbstractInputFormBinding extends ViewBinding {

    public final InputNumberEditText quantityInput;
    public final InputNumberEditText priceInput;
    public final InputNumberEditText weightInput;
    public final FooterActionCustomView footerAction;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;

    /**
     * The order of the arguments is quantity, price, weight; the subclass fills them from slots 4,
     * 5 and 3.
     */
    public AbstractInputFormBinding(BindingComponent component, android.view.View view, InputNumberEditText quantityInput, InputNumberEditText priceInput, InputNumberEditText weightInput, FooterActionCustomView footerAction, LinearLayout contentLayout, Toolbar toolbar) {
        super(0, view, component);
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.weightInput = weightInput;
        this.footerAction = footerAction;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}

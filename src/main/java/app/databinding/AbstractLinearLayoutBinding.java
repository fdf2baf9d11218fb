/*
 * Base binding that exposes one LinearLayout from the bound hierarchy as a public field; each
 * subclass picks which mapped view it holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public AbstractLinearLayoutBinding(DataBindingComponent component, View view, LinearLayout LinearLayout) {
        super(component, view, 0);
        this.rootLayout = LinearLayout;
    }
}

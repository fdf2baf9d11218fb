/*
 * Holds final references to an EditText and two text views for a data-binding layout.
 * OrderPresenter fills them from its mapped view slots through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardSectionsKt extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final EditText editText;

    public final TextView titleText;

    public final TextView hintText;

    public DashboardSectionsKt(DataBindingComponent component, View view, EditText et, TextView title, TextView hint) {
        super(component, view, 0);
            editText = et;
        titleText = title;
        hintText = hint;
    }
}

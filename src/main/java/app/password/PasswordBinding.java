package app.password;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

/**
 * View binding of the product list pages' search bar include: its root (which the pages hide in the
 * empty state, under the names view and rootLayout too) and the button that opens the search page.
 */
public final class PasswordBinding implements ViewBinding {
    public final ViewGroup rootLayout;

    public final View view;

    public final Blue3Button button;

    public PasswordBinding(ViewGroup rootLayout, Blue3Button button) {
        this.rootLayout = rootLayout;
        this.view = rootLayout;
        this.button = button;
    }

    public static PasswordBinding bind(View view) {
        Blue3Button button = (Blue3Button) ViewBindings.findChildViewById(view, R.id.search_field);
        if (button != null) {
            return new PasswordBinding((ViewGroup) view, button);
        }
        String missingId = view.getResources().getResourceName(R.id.search_field);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the password field layout: the root and the text field the password is typed in.
 * kind tells the layouts apart.
 */
public final class PasswordBinding implements ViewBinding {
    public final int kind;

    @NonNull
    private final View rootView;

    @NonNull
    public final View inputView;

    public PasswordBinding(int kind, @NonNull View rootView, @NonNull View inputView) {
        this.kind = kind;
        this.rootView = rootView;
        this.inputView = inputView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

// Stand-in for Compose UI's owner view (androidx.compose.ui.platform.AndroidComposeView) under the scrambled name that
// app.ui.password.PasswordScrollListener's library kind casts to: H() re-dispatches positions after a scroll. The
// served Compose release keeps that member private; only the app's own kind (0) of the listener is built.
package k1;

import android.content.Context;
import android.view.ViewGroup;

public abstract class t_2 extends ViewGroup {
    protected t_2(Context context) {
        super(context);
    }

    /** Updates the cached position of the view and dispatches it to the positioned callbacks. */
    public abstract void H();
}

package app.dialog2;

import android.content.Context;

/**
 * Very simple base-class for app dialogs.
 */
public abstract class BaseDialog extends BaseDialog2 {

    public BaseDialog(Context context) {
        super(context);
        // Every subclass gets back-key dismissal without wiring it itself.
        setOnKeyListener(new DismissOnBackListener(this));
    }
}

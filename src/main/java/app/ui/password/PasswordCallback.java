/*
 * Deferred action on a ChangePasswordView and its Blue3TextField. One kind shows the popup for the
 * field; the other hides it and detaches the view's global layout listener from the field.
 */
package app.ui.password;

import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordCallback implements Function0 {
    /**
     * Set by which constructor is used: view first gives 1, field first gives 0.
     */
    public final int kind;
    public final ChangePasswordView passwordView;
    public final Blue3TextField textField;

    public PasswordCallback(ChangePasswordView changePasswordView, Blue3TextField blue3TextField) {
        this.kind = 1;
        this.passwordView = changePasswordView;
        this.textField = blue3TextField;
    }

    public PasswordCallback(Blue3TextField blue3TextField, ChangePasswordView changePasswordView) {
        this.kind = 0;
        this.textField = blue3TextField;
        this.passwordView = changePasswordView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Blue3TextField blue3TextField = this.textField;
        ChangePasswordView changePasswordView = this.passwordView;
        switch (this.kind) {
            case 0:
                ChangePasswordView.showPopup(changePasswordView, blue3TextField);
                return unit;
            default:
                int defaultState = ChangePasswordView.DEFAULT_STATE;
                changePasswordView.hidePopup();
                // Detaching here stops the view from getting more layout callbacks for this field
                // after the popup is closed.
                blue3TextField.getViewTreeObserver().removeOnGlobalLayoutListener(changePasswordView.globalLayoutListener);
                return unit;
        }
    }
}

/*
 * Focus listener that lets a text field's soft keyboard open when the field gains focus.
 */
package app.product.ui;

import android.view.View;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

public final class SoftInputFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    public final Blue3TextField textField;

    public SoftInputFocusListener(Blue3TextField field, int i) {
        this.variant = i;
        this.textField = field;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every variant behaves the same way: gaining focus turns show-soft-input-on-focus on, and
        // losing focus leaves the setting unchanged.
        switch (this.variant) {
            case 0:
                if (hasFocus) {
                    this.textField.getEditText().setShowSoftInputOnFocus(true);
                }
                return;
            default:
                if (hasFocus) {
                    this.textField.getEditText().setShowSoftInputOnFocus(true);
                }
                return;
        }
    }
}

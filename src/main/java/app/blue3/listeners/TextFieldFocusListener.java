/*
 * Focus listener that asks its text field to refresh its layout whenever focus changes, on gain
 * and on loss alike. Neither the focus flag nor the view argument is consulted.
 */
package app.blue3.listeners;

import android.view.View;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    public final Blue3TextField textField;

    public TextFieldFocusListener(Blue3TextField blue3TextField) {
        this.textField = blue3TextField;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = Blue3TextField.DEFAULT_VALUE;
        textField.refreshLayout();
    }
}

/*
 * Text watcher that passes the text field itself to a one-argument callback after each edit, so
 * the callback reads the current state from the field rather than from the Editable. The
 * before-change and on-change notifications do nothing.
 */
package app.blue3.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

import kotlin.jvm.functions.Function1;

public final class TextFieldWatcher implements TextWatcher {
    public final Function1 action;
    public final Blue3TextField textField;

    public TextFieldWatcher(Function1 function1, Blue3TextField blue3TextField) {
        this.action = function1;
        this.textField = blue3TextField;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        action.invoke(textField);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

/*
 * Watches a four-character PIN field and reports every non-blank change to onPinChanged with a
 * completeness flag. onPinComplete fires each time the PIN reaches exactly four characters after
 * having been shorter.
 */
package app.pin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

public final class PinTextWatcher implements TextWatcher {
    public final Function0 onPinComplete;
    public final Function2 onPinChanged;
    /**
     * Set whenever the text is shorter than four characters and cleared when completion fires, so
     * text that starts at four characters, or stays at four, does not fire completion again.
     */
    public boolean pendingReset;

    public PinTextWatcher(Function0 onPinComplete, Function2 onPinChanged) {
        this.onPinChanged = onPinChanged;
        this.onPinComplete = onPinComplete;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Blank or whitespace-only text, including a cleared field, is skipped entirely, so
        // onPinChanged never sees an empty PIN and pendingReset is not set by it.
        if (StringsKt.isBlank(s)) {
            return;
        }
        String pin = String.valueOf(s);
        boolean isComplete = pin.length() == 4;
        this.onPinChanged.invoke(pin, Boolean.valueOf(isComplete));
        // completion is reported only after the pin has been shorter than four digits
        if (pin.length() < 4) {
            this.pendingReset = true;
        }
        if (this.pendingReset && isComplete) {
            this.pendingReset = false;
            this.onPinComplete.invoke();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/*
 * Debounces text input with coroutines. After each edit the widget's pending job is cancelled, and
 * a new one is launched on the main dispatcher with the delay, callback and widget. The job handle
 * lives on the widget, so consecutive edits share it. Typing "a", "ab", "abc" quickly cancels the
 * first two jobs as each next edit arrives, leaving only the third running.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

import app.blue3.listeners.TextFieldSearchTask;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.Dispatchers;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * Kind 0 expects a GdnInputField and other kinds a Blue3TextField; a mismatch throws
     * ClassCastException on the first edit.
     */
    public final int kind;
    public final ConstraintLayout layout;
    public final long delay;
    /**
     * Handed to each launched job; the watcher never calls it itself.
     */
    public final Function1 callback;

    public FieldTextWatcher(ConstraintLayout layout, long delay, Function1 callback, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.delay = delay;
        this.callback = callback;
    }

    private final void noOpChangeOne(int i, int i2, int i3, CharSequence s) {
        // Does not do anything
    }

    private final void noOpChangeTwo(int i, int i2, int i3, CharSequence s) {
        // Does not do anything
    }

    private final void noOpChangeThree(int i, int i2, int i3, CharSequence s) {
        // Does not do anything
    }

    private final void noOpChangeFour(int i, int i2, int i3, CharSequence s) {
        // Does not do anything
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ConstraintLayout layout = this.layout;
        switch (this.kind) {
            case 0:
                GdnInputField field = (GdnInputField) layout;
                
                // Cancel the pending job before starting a new one
                if (field.getActiveTextWatcher() != null) {
                    // Cancelling first keeps the stored handle from being overwritten while an
                    // earlier job still runs.
                    field.getActiveTextWatcher().cancel(null);
                }
                // Each edit builds a fresh CoroutineScope, so the handle stored on the field is
                // the only way to cancel the job.
                field.setActiveTextWatcher(kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecreateWebViewCoroutine(delay, callback, (GdnInputField) layout,
                                null)));
                return;
            default:
                Blue3TextField field2 = (Blue3TextField) layout;
                
                if (field2.getTextWatcher() != null) {
                    field2.getTextWatcher().cancel(null);
                }
                // For Blue3TextField the job handle is held through getTextWatcher and
                // setTextWatcher.
                field2.setTextWatcher(kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextFieldSearchTask(delay, callback, (Blue3TextField) layout, null)));
                break;
        }
    }
    
    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, final int n, final int n2, final int n3) {
    }
    
    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence s, final int n, final int n2, final int n3) {
    }
    
}

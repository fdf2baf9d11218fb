package app.textfield;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * State of one text field of the Compose forms: its text and its kind (default, error...), each
 * held in observable state, so the composable that reads them recomposes when they change.
 */
public final class TextFieldState {
    public final MutableState<String> textState;
    /** The field's kind (Default, Error...); status and kindState are the names its callers use. */
    public final MutableState<Object> status;
    public final MutableState<Object> kindState;

    public TextFieldState() {
        this("");
    }

    public TextFieldState(String text) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.textState = SnapshotStateKt.mutableStateOf(text, policy);
        this.status = SnapshotStateKt.mutableStateOf(null, policy);
        this.kindState = this.status;
    }

    public String getText() {
        return this.textState.getValue();
    }

    public void setText(String text) {
        this.textState.setValue(text);
    }

    public void updateText(String text) {
        setText(text);
    }

    public Object getKind() {
        return this.status.getValue();
    }
}

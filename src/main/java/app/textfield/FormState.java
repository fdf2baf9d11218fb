/*
 * Keeps a form's observable state in three snapshot states: text starting as "", checked starting
 * false, and status starting at TextBoxStatus.Default; errorCode stays null.
 */
package app.textfield;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FormState {
    public final Integer errorCode = null;
    public final MutableState text;
    public final MutableState checked;
    public final MutableState status;

    public FormState() {
        // Under structural equality, setting a value equal to the current one is not treated as a
        // change.
        SnapshotMutationPolicy factory = SnapshotStateKt.structuralEqualityPolicy();
        this.text = SnapshotStateKt.mutableStateOf("", factory);
        this.checked = SnapshotStateKt.mutableStateOf(false, factory);

        TextBoxStatus initialStatus = TextBoxStatus.Default;
        this.status = SnapshotStateKt.mutableStateOf(initialStatus, factory);
    }

    /**
     * This throws ClassCastException if something other than a String was stored in the public
     * text state.
     */
    public final String getText() {
        return (String) this.text.getValue();
    }
}

/*
 * Holds two independent Compose boolean states, enabled and visible, both starting at false. Each
 * uses structural equality, so writing the current value again is not a change.
 */
package app.state;



import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FlagHolder {
    public final MutableState enabled;
    public final MutableState visible;

    public FlagHolder() {
        this.enabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}

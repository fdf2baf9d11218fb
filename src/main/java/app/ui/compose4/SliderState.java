package app.ui.compose4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds enabled plus two observable state holders created with the same policy object SnapshotStateKt.structuralEqualityPolicy().
 */
public final class SliderState {
    public final boolean enabled;
    public final MutableState duration;
    public final MutableState selected;

    public SliderState(boolean z) {
        this.enabled = z;
        this.duration = SnapshotStateKt.mutableStateOf(
                new ChipInput(null, 63),
                SnapshotStateKt.structuralEqualityPolicy());
        // selected starts as null, so readers must handle an absent value before the first
        // assignment.
        this.selected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}

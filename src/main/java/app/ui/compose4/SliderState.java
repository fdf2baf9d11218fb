package app.ui.compose4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds enabled plus two observable state holders created with the same policy object SnapshotStateKt.structuralEqualityPolicy().
 */
public final class SliderState {
    public final boolean enabled;
    public final MutableState valueState;
    public final MutableState offsetState;

    public SliderState(boolean z) {
        this.enabled = z;
        this.valueState = SnapshotStateKt.mutableStateOf(
                new DlsChipInput(null, 63),
                SnapshotStateKt.structuralEqualityPolicy());
        // offsetState starts as null, so readers must handle an absent value before the first
        // assignment.
        this.offsetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}

package app.order.style;


import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each instance starts with its own fresh background state holding a default ChipModel.
 */
public final class DividerState {
    public final MutableState backgroundState;

    public DividerState() {
        this.backgroundState = SnapshotStateKt.mutableStateOf(new ChipModel(null, 31), SnapshotStateKt.structuralEqualityPolicy());
    }

}

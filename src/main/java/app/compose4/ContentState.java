/*
 * Holds one Compose snapshot state flag that starts true; under structural equality, writing an
 * equal value is not treated as a change.
 */
package app.compose4;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ContentState {
    public final MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
}

/*
 * Forwards to Compose's mutableStateOf with an explicit policy, which decides when a newly written
 * value counts as a change.
 */
package state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf under the name compiled-form callers use. */
public final class States {
    private States() {
    }

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}

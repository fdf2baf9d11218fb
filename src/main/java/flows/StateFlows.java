package flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Flow collection as Compose state, for Kotlin code that drives the composer directly (composables' JVM forms are Java-only). */
public final class StateFlows {
    private StateFlows() {
    }

    /** StateFlow.collectAsState(): the flow's current value, updated while composed. */
    public static <T> State<T> collect(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** Flow.collectAsStateWithLifecycle(initial): initial until the flow emits, collected while the lifecycle is started. */
    public static <T> State<T> collectWithInitial(Flow<? extends T> flow, T initial, Composer composer, int changed) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, initial, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, changed, 14);
    }
}

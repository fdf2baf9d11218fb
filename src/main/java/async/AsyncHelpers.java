package async;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsStateWithLifecycle for Kotlin code that drives the composer directly (composables' JVM forms are Java-only). */
public final class AsyncHelpers {
    private AsyncHelpers() {
    }

    /** The flow's value, collected while the lifecycle is at least minActiveState; defaults as the bits of {@code defaults}. */
    public static <T> State<T> collectWithLifecycle(StateFlow<? extends T> flow, LifecycleOwner owner, Lifecycle.State minActiveState,
            Composer composer, int changed, int defaults) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, owner, minActiveState, null, composer, changed, defaults);
    }
}

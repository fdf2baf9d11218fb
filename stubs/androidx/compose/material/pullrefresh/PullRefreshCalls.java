// Stand-in for the unserved Compose Material (m2) library: the Java step between CompiledForms.kt and the stand-in's
// PullRefreshIndicator (PullRefresh.kt), whose JVM form takes a composer, changed flags and a default mask.
package androidx.compose.material.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

final class PullRefreshCalls {
    private PullRefreshCalls() {
    }

    static void indicator(boolean refreshing, PullRefreshState state, Modifier modifier, long backgroundColor,
                          long contentColor, boolean scale, Composer composer, int changed) {
        PullRefreshKt.PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale, composer,
                changed, 0);
    }
}

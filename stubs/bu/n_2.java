// kotlinx.coroutines' main dispatcher (Dispatchers.Main, which MainDispatcherLoader holds) under the scrambled name
// that compiled-form code reads it by (bu.n_2.a).
package bu;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    private n_2() {
    }

    /** The main-thread dispatcher. */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}

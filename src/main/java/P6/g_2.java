package P6;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection builders (kotlin.collections.CollectionsKt) under the scrambled name compiled-form code calls
 * them by. Only the members the code calls are here.
 */
public final class g_2 {
    private g_2() {
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> q(T element) {
        return CollectionsKt.listOf(element);
    }
}

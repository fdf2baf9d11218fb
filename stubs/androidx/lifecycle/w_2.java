// Kotlin's collections facade (kotlin.collections.CollectionsKt) under the scrambled name that the return list,
// return tab and return search view models import (androidx.lifecycle.w_2): only the member they call.
package androidx.lifecycle;

import java.util.List;

public final class w_2 {
    private w_2() {}

    /** kotlin.collections.emptyList(): the view models seed their status lists with it. */
    public static <T> List<T> j() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}

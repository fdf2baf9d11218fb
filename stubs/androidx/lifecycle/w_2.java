// Kotlin's collections facade (kotlin.collections.CollectionsKt) under the scrambled name that the return list,
// return tab and return search view models import (androidx.lifecycle.w_2): only the member they call.
package androidx.lifecycle;

import java.util.List;

public final class w_2 {
    private w_2() {}

    /**
     * kotlin.collections.emptyList(): the view models seed their status lists with it. Not generic: the
     * compiled callers lost the element type (MutableStateFlow(w_2.j())), so it is erased here.
     */
    public static List<Object> j() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}

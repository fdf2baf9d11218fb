/*
 * Supplies a lazy-list item whose content is a single call to kotlin.jvm.internal.l_2.y.
 */
package app.ui.pickup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object EmptyLazyItem {

    @Composable
    fun LazyItemScope.Content() {
        kotlin.jvm.internal.l_2.y()
    }
}

/*
 * Builds a lazy list body in a fixed order: header, items, footer, and then, if showFooter is set,
 * one extra item that runs footerContent.
 */
package app.auth.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * LazyColumn content with optional header and footer slots and an optional trailing item.
 */
class LazyColumnContent(
    private val header: ((LazyListScope) -> Unit)?,
    private val items: (LazyListScope) -> Unit,
    private val footer: ((LazyListScope) -> Unit)?,
    private val showFooter: Boolean,
    private val footerContent: @Composable () -> Unit,
    private val kind: Int
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // A null header or footer is skipped, but items always runs.
        header?.invoke(lazyListScope)
        items.invoke(lazyListScope)
        footer?.invoke(lazyListScope)
        // Because this item is added after the footer, it becomes the last entry in the list.
        if (showFooter) lazyListScope.item { footerContent() }
    }
}

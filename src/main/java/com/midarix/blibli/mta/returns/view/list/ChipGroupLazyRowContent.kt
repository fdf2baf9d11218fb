/*
 * Builds the lazy row content: one chip per entry in the sub tab state's items, read when the
 * content lambda runs. Each entry and its index go to the item content from returnChipItemContent,
 * along with the shared locale, styling, click handler and selected item reference.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

internal fun chipGroupLazyRowContent(
    subTabState: ReturnSubTabState,
    locale: String,
    modifier: Modifier,
    itemSpacing: Dp,
    onChipClick: (Int, Any?) -> Unit,
    selectedItemRef: Ref.ObjectRef<Any?>
): LazyListScope.() -> Unit = {
    itemsIndexed(
        items = subTabState.items.value,
        itemContent = returnChipItemContent(
            locale = locale,
            subTabState = subTabState,
            modifier = modifier,
            itemSpacing = itemSpacing,
            onChipClick = onChipClick,
            selectedItemRef = selectedItemRef
        )
    )
}

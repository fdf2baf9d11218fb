/*
 * Builds the composable item content for each sub tab chip. The chip's text is the item's wording
 * for the given locale, and it shows as selected when its index equals the sub tab state's
 * selected index.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import kotlin.jvm.internal.Ref

/**
 * On click the chip first selects its index in subTabState, then calls onChipClick with that index
 * and whatever selectedItemRef holds at that moment. The reference is read at click time, not when
 * the item was composed.
 */
internal fun returnChipItemContent(
    locale: String,
    subTabState: ReturnSubTabState,
    modifier: Modifier,
    itemSpacing: Dp,
    onChipClick: (Int, Any?) -> Unit,
    selectedItemRef: Ref.ObjectRef<Any?>
): @Composable LazyItemScope.(Int, ReturnConfigPayloadItem) -> Unit = { index, item ->
    Chip(
        modifier = modifier
            .padding(vertical = itemSpacing)
            .padding(
                start = ReturnChipDefaults.startPadding,
                top = Dimens.spacingXs,
                end = UnifyTheme.dimens.chipSpacing.toDp()
            )
            .testTagId("chip_group_return_sub_tab"),
        chip = ChipInput(
            text = item.wording[locale],
            isSelected = index == subTabState.selectedIndex
        ),
        onClick = {
            subTabState.select(index)
            onChipClick(index, selectedItemRef.element)
        }
    )
}

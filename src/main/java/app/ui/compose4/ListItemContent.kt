/*
 * Renders the row at a given index of a lazy list, packaged as a callable item composable that one
 * class serves in three forms. Each constructor fixes variant and stores its differing arguments
 * in the shared untyped fields content, state and onClick. invoke casts them back according to
 * variant. Variants 0 and 1 hand dropdown rows to SelectableItemBox or DropDownItemRow. Variant 2
 * draws its own rounded, clickable row around caller content, followed by a divider. The row comes
 * from items, while positions are looked up in allItems.
 */
package app.ui.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel

class ListItemContent : @Composable LazyItemScope.(Int) -> Unit {

    val variant: Int
    val items: List<Any?>
    val allItems: List<Any?>
    /**
     * content and state hold a different kind of value in each variant. content is the dismiss
     * callback or the row body; state is the FocusManager, the selected label or the selection
     * predicate. The casts in invoke are valid only while these match variant.
     */
    val content: Any?
    val state: Any?
    val onClick: (Any?) -> Unit

    /**
     * Variant 0 is a dropdown row that can clear focus, so state keeps the FocusManager.
     */
    constructor(
        items: List<Any?>,
        allItems: List<Any?>,
        focusManager: FocusManager,
        onDismiss: () -> Unit,
        onClick: (DropDownItemUiModel) -> Unit
    ) {
        variant = 0
        this.items = items
        this.allItems = allItems
        this.content = onDismiss
        this.state = focusManager
        this.onClick = onClick as (Any?) -> Unit
    }

    /**
     * Variant 1 keeps the label of the selected entry in state and passes it on as selected.
     */
    constructor(
        items: List<Any?>,
        label: String,
        allItems: List<Any?>,
        onDismiss: () -> Unit,
        onClick: (DropDownItemUiModel) -> Unit
    ) {
        variant = 1
        this.items = items
        this.allItems = allItems
        this.content = onDismiss
        this.state = label
        this.onClick = onClick as (Any?) -> Unit
    }

    /**
     * Variant 2 is a generic row: state keeps the selection predicate and content keeps the
     * composable body drawn inside the row.
     */
    constructor(
        items: List<Any?>,
        isSelected: (Int, Any?) -> Boolean,
        onItemClick: (Any?) -> Unit,
        allItems: List<Any?>,
        content: @Composable RowScope.(Any?) -> Unit
    ) {
        this.variant = 2
        this.items = items
        this.allItems = allItems
        this.content = content
        this.state = isSelected
        this.onClick = onItemClick
    }

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        when (variant) {
            0 -> {
                val item = items.get(index) as DropDownItemUiModel
                val focusManager = state as FocusManager
                // Position and size come from allItems, not items. totalItems gets the item's
                // index there, or -1 if it is absent, and itemsSize gets the last index, so a
                // 5-item list gives 4.
                SelectableItemBox(
                    item = item,
                    totalItems = allItems.indexOf(item),
                    itemsSize = allItems.lastIndex,
                    onClearFocus = { focusManager.clearFocus() },
                    onDismiss = content as () -> Unit,
                    onClick = onClick as (DropDownItemUiModel) -> Unit
                )
            }

            1 -> {
                val item = items.get(index) as DropDownItemUiModel
                DropDownItemRow(
                    item = item,
                    selected = state as String,
                    totalItems = allItems.indexOf(item),
                    itemsSize = allItems.lastIndex,
                    onDismiss = content as () -> Unit,
                    onClick = onClick as (DropDownItemUiModel) -> Unit
                )
            }

            else -> {
                val item = items.get(index)
                // The predicate gets both the index in items and the item itself, so selection can
                // depend on either.
                val isSelected = (state as (Int, Any?) -> Boolean).invoke(index, item)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = DlsDimens.listItemVerticalMargin)
                        .clip(RoundedCornerShape(DlsDimens.listItemCornerRadius))
                        // selected items are highlighted with the color resource
                        .background(if (isSelected) colorResource(2131099946) else Color.d)
                        .padding(
                            horizontal = DlsDimens.listItemHorizontalPadding,
                            vertical = DlsDimens.listItemVerticalPadding
                        )
                        .clickable { onClick(item) }
                        .semantics(properties = ListItemSemantics.properties),
                    horizontalArrangement = Arrangement.a,
                    verticalAlignment = Alignment.y
                ) {
                    (content as @Composable RowScope.(Any?) -> Unit).invoke(this, item)
                }
                // A divider goes under every row except the last of allItems: with 3 items,
                // indexes 0 and 1 get one and index 2 does not.
                if (index < allItems.lastIndex) {
                    val colors = LocalDlsColors.current
                    Divider(color = colors.dividerColor, thickness = 1.dp)
                }
            }
        }
    }
}

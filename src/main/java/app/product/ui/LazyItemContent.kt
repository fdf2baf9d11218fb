/*
 * Renders one row of a lazy list for one of several unrelated screens, picked by the integer case
 * given at construction. The class holds the row list and two untyped slots, state and callback,
 * whose meaning changes per case. renderItem casts those slots to the types its case expects, so a
 * case that doesn't match its arguments fails with a ClassCastException during composition.
 * Lambdas passed to child composables are wrapped in remember, keyed on the values they capture,
 * so the same instance is reused across recompositions until an input changes.
 */
package app.product.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chatfilter.FilterPickupPointItem
import colors.iconColor
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.directreturn.model.ReturnListUiModelV2
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.ProductDraftUiModel
import dimens.Dimens
import dls.Dls
import forms.InputFieldState
import inputs.InputTextField
import modifiers.clickableArea
import ordercancel.OrderCancelItem
import orders.OrderCancelViewModel
import pickuppoint.FilterPickupPointMppItem
import productlist.SuspiciousProductViewModel
import settings.AppSettings
import suspicious.SuspiciousProductItem
import suspicious.openProductDetail
import units.toDp
import upload.UploadFileViewModel
import uploadfile.UploadFileState

/**
 * Content of a lazy list item; [caseIndex] selects which list the item belongs to.
 */
class LazyItemContent(
    private val items: List<*>,
    private val state: Any?,
    private val callback: Any?,
    private val caseIndex: Int,
) {
    /**
     * Takes callback before state and forwards them in the primary order, so either argument order
     * builds the same object.
     */
    constructor(
        items: List<*>,
        callback: Function1<*, *>,
        state: Any?,
        caseIndex: Int,
    ) : this(items, state, callback, caseIndex)

    /**
     * Call this from inside a lazy list item block; index must be valid for items, and in case 0
     * also for the state list.
     */
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // By item type, the cases are 0 pickup-point filter, 1 order cancellation, 2 product
        // drafts, 3 return list, 4 any item drawn by a supplied composable, 5 suspicious products
        // and 6 upload file names. Any other value falls back to the pickup-point filter with a
        // plain list.
        when (caseIndex) {
            0 -> {
                val item = items[index] as FilterPickupPointMppUiModel
                val pickupPoints = state as ArrayList<*>
                // The last row is found from the size of the state list, not of items, so the two
                // lists are expected to be the same length.
                val isLast = (index == pickupPoints.size - 1)
                val onTypeSelect = callback as (Any?) -> Unit
                // The checked value is ignored: a toggle passes the state list's element at the
                // same index, not the item itself, to the callback.
                val onCheckedChange = remember(pickupPoints, index, onTypeSelect) {
                    { _: Boolean -> onTypeSelect(pickupPoints[index]) }
                }
                FilterPickupPointMppItem(item, isLast, onCheckedChange)
            }
            1 -> {
                val item = items[index] as OrderItemUiModel
                val fees = state as OrderCancelViewModel
                val footPrint = fees.getCancelModel(index)
                val isTopBannerVisible = fees.isSelectionMode.value
                val onItemClick = remember(fees, item, index) {
                    { fees.onItemClick(item, index) }
                }
                val onCheckedChange = remember(fees, index) {
                    { checked: Boolean -> fees.onItemChecked(index, checked) }
                }
                val onReasonClick = remember(fees, index) {
                    { fees.onReasonClick(index) }
                }
                val imageConfig = callback as ImageConfig
                OrderCancelItem(
                    item,
                    footPrint,
                    isTopBannerVisible,
                    imageConfig,
                    onItemClick,
                    onCheckedChange,
                    onReasonClick
                )
            }
            2 -> {
                val item = items[index] as ProductDraftUiModel
                // Here callback is the edit handler and state is the delete handler.
                val onEdit = callback as (Any?) -> Unit
                val onDelete = state as (Any?) -> Unit
                // An 8 dp divider is drawn above every draft row, the first included.
                Divider(color = colorResource(2131099835), thickness = 8.dp)
                kotlin.jvm.internal.l_2.t(item, onEdit, onDelete)
            }
            3 -> {
                val item = items[index] as ReturnListUiModelV2
                val onItemClick = callback as (Any?) -> Unit
                // State supplies the base modifier, and the shared horizontal padding is added to
                // it.
                val modifier = (state as Modifier).padding(horizontal = Dimens.horizontalPadding)
                kotlin.jvm.internal.l_2.v(onItemClick, item, modifier)
                // A full-width spacer follows every row, the last included.
                Spacer(Modifier.fillMaxWidth().height(Dimens.itemSpacing))
            }
            4 -> {
                val item = items[index]
                // With a null callback the row gets no click handler at all.
                val onItemClick = callback as ((Any?) -> Unit)?
                var modifier: Modifier = Modifier
                if (onItemClick != null) {
                    val onClick = remember(onItemClick, item) {
                        { onItemClick(item) }
                    }
                    modifier = modifier.clickable(onClick = onClick)
                }
                // State is the composable that draws the item; the Box only adds the optional
                // click target.
                Box(modifier) {
                    (state as @Composable (Any?) -> Unit)(item)
                }
            }
            5 -> {
                val item = items[index] as ProductSuspiciousUiModel
                val screen = state as SuspiciousProductViewModel
                val onProductSelect = remember(screen) {
                    { product: ProductSuspiciousUiModel -> screen.onProductSelected(product) }
                }
                val context = callback as Context
                val onDetailClick = remember(context, item) {
                    { openProductDetail(context, item) }
                }
                val onAppealClick = remember(context, item, screen) {
                    { screen.onAppealClick(context, item) }
                }
                SuspiciousProductItem(item, onProductSelect, onDetailClick, onAppealClick)
            }
            6 -> {
                // Each item pairs a file name (first) with a validity flag (second).
                val item = items[index] as Pair<*, *>
                // A plain local, not Compose state: each layout pass overwrites it and the change
                // callback reads it, so updates never trigger recomposition. It stays 0 until the
                // row has been positioned once.
                var rowHeight = 0
                Row(
                    modifier = Modifier
                        .padding(vertical = toDp(Dls.spacing().small()))
                        .onGloballyPositioned { coordinates -> rowHeight = coordinates.size.height },
                    verticalAlignment = K0.b_2.y
                ) {
                    // An invalid entry (second is false) passes 2 for both line arguments and
                    // shows an error text; a valid one passes 0 and no error.
                    val lines = if (item.second as Boolean) 0 else 2
                    val errorText = if (item.second as Boolean) null else stringResource(2131955458)
                    val label = stringResource(2131955460)
                    val media = item.first as String
                    val axMediaSelector = state as UploadFileViewModel
                    val settings = axMediaSelector.config.settings as AppSettings
                    val maxCount = settings.maxCount
                    val fieldState = InputFieldState(
                        label, null, media, errorText, false, false, false, lines, lines, 1, 0,
                        maxCount, true, false, false
                    )
                    val rule = callback as UploadFileState
                    InputTextField(
                        modifier = Modifier.testTag("bta_upload_file_$index").weight(1f, fill = true),
                        state = fieldState,
                    ) { value: String -> rule.onFileNameChange(index, value, rowHeight) }
                    val files = rule.files
                    // The delete icon appears only when the first file's name is non-empty and
                    // there are at least two files. For example, two files with the first named
                    // "a.pdf" show the icon on both rows. The files list must not be empty, since
                    // first() throws on an empty list.
                    if ((files.first().first as CharSequence).length > 0 && files.size > 1) {
                        val deleteIcon = painterResource(2131232611)
                        val tint = iconColor(Dls.dlsAttribute)
                        val iconModifier = Modifier
                            .padding(start = toDp(Dls.spacing().small()))
                            .testTag("ic_delete_$index")
                        val onDelete = remember(rule, index) {
                            { rule.removeFile(index) }
                        }
                        Icon(deleteIcon, "icon delete", iconModifier.clickableArea(onDelete), tint)
                    }
                }
            }
            else -> {
                val item = items[index] as FilterPickupPointUiModel
                val pickupPoints = state as List<*>
                val onSelected = callback as (Any?) -> Unit
                // The position comes from indexOf in the state list rather than from the lazy
                // index, so it is -1 when the item is absent. lastIndex is -1 for an empty list.
                FilterPickupPointItem(item, pickupPoints.indexOf(item), pickupPoints.lastIndex, onSelected)
            }
        }
    }
}

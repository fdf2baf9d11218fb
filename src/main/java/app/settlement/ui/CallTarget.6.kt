/*
 * Renders three Compose pieces for settlement screens and routes loaded page results into paged
 * list storage. The pieces are a return-date row with a picker button and a removable chip, a
 * toggleable checkbox row, and a price breakdown card. The composables hold no state except the
 * checkbox row's local copy of its checked flag, take colors, spacing and radii from
 * DlsAttributeStore, and report user actions through the lambdas they are given. onPageResult
 * chooses its path from the type field: type 0 treats target as an AppendingPageList and handles
 * initial, append and prepend results, and any other type treats it as a
 * ContiguousDataSourceLoader and handles an initial or positional load. In both paths an INVALID
 * argument detaches the target, and a detached target ignores later results.
 */
package app.settlement.ui

import analytics.colorOf
import analytics.dpOf
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.dls.backgroundTokens
import app.dls.dividerColor
import app.dls.inset
import app.dls.separatorColor
import app.dls.textColor
import app.icons.ReturnDateIcons
import app.inapp.ui.CampaignData
import app.ui.common.showDlsTextRow
import app.ui.compose.CheckboxInput
import app.ui.compose.ChipInput
import app.ui.modifier.clipShape
import app.ui.modifier.withTestTag
import app.util4.NumberFormatUtils
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaSettlementUiModel

/**
 * Pairs a mode number with a paged list target; type decides which concrete class onPageResult
 * casts target to, so a mismatched pair fails with a ClassCastException on the first result.
 */
class CallTarget(
    @JvmField val type: Int,
    @JvmField val target: PageListBase
) {
    companion object {
        @JvmField
        var INSTANCE: app.inapp.tasks.Indexer? = null

        /**
         * Draws a label row whose icon button calls openDatePicker, and below it, only when a date
         * text is present, a chip that shows that text.
         */
        @JvmStatic
        @Composable
        fun renderDatePickerField(
            text: String?,
            resetReturnDate: () -> Unit,
            openDatePicker: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(DesignTokens.dateRowPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.return_date_start),
                    style = DesignTokens.dateLabelStyle
                )
                val modifier2 = Modifier
                    .size(DesignTokens.datePickerButtonSize)
                IconButton(
                    onClick = openDatePicker,
                    modifier = modifier2,
                    content = ReturnDateIcons.pickerIcon
                )
            }
            // A null text hides the chip row entirely; when it is shown, tapping the chip, which
            // has a close icon, calls resetReturnDate so the caller can clear the date.
            text?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DesignTokens.dateChipPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    showDlsTextRow(
                        chip = ChipInput(
                            text = it,
                            closeIcon = true,
                            active = true
                        ),
                        onClick = resetReturnDate
                    )
                }
            }
        }

        /**
         * Shows a text label and a checkbox on one row that toggle together, with an optional
         * divider underneath; the caller's checked value seeds local state, and each toggle
         * reports the new value through onCheckedChange.
         */
        @JvmStatic
        @Composable
        fun renderCheckboxRow(
            modifier: Modifier,
            text: String,
            checked: Boolean,
            isDisabled: Boolean = false,
            showDivider: Boolean = false,
            onCheckedChange: (Boolean) -> Unit
        ) {
            // 1 = checked, 0 = unchecked
            val enabledState = remember(checked) { mutableIntStateOf(if (checked) 1 else 0) }
            // Remembered so the same lambda is shared by the text and the checkbox, and rebuilt
            // when the disabled flag, the state holder or the callback changes.
            val onToggle: () -> Unit = remember(isDisabled, enabledState, onCheckedChange) {
                run {
                    {
                        // When disabled, a tap does nothing and the callback never fires.
                        // Otherwise the state flips first, so the callback gets the new value: a
                        // checked row (1) becomes 0 and reports false.
                        if (!isDisabled) {
                            enabledState.intValue = if (enabledState.intValue == 1) 0 else 1
                            onCheckedChange(enabledState.intValue == 1)
                        }
                    }
                }
            }
            val opt = backgroundTokens(DlsAttributeStore.dlsAttribute)
            Column(
                modifier = modifier
                    .background(colorOf(opt?.defaultValue))
            ) {
                Row(
                    modifier = Modifier
                        .padding(vertical = dpOf(DlsAttributeStore.spacing().small)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 lets the label fill the space left of the checkbox, so taps
                    // anywhere on the text also toggle.
                    val modifier2 = Modifier
                        .weight(1.0f, true)
                        .composed { clickable(onClick = onToggle) }
                    // The label color follows the disabled flag: the DLS disabled text color when
                    // disabled, the normal text color otherwise.
                    val value = if (isDisabled) {
                        val almostBlack = colorOf(DlsAttributeStore.dlsAttribute.aliasToken.text.disabled.color)
                        almostBlack
                    } else {
                        val colorAlmostBlack = textColor(DlsAttributeStore.dlsAttribute)
                        colorAlmostBlack
                    }
                    Text(
                        text = text,
                        modifier = modifier2,
                        color = value,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The checkbox gets the current 0/1 state and the disabled flag, and the same
                    // onToggle as the text, so both tap targets change one shared state.
                    CampaignData.renderLabelSection(
                        text = CheckboxInput(enabledState.intValue, 0, 1, null, isDisabled),
                        action = onToggle
                    )
                }
                // The divider is drawn inside the column, below the row, so it shares the row's
                // background.
                if (showDivider) {
                    Divider(
                        color = dividerColor(DlsAttributeStore.dlsAttribute)
                    )
                }
            }
        }

        /**
         * Lays out a rounded card of price rows from the settlement model: product total, merchant
         * promo, commission, transaction fee and PPh23, then a divider and the total payment; each
         * row has a test tag for UI tests.
         */
        @JvmStatic
        @Composable
        fun renderSettlementSummary(
            modifier: Modifier = Modifier,
            model: AlteZaSettlementUiModel
        ) {
            Column(
                modifier = modifier
                    .inset(top = 0.dp)
                    .clipShape(RoundedCornerShape(dpOf(DlsAttributeStore.radius().medium)))
                    .background(colorOf(backgroundTokens(DlsAttributeStore.dlsAttribute)?.secondaryValue))
            ) {
                val modifier2 = Modifier
                    .withTestTag("row_original_price")

                // The label adds quantity and unit price, and the row shows their product; for
                // quantity 2 and originalPrice 10000 the label ends with " (2 X " plus the
                // formatted 10000 plus ")" and the price shown is 20000.
                val label = stringResource(id = R.string.order_detail_product_total_price)
                    .plus(" (${model.quantity} X ${NumberFormatUtils.formatRupiah(model.originalPrice)})")
                showPriceLabel(
                    price = model.originalPrice * model.quantity,
                    modifier = modifier2,
                    label = label
                )
                val modifier3 = Modifier
                    .withTestTag("row_promo_rebate")

                val string2 = stringResource(id = R.string.settlement_summary_merchant_promo_label)
                showPriceLabel(
                    price = model.merchantPromo,
                    modifier = modifier3,
                    label = string2
                )
                val modifier4 = Modifier
                    .withTestTag("row_commission")

                val string3 = stringResource(id = R.string.settlement_summary_commission_detail_title)
                showPriceLabel(
                    price = model.commission,
                    modifier = modifier4,
                    label = string3
                )
                val modifier5 = Modifier
                    .withTestTag("row_transaction_fee")

                val string4 = stringResource(id = R.string.settlement_summary_transaction_fee_label)
                showPriceLabel(
                    price = model.transactionFee,
                    modifier = modifier5,
                    label = string4
                )
                val modifier6 = Modifier
                    .withTestTag("row_pph23")

                val string5 = stringResource(id = R.string.settlement_summary_pph23_label)
                showPriceLabel(
                    price = model.pph23,
                    modifier = modifier6,
                    label = string5
                )

                // Horizontal inset keeps the separator off the card's rounded edges; vertical
                // padding spaces it from the rows above and the total below.
                val padding = Modifier.padding(
                    horizontal = dpOf(DlsAttributeStore.spacing().medium),
                    vertical = dpOf(DlsAttributeStore.spacing().small)
                )
                Divider(
                    modifier = padding,
                    color = separatorColor(DlsAttributeStore.dlsAttribute)
                )
                // The total comes straight from model.totalPayment and is not computed from the
                // rows above, so the two can differ if the model's numbers disagree.
                showTotalPayment(
                    price = model.totalPayment
                )
            }
        }
    }

    /**
     * Applies one page result to the target. updateType 0 is an initial load, 1 an append and 2 a
     * prepend for the appending list; the contiguous loader accepts only 0 and 3 and throws for
     * anything else.
     */
    fun onPageResult(updateType: Int, args: CallArgs) {
        when (type) {
            0 -> {
                // INVALID means the source can no longer be trusted, so the list detaches instead
                // of taking data; results arriving after detachment are dropped by the check
                // below.
                val isDataSourceLoaded = args == CallArgs.INVALID
                val res = target as AppendingPageList
                if (isDataSourceLoaded) {
                    res.detach()
                } else if (!res.detached.get()) {
                    val tiledStorage = res.storage
                    val items = args.page
                    when (updateType) {
                        // initial load
                        0 -> {
                            // Storage starts with args.leadingNulls placeholders before the items
                            // and args.trailingNulls after them; notifyInserted then gets the full
                            // size, placeholders included.
                            val seek = args.leadingNulls
                            tiledStorage.initialize(seek, args.trailingNulls, args.positionOffset, items)
                            val size = tiledStorage.size()
                            val posInTiles = tiledStorage.leadingNullCount > 0 || tiledStorage.trailingNullCount > 0
                            res.notifyInserted(size)
                            // The first load sets lastLoad near the middle of the loaded items: 10
                            // leading nulls, offset 0 and 20 items give 10 + 0 + 10 = 20. A value
                            // other than -1 is kept.
                            if (res.lastLoad == -1) {
                                res.lastLoad = seek + args.positionOffset + items.size / 2
                            }
                        }
                        // page appended at the end
                        1 -> {
                            val seek = tiledStorage.leadingNullCount
                            if (items.size != 0) {
                                // A positive pageSize means every page so far has one size. An
                                // append ends that if the previous last page was short or the new
                                // page is larger, and -1 marks the sizes as uneven.
                                if (tiledStorage.pageSize > 0) {
                                    val storedSize = tiledStorage.pages[tiledStorage.pages.size - 1].size
                                    if (storedSize != tiledStorage.pageSize || items.size > tiledStorage.pageSize) {
                                        tiledStorage.pageSize = -1
                                    }
                                }
                                tiledStorage.pages.add(items)
                                tiledStorage.storageCount += items.size
                                tiledStorage.loadedCount += items.size
                                // Items first fill trailing placeholders and the rest extend the
                                // list: 5 trailing nulls and 20 items give removed 5 and
                                // addedCount 15, so notifyChanged gets 5 and notifyInserted gets
                                // 15.
                                val removed = Math.min(tiledStorage.trailingNullCount, items.size)
                                val addedCount = items.size - removed
                                if (removed != 0) {
                                    tiledStorage.trailingNullCount -= removed
                                }
                                // The outstanding append request shrinks by the full page size;
                                // while it is still positive, another load is queued right away.
                                res.appendItemsRequested -= removed + addedCount
                                if (res.appendItemsRequested > 0) {
                                    // M is the absolute index of the last loaded item (leading
                                    // nulls plus loaded count minus one, shifted by
                                    // positionOffset); it and that item are passed to the next
                                    // PageLoadTask with direction 1.
                                    val M = tiledStorage.leadingNullCount + tiledStorage.loadedCount - 1 + tiledStorage.positionOffset
                                    val lastPage = tiledStorage.pages[tiledStorage.pages.size - 1]
                                    val lastLoaded = lastPage[lastPage.size - 1]
                                    res.backgroundExecutor.execute(PageLoadTask(res, M, lastLoaded, 1))
                                }
                                res.notifyChanged(removed)
                                res.notifyInserted(addedCount)
                            }
                        }
                        // page prepended at the start
                        2 -> {
                            if (items.size != 0) {
                                // A prepend that breaks the uniform size can still be kept if only
                                // one page exists and the new page is larger, in which case the
                                // larger size becomes pageSize; otherwise the size becomes -1.
                                if (tiledStorage.pageSize > 0 && items.size != tiledStorage.pageSize) {
                                    if (tiledStorage.pages.size == 1 && items.size > tiledStorage.pageSize) {
                                        tiledStorage.pageSize = items.size
                                    } else {
                                        tiledStorage.pageSize = -1
                                    }
                                }
                                tiledStorage.pages.add(0, items)
                                tiledStorage.storageCount += items.size
                                tiledStorage.loadedCount += items.size
                                // Items first replace leading placeholders; the rest lie before
                                // the old start, so positionOffset moves back by addedCount. With
                                // 3 leading nulls and 10 items, removed is 3, addedCount 7, and
                                // the offset drops by 7.
                                val removed = Math.min(tiledStorage.leadingNullCount, items.size)
                                val addedCount = items.size - removed
                                if (removed != 0) {
                                    tiledStorage.leadingNullCount -= removed
                                }
                                tiledStorage.positionOffset -= addedCount
                                res.prependItemsRequested -= removed + addedCount
                                if (res.prependItemsRequested > 0) {
                                    // M is the absolute index of the first loaded item, and the
                                    // next PageLoadTask with direction 0 loads from there
                                    // backwards.
                                    val M = tiledStorage.leadingNullCount + tiledStorage.positionOffset
                                    val firstLoaded = tiledStorage.pages[0][0]
                                    res.backgroundExecutor.execute(PageLoadTask(res, M, firstLoaded, 0))
                                }
                                res.notifyChanged(removed)
                                res.notifyInserted(addedCount)
                                // Prepending addedCount new positions shifts every existing item
                                // right by that much, so lastLoad moves too in order to keep
                                // pointing at the same item.
                                res.lastLoad += addedCount
                            }
                        }
                        else -> throw IllegalArgumentException("unexpected resultType $updateType")
                    }
                }
            }
            else -> {
                val isDataSourceLoaded = args == CallArgs.INVALID
                val res = target as ContiguousDataSourceLoader
                if (isDataSourceLoaded) {
                    res.detach()
                } else if (!res.detached.get()) {
                    // Types 0 and 3 share one path here: the first result fills empty storage and
                    // later results are inserted at their position.
                    if (updateType != 0 && updateType != 3) {
                        throw IllegalArgumentException("unexpected resultType$updateType")
                    }
                    val tiledStorage = res.storage
                    val changedPosition = args.positionOffset
                    val items = args.page
                    if (tiledStorage.pages.size == 0) {
                        val pageSize = res.config.pageSize
                        // split the first result into pages of the configured size
                        val size = (pageSize - 1 + items.size) / pageSize
                        // pageSize 20 and 45 items give (19 + 45) / 20 = 3 pages covering 0-20,
                        // 20-40 and 40-45. An empty result gives zero pages, so the loop body
                        // never runs.
                        for (i in 0 until size) {
                            val startPosition = i * pageSize
                            val endPosition = Math.min(items.size, (i + 1) * pageSize)
                            val pagePosList = items.subList(startPosition, endPosition)
                            val position = args.leadingNulls
                            if (i == 0) {
                                // The first page initializes storage, and every item not in it
                                // counts as a trailing null for now (45 items and 0 trailing nulls
                                // leave 25), so the later insertPage calls fill positions that
                                // already exist.
                                tiledStorage.initialize(position, items.size + args.trailingNulls - pagePosList.size, changedPosition, pagePosList)
                            } else {
                                // Later pages go to their absolute positions after the leading
                                // nulls with no callback, so they raise no events of their own;
                                // the single notifyInserted after the loop covers the whole first
                                // result.
                                tiledStorage.insertPage(position + startPosition, pagePosList, null);
                            }
                        }
                        res.notifyInserted(tiledStorage.size());
                    } else {
                        // Once storage has pages, the result goes at args.positionOffset, and the
                        // loader is passed as the callback for the change.
                        tiledStorage.insertPage(changedPosition, items, res);
                    }
                }
            }
        }
    }
}

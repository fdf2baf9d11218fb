@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The kinds of ReturnListClickAction that live code builds (1, 3, 4, 6, 7, 10 and else = 29; grep of ReturnListClickAction( over the files
// that don't stay out), copied unchanged from ReturnListClickAction.kt, which stays out whole: its other kinds are built only by stays-out files
// (0: ReturnListContent.kt; 2, 13, 15, 20-24) or by nothing (5, 12, 14, 19).

package com.midarix.blibli.mta.returns.view.list

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.midarix.blibli.mta.lib.model.ReviewReminderBroadcastItemPayloadModel
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailParamModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import app.imagepicker.ui.ImageSlotViewHolder
import navigation.Navigator as DeeplinkNavigator
import app.promotion.ProductPromoAdapter
import app.promotion.VoucherListAdapter
import app.promotion.VoucherListViewHolder
import app.rentatro.ChooseBroadcastMessageSheet
import app.filter2.ProductSuggestionAdapter

/**
 * Runs one of several click and callback actions, chosen by [actionId], on [target] and [payload].
 */
class ReturnListClickAction(
    private val actionId: Int,
    private val target: Any?,
    private val payload: Any?,
) : () -> Any? {

    /**
     * Every branch casts target and payload unchecked, so a mismatched pair for an actionId throws
     * ClassCastException at the cast.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexCondition", "NestedBlockDepth", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only branches 12 and 19 return a value; every other branch falls through to return Unit.
        when (actionId) {
            1 -> (target as ImageSlotViewHolder).onSelectionChange(false, payload as String)

            3 -> (target as ComposeView).setContent(payload as @Composable () -> Unit)

            4 -> (target as ComponentActivity).setContent(content = payload as @Composable () -> Unit)

            6 -> (target as ProductPromoAdapter).onItemClick(payload as ProductPromoItemUiModel)

            7 -> {
                // The target is the row's view holder (VoucherListAdapter passes `holder`).
                val context = (target as VoucherListViewHolder).context
                val model = payload as VoucherListUiModel
                val paramModel = VoucherDetailParamModel(
                    model.voucherCode,
                    model.voucherName,
                    model.voucherStatus,
                    model.markForStop,
                )
                val intent = Intent(context, VoucherDetailActivity::class.java)
                intent.putExtra("voucherDetailModel", paramModel)
                context.startActivity(intent)
            }

            10 -> {
                // A null action link becomes an empty string, so openUrl always receives a
                // non-null value.
                val actionLink = (payload as ReviewReminderBroadcastItemPayloadModel).actionLink ?: ""
                val sheet = target as ChooseBroadcastMessageSheet
                val context = sheet.context
                // The sheet is dismissed only after navigation, and both steps are skipped when
                // the sheet has no context.
                if (context != null) {
                    DeeplinkNavigator.openUrl(context, actionLink)
                    sheet.dismiss()
                }
            }

            else -> (target as ProductSuggestionAdapter).onItemClick(
                (payload as ProductSuggestionUiModel).productDetailUrl,
            )
        }
        return Unit
    }
}

/*
 * Turns tab indexes, a drop-ship flag, status codes and category trees into display strings, and
 * builds a voucher tab and an info sheet with their arguments. The JVM name makes Java callers
 * reach these functions through the class OrderFulfillmentKt. The functions share no state and can
 * be called in any order.
 */
@file:JvmName("OrderFulfillmentKt")

package app.accessibility

import android.os.Bundle
import androidx.core.os.bundleOf
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import app.product.mapper.CategoryNameMapper
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeV2Response
import com.midarix.blibli.mta.product.model.ui.CategoryTreeUiModel
import app.promotion.voucher.DiscountTab

// The helpers of OrderFulfillmentKt that live code calls, moved here unchanged; the rest of that
// file (the order filter sheet, fulfill screen and surface copies) stays out.

fun getTabName(tabIndex: Int): String = when (tabIndex) {
    // Indexes other than 1 and 2, such as 0, -1 or 3, fall through to "Order".
    1 -> "Product"
    2 -> "Payment detail"
    else -> "Order"
}

fun getConfirmPageName(isDropShip: Boolean): String =
    if (isDropShip) "Confirm Order Page" else "Ready to Ship Page"

/**
 * Unknown codes are returned as given, so "XYZ" is shown as "XYZ".
 */
fun mapStatusCodeToLabel(status: String): String = when (status) {
    "PF" -> "Partial Fulfillment"
    "CX" -> "In Delivery"
    "DF" -> "Delivery Failed"
    "D" -> "Delivered"
    "X" -> "Canceled"
    "PU" -> "Pick Up"
    "FP" -> "Fraud Pass"
    else -> status
}

fun mapCategoryTrees(
    categoryTreeV2Responses: List<CategoryTreeV2Response>,
    useCategory: Boolean
): ArrayList<CategoryTreeUiModel> {
    // Responses with no categories are dropped and produce no entries.
    val filtered = categoryTreeV2Responses.filter { !it.safeCategories.isEmpty() }
    // Sized to the non-empty responses, because each of them gives exactly one entry.
    val result = ArrayList<CategoryTreeUiModel>(filtered.size)
    for (response in filtered) {
        // Categories are joined in reverse order after CategoryNameMapper turns each one into
        // text, so elements that render as A, B, C give "C > B > A".
        result.add(
            CategoryTreeUiModel(
                response.safeCategories.asReversed().joinToString(
                    " > ",
                    transform = CategoryNameMapper(useCategory, 1)
                )
            )
        )
    }
    return result
}

fun newVoucherFragment(voucherCode: String): DiscountTab =
    DiscountTab()
        .apply {
            arguments = Bundle().apply {
                putString("voucherCode", voucherCode)
            }
        }

fun newInfoDialog(
    title: String?,
    description: String?
): BasicTitleAndDescriptionBottomSheet {
    return BasicTitleAndDescriptionBottomSheet().apply {
        // A null title or description is stored as a null value under its key.
        arguments = bundleOf(
            "TITLE_ARGUMENT" to title,
            "DESCRIPTION_ARGUMENT" to description
        )
    }
}

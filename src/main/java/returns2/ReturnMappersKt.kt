/*
 * Maps return responses into list UI models and resolves display labels for statuses, return
 * options and solutions. Both mappers get the status text from findWording, which matches only the
 * codes of the list entries themselves and not nested sub-statuses. Those nested sub-statuses are
 * what flattenSubStatuses lifts to the top. Many nullable response fields are replaced with
 * defaults such as "-", empty strings, empty objects or the current date. The two label helpers
 * catch any exception and fall back to "-".
 */
@file:JvmName("ReturnMappersKt")

package returns2

import android.content.Context
import app.util3.EnumHelpers
import app.util4.AppUtils2 as AppUtils
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.directreturn.model.ReturnListUiModelV2
import com.midarix.blibli.mta.lib.model.response.returns.Customer
import com.midarix.blibli.mta.lib.model.response.returns.OldOrderInformation
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2
import com.midarix.blibli.mta.lib.model.response.returns.RmaProductImage
import com.midarix.blibli.mta.lib.model.response.returns.RmaResolution
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import com.midarix.blibli.mta.returns.model.ReturnSolution
import java.util.Date
import com.midarix.blibli.mta.R

/**
 * orderNo joins the order id and the item id with a hyphen, so orderId 123 and orderItemId 7 give
 * "123-7". A null or empty resolution becomes "-". badgeColor comes from stateRank of the raw
 * state.
 */
fun toReturnListUiModel(
    returnResponse: ReturnResponse,
    flattenedReturnStatuses: List<ReturnStatus>,
    userLanguage: String?
): ReturnListUiModel {
    return ReturnListUiModel(
        returnNo = returnResponse.code,
        orderNo = "${returnResponse.orderId}-${returnResponse.orderItemId}",
        orderItemNo = returnResponse.orderItemId,
        returnResolution = returnResponse.resolution.orEmpty().ifEmpty { "-" },
        returnStatus = findWording(returnResponse.state, userLanguage, flattenedReturnStatuses),
        productName = returnResponse.productItemName,
        orderQuantity = returnResponse.orderItemQuantity,
        createdDate = returnResponse.createdDate,
        createdDateString = returnResponse.createdDate?.let {
            // A null language is passed as an empty string. A null date, or a blank formatted
            // result, is shown as "-".
            EnumHelpers.formatDate(
                it,
                "dd MMM yyyy, HH.mm ",
                userLanguage.orEmpty()
            )
        }.orEmpty().ifBlank { "-" },
        responsibility = returnResponse.responsibleParty.orEmpty(),
        badgeColor = returnResponse.state.stateRank()
    )
}

/**
 * Unlike the V1 mapper, a missing createdDate leaves createdDateString empty rather than "-".
 * Missing createdDate and slaDate both default to the current time, and missing nested objects
 * become freshly constructed empty instances. The status wording is looked up with statusForSeoul,
 * not with a separate state field.
 */
fun toReturnListUiModelV2(
    returnResponse: ReturnResponseV2,
    flattenedReturnStatuses: List<ReturnStatus>,
    userLanguage: String?
): ReturnListUiModelV2 {
    return ReturnListUiModelV2(
        rmaNumber = returnResponse.rmaNumber.orEmpty(),
        createdDate = returnResponse.createdDate ?: Date(),
        createdDateString = returnResponse.createdDate?.let {
            EnumHelpers.formatDate(
                it,
                "dd MMM yyyy, HH.mm ",
                userLanguage.orEmpty()
            )
        }.orEmpty(),
        quantity = returnResponse.quantity.orEmpty(),
        oldOrderInformation = returnResponse.oldOrderInformation ?: OldOrderInformation(),
        customer = returnResponse.customer ?: Customer(),
        rmaResolution = returnResponse.rmaResolution ?: RmaResolution(),
        rmaImages = returnResponse.rmaImages.orEmpty(),
        returnStatus = findWording(returnResponse.statusForSeoul, userLanguage, flattenedReturnStatuses),
        returnOption = returnResponse.returnOption.orEmpty(),
        returnStatusHistory = returnResponse.returnStatusHistory.orEmpty(),
        rmaProductImage = returnResponse.rmaProductImage ?: RmaProductImage(),
        statusForSeoul = returnResponse.statusForSeoul.orEmpty(),
        customerRmaExpectedResolution = returnResponse.customerRmaExpectedResolution.orEmpty(),
        slaDate = returnResponse.slaDate ?: Date(),
        isExpectProductReturn = AppUtils.toBooleanOrFalse(returnResponse.isExpectProductReturn),
        isActionNeeded = AppUtils.toBooleanOrFalse(returnResponse.isActionNeeded)
    )
}

/**
 * Any other value, including null, ranks 0. For example, "REJECTED" gives 5 and "IN_PROGRESS"
 * gives 0.
 */
fun String?.stateRank(): Int = when (this) {
    "FINISHED" -> 4
    "REJECTED", "CUSTOMER_CANCEL" -> 5
    else -> 0
}

/**
 * Takes the first status whose code equals statusCode, so a duplicate code later in the list is
 * never used. It then reads its wording keyed by userLanguage. If there is no match, no wording,
 * or no entry for the language, the result is "".
 */
fun findWording(
    statusCode: String?,
    userLanguage: String?,
    returnStatuses: List<ReturnStatus>
): String = returnStatuses.firstOrNull { it.code == statusCode }?.wording?.get(userLanguage).orEmpty()

/**
 * An unknown option maps to null, and an exception thrown by getString is caught as null. In both
 * cases the elvis turns the result into "-".
 */
fun getReturnOptionLabel(context: Context, returnOption: String) = try {
    when (returnOption) {
        "ASSISTED_RETURN" -> context.getString(R.string.title_assisted_return)
        "BLIBLI_RETURN" -> context.getString(R.string.title_return_with_shipper)
        "SELLER_RETURN" -> context.getString(R.string.title_return_order)
        else -> null
    }
} catch (e: Exception) {
    null
} ?: "-"

fun getSolutionLabel(context: Context, solutionName: String?) = try {
    // A null name throws from !!, and a name with no matching enum constant throws from valueOf.
    // Both exceptions are caught and yield "-".
    when (ReturnSolution.valueOf(solutionName!!)) {
        ReturnSolution.NONE -> context.getString(R.string.return_select)
        ReturnSolution.CASH_REFUND -> context.getString(R.string.cash_refund)
        ReturnSolution.VOUCHER_REFUND -> context.getString(R.string.voucher_refund)
        ReturnSolution.PRODUCT_REPLACEMENT -> context.getString(R.string.product_replacement)
        ReturnSolution.BLIPAY_CASHBACK -> context.getString(R.string.blipay_cashback)
        else -> context.getString(R.string.return_solution_default)
    }
} catch (e: Exception) {
    null
} ?: "-"

/**
 * Each status that has sub-statuses is replaced by those sub-statuses, and the parent itself is
 * dropped. A status without sub-statuses is kept as it is. For example, [A(sub B, C), D] becomes
 * [B, C, D].
 */
fun List<ReturnStatus>.flattenSubStatuses(): List<ReturnStatus> {
    return this.map {
        if (it.subStatus.isEmpty()) {
            listOf(it)
        } else {
            // Each new ReturnStatus copies only the code, wording and trackerValue of the
            // sub-status.
            it.subStatus.map { subtstatus ->
                ReturnStatus(
                    code = subtstatus.code,
                    wording = subtstatus.wording,
                    trackerValue = subtstatus.trackerValue
                )
            }
        }
    }.flatten()

}

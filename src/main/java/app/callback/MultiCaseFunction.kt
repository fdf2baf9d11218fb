/*
 * One two-argument callback whose behaviour is chosen by the kind given at construction: it
 * combines pairs of responses, folds coroutine context elements into a string, builds list item
 * keys, compares integers or passes through selection limits. Each branch casts both arguments to
 * the types it expects, so the caller must pass the matching kind and argument types, or the cast
 * throws. Results come back as Any? for the caller to cast.
 */
package app.callback

import chip.ChipInput
import android.net.Uri
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DatePickerItem
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoPickupPointAdapterModel
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import com.midarix.blibli.mta.share.model.ShareProductPickupPointUiModel
import com.midarix.blibli.mta.shared.order.model.ui.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.ProductDraftUiModel
import com.midarix.blibli.mta.storeinfo.model.NibStatusModel
import retrofit2.Response
import app.ui.compose.SelectionChip
import app.datepicker.DatePickerOption
import defaults.DefaultValueFunction
import extension.orEmptyString
import kotlin.coroutines.CoroutineContext

class MultiCaseFunction(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 builds a NibStatusModel. The first flag is whether any in-progress document
            // exists. The pair holds whether any rejected document exists and the reject reason of
            // a StatusDocumentResponse taken from the rejected list, passed through orEmptyString.
            val inProgressResponse = p1 as List<*>
            val rejectedResponse = p2 as List<*>
            NibStatusModel(
                inProgressResponse.isNotEmpty(),
                Pair(
                    rejectedResponse.isNotEmpty(),
                    (E8.x_2.m(yt.n_2.V(rejectedResponse), DefaultValueFunction(17)) as StatusDocumentResponse)
                        .rejectReason.orEmptyString()
                )
            )
        }
        1 -> {
            // Kind 1 pairs the two response bodies. A null body is replaced by a newly built empty
            // response object, so the pair never holds null.
            val firstResponse = p1 as Response<*>
            val secondResponse = p2 as Response<*>
            Pair(
                firstResponse.body() as GdnRestSingleResponse<*>? ?: GdnRestSingleResponse<Any?>(),
                secondResponse.body() as PartnersRestListResponse<*>? ?: PartnersRestListResponse<Any?>()
            )
        }
        2 -> {
            // Kind 2 is a fold step: an empty accumulator takes the element alone, otherwise a
            // comma and space separate them, so elements A then B give "A" and then "A, B".
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        3 -> PriceAndStockBasicInfoPickupPointAdapterModel.combineValues(p1 as Int?, p2 as Int?)
        4 -> PriceAndStockWholesaleAdapterModel.combineValues(p1 as Int?, p2 as Int?)
        5 -> {
            // Kinds 5, 9, 16, 21, 23 and 25 build item keys from an index and a model; orderItemId
            // "X1" at index 3 gives "X1_3", while kinds 9 and 21 ignore the index.
            val index = p1 as Int
            val orderItem = p2 as OrderItemUiModel
            "${orderItem.orderItemId}_$index"
        }
        6 -> {
            // Kinds 6, 7, 17 and 20 return the limit unchanged; the item cast only checks its
            // type.
            val limitSelection = p1 as Int
            val itemData = p2 as ChipInput
            limitSelection
        }
        7 -> {
            val limitSelection = p1 as Int
            val itemData = p2 as DatePickerOption
            limitSelection
        }
        8 -> {
            // Kinds 8, 19 and 24 only check the argument types and return Unit.
            val allowedMimeType = p1 as String
            val selectedFile = p2 as Uri?
            Unit
        }
        9 -> {
            val index = p1 as Int
            val item = p2 as ProductDraftUiModel
            item.productCode
        }
        // Kinds 10 to 15 and 26 to 28 compare two non-null Ints and return a Boolean; 26 to 28
        // repeat 10 to 12, and every unlisted kind uses greater-than.
        10 -> p1 as Int == p2 as Int
        11 -> p1 as Int != p2 as Int
        12 -> (p1 as Int) < (p2 as Int)
        13 -> p1 as Int > p2 as Int
        14 -> (p1 as Int) <= (p2 as Int)
        15 -> p1 as Int >= p2 as Int
        16 -> {
            val index = p1 as Int
            val item = p2 as ShareProductPickupPointUiModel
            item.pickupPointCode + "_" + index
        }
        17 -> {
            val limitSelection = p1 as Int
            val itemData = p2 as SelectionChip
            limitSelection
        }
        18 -> {
            val getCategoryDetailResult = p1 as GdnRestSingleResponse<*>
            val getCategoryTreeResult = p2 as List<*>
            Pair(getCategoryDetailResult, getCategoryTreeResult)
        }
        19 -> {
            val menuItem = p1 as MoreMenuItem
            val position = p2 as Int
            Unit
        }
        20 -> {
            val limitSelection = p1 as Int
            val itemData = p2 as DatePickerItem
            limitSelection
        }
        21 -> {
            val index = p1 as Int
            val item = p2 as PickupPointUiModel
            item.pickupPointCode
        }
        // Kind 22 uses equals on the raw values, so no cast is made and two nulls compare equal.
        22 -> p1 == p2
        23 -> {
            val index = p1 as Int
            val returnItem = p2 as ReturnListUiModel
            returnItem.returnNo + "_" + index
        }
        24 -> {
            val allowedMimeType = p1 as String
            val selectedFile = p2 as String
            Unit
        }
        25 -> {
            val index = p1 as Int
            val orderItem = p2 as OrderItemUiModel
            orderItem.orderId + "_" + index
        }
        26 -> p1 as Int == p2 as Int
        27 -> p1 as Int != p2 as Int
        28 -> (p1 as Int) < (p2 as Int)
        else -> p1 as Int > p2 as Int
    }
}

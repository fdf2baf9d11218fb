package app.callback

// The kinds of app.callback.MultiCaseFunction that live code builds (copied unchanged from MultiCaseFunction.kt, which
// stays out, but for kind 0's first-rejection lookup, firstOrNull with orDefault): 0 (BrandFormBinding's document-status combiner), 5
// (SimpleMessageDialog), 13 (ReorderMoreMenuActivity), 15 (ReturnListViewModel), 19 (MultiActionHandler kind 28) and
// the else branch the `when` needs. Only this comment and the import selection are new.

import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse
import com.midarix.blibli.mta.storeinfo.model.NibStatusModel
import defaults.TypeDefaultProvider as DefaultValueFunction
import app.util4.orDefault
import app.util4.orEmptyString

/**
 * One two-argument function whose behaviour is picked by kind. Every branch casts its arguments,
 * so passing the wrong types throws ClassCastException.
 */
class MultiCaseFunction(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val inProgressResponse = p1 as List<*>
            val rejectedResponse = p2 as List<*>
            NibStatusModel(
                inProgressResponse.isNotEmpty(),
                Pair(
                    rejectedResponse.isNotEmpty(),
                    (orDefault(rejectedResponse.firstOrNull(), DefaultValueFunction(17)) as StatusDocumentResponse)
                        .rejectReason.orEmptyString()
                )
            )
        }
        5 -> {
            val index = p1 as Int
            val orderItem = p2 as OrderItemUiModel
            "${orderItem.orderItemId}_$index"
        }
        13 -> p1 as Int > p2 as Int
        15 -> p1 as Int >= p2 as Int
        19 -> {
            val menuItem = p1 as MoreMenuItem
            val position = p2 as Int
            Unit
        }
        else -> p1 as Int > p2 as Int
    }
}

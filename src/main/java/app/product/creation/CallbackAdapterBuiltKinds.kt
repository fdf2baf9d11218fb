package app.product.creation

// The kinds of app.product.creation.CallbackAdapter that live code builds, copied unchanged from CallbackAdapter.kt, which
// stays out whole: accept's kinds 14 and 15 (ProductCategoryViewModel's category load) and 16-17 (ProductFormViewModel's
// product detail load), with the else branch. Its other accept kinds and its apply, run and onRefresh are reached by
// nothing live. Only this comment, the imports and the one interface it keeps (io.reactivex Consumer) differ.

import app.activity.MultiActionHandler
import app.chat.input.ActionLambda
import io.reactivex.functions.Consumer as Mapper2
import directreturn.viewmodel.ApiResponseHandler

/**
 * The adapter's meaning comes from the pair of target and kind, and the target is cast per kind. A
 * mismatched pair fails with ClassCastException at call time.
 */
class CallbackAdapter(val target: Any, val kind: Int) : Mapper2<Any?> {

    override fun accept(p: Any?) {
        when (kind) {
            14 -> {
                val p0 = target as ActionLambda
                p0.invoke(p)
            }
            16, 17 -> {
                val p0 = target as ProductDetailCallback
                p0.invoke(p)
            }
            15 -> {
                val p0 = target as MultiActionHandler
                p0.invoke(p)
            }
            else -> {
                val p0 = target as ApiResponseHandler
                p0.invoke(p)
            }
        }
    }

}

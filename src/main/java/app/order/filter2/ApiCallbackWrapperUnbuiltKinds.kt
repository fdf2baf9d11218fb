// Stays out of the build: the kinds of app.order.filter2.ApiCallbackWrapper whose target is app.productedit.ProductEditLambda (4-8, 11-13, 15, 16), which nothing constructs (OnboardingBinding builds 22, 24, 25). Moved here unchanged.
package app.order.filter2

import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import app.productedit.ProductEditLambda

/**
 * Shorthand for an RxJava observable source of any element type; kinds 7, 8, 13 and 16 cast their
 * result to it.
 */
private typealias p_2 = io.reactivex.ObservableSource<*>

class ApiCallbackWrapperUnbuiltKinds(val target: Any, val kind: Int) {

    // Every listed kind calls the same ProductEditLambda with p0 and differs only in what it
    // returns: kinds 4, 5, 11 and 15 drop the result and return Unit, 6 and 12 cast it to
    // AddEditProductUiModel?, and the rest cast it to p_2?. A target of another type, a non-null
    // result of another type, or an unlisted kind throws ClassCastException.
    fun apply(p0: Any): Any? =
        when (kind) {
            4 -> {
                (target as ProductEditLambda).invoke(p0)
                Unit
            }
            5 -> {
                (target as ProductEditLambda).invoke(p0)
                Unit
            }
            6 -> (target as ProductEditLambda).invoke(p0) as AddEditProductUiModel?
            7 -> (target as ProductEditLambda).invoke(p0) as p_2?
            8 -> (target as ProductEditLambda).invoke(p0) as p_2?
            11 -> {
                (target as ProductEditLambda).invoke(p0)
                Unit
            }
            12 -> (target as ProductEditLambda).invoke(p0) as AddEditProductUiModel?
            13 -> (target as ProductEditLambda).invoke(p0) as p_2?
            15 -> {
                (target as ProductEditLambda).invoke(p0)
                Unit
            }
            16 -> (target as ProductEditLambda).invoke(p0) as p_2?
            else -> throw ClassCastException()
        }
}

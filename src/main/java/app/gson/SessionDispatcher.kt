/*
 * Each interface method casts target to the type that kind selects and forwards its arguments to
 * it, so one class stands in for many callbacks. The caller must pair kind with a target of the
 * matching type, because a mismatch only shows up as a ClassCastException when the method runs.
 * apply and g switch on kind, while h and d ignore it and assume a fixed target type.
 */
package app.gson

import Xs.c_2
import Xs.f_2
import Xs.n_2
import app.activity.MultiActionHandler
import app.callback.MultiCaseFunction
import app.product.creation.EditProductCallbacks
import app.product.creation.ProductFormCallbacks
import app.product.creation.ResponseMapper
import app.product.creation.ViewModelCallback
import app.ui.callback.FunctionReferenceAdapter
import app.ui.callbacks.UiEventHandler
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import productHistory.ProductHistoryObserver
import r4.k_2

// Adapts the wrapped callback to the Rx and refresh interfaces; kind selects which callback type the target is.
class SessionDispatcher(private val target: Any, private val kind: Int) : n_2<Any, Any>, f_2<Any>, k_2, c_2<Any, Any, Any> {

    /**
     * apply returns the target's result, except for kinds 0 and 2, whose result is dropped and
     * replaced by Unit; any kind not listed falls through to ResponseMapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> {
                (target as FunctionReferenceAdapter).invoke(t)
                Unit
            }
            // Kind 1 holds a plain Kotlin function, which is called through an unchecked cast.
            1 -> (target as (Any) -> Any)(t)
            2 -> {
                (target as FunctionReferenceAdapter).invoke(t)
                Unit
            }
            13 -> (target as UiEventHandler).invoke(t)
            26 -> (target as ResponseMapper).invoke(t)
            14 -> (target as UiEventHandler).invoke(t)
            17 -> (target as ProductFormCallbacks).invoke(t)
            11 -> (target as ResponseMapper).invoke(t)
            12 -> (target as UiEventHandler).invoke(t)
            else -> (target as ResponseMapper).invoke(t)
        }
    }

    /**
     * This ignores kind, so target must be a ProductHistoryActivity. The display mode is set to
     * REFRESH before the fetch starts.
     */
    override  fun d() {
        (target as ProductHistoryActivity).displayMode = ErrorDisplayMode.REFRESH
        // Reloads the products using the activity's current product SKU and filter.
        target.viewModel.fetchProducts(0, target.productSku, target.filterUiModel)
    }

    /**
     * This ignores kind, so target must always be a MultiCaseFunction.
     */
    override fun h(p0: Any, p1: Any): Any = (target as MultiCaseFunction).invoke(p0, p1)

    /**
     * g returns nothing. Kind 3 is a plain nullable function, and any kind not listed falls
     * through to ProductFormCallbacks, so a wrong kind there fails only when the target is not
     * one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun g(p0: Any?) {
        when (kind) {
            3 -> (target as (Any?) -> Any?)(p0)
            8 -> (target as ViewModelCallback).invoke(p0)
            23 -> (target as ProductFormCallbacks).invoke(p0)
            10 -> (target as ProductFormCallbacks).invoke(p0)
            21 -> (target as EditProductCallbacks).invoke(p0)
            18 -> (target as ProductFormCallbacks).invoke(p0)
            15 -> (target as ProductFormCallbacks).invoke(p0)
            24 -> (target as ProductFormCallbacks).invoke(p0)
            22 -> (target as EditProductCallbacks).invoke(p0)
            19 -> (target as ProductFormCallbacks).invoke(p0)
            9 -> (target as ViewModelCallback).invoke(p0)
            25 -> (target as ProductFormCallbacks).invoke(p0)
            28 -> (target as ProductFormCallbacks).invoke(p0)
            5 -> (target as MultiActionHandler).invoke(p0)
            7 -> (target as ProductHistoryObserver).invoke(p0)
            20 -> (target as ProductFormCallbacks).invoke(p0)
            4 -> (target as MultiActionHandler).invoke(p0)
            else -> (target as ProductFormCallbacks).invoke(p0)
        }
    }
}

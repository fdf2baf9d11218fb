// Stays out of the build: nothing constructs these TypedCallbackObserver kinds, and they need more than small fixes.
package app.product.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Kinds 3, 4 and 9 of TypedCallbackObserver, moved here unchanged: no
// TypedCallbackObserver(kind, callback) call passes them (the built kinds are 0, 5, 8, 16, 18, 19, 23, 25).
class TypedCallbackObserverUnbuiltKinds(val kind: Int, val callback: (Any?) -> Any?) {
    fun getFunctionDelegate(): Function<*> = when (kind) {
        3 -> callback as SpecsViewLambda
        4 -> callback as SummaryChangeCallback
        9 -> callback as PriceStockSearchHandler
        else -> callback
    }

    fun onChanged(value: Any?) { when (kind) {
        3 -> (callback as SpecsViewLambda).invoke(value)
        4 -> (callback as SummaryChangeCallback).invoke(value)
        9 -> (callback as PriceStockSearchHandler).invoke(value)
    } }

    fun equals(other: Any?): Boolean = when (kind) {
        3 -> other is Observer<*> && other is FunctionAdapter && (callback as SpecsViewLambda) == other.getFunctionDelegate()
        4 -> other is Observer<*> && other is FunctionAdapter && (callback as SummaryChangeCallback) == other.getFunctionDelegate()
        9 -> other is Observer<*> && other is FunctionAdapter && (callback as PriceStockSearchHandler) == other.getFunctionDelegate()
        else -> false
    }
}

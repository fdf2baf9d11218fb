// Stays out of the build: kinds 21 and 24 of app.product.ui.TypedCallbackObserver, which nothing constructs (callers build 0, 5, 8, 16, 18, 19, 23, 25), whose callbacks app.account.ui.ChangePasswordHandler and productHistory.ProductHistoryObserver3 nothing live names (Decision 6). Moved here unchanged.
// Also kinds 15 (ProductEditResponseHandler, a function, not a class) and 20 (app.compat.util.ScrollAction, declared nowhere), moved unchanged (round 20).
package app.product.ui

import androidx.lifecycle.Observer
import app.account.ui.ChangePasswordHandler
import productHistory.ProductHistoryObserver3 as ProductHistoryObserver
import kotlin.jvm.internal.FunctionAdapter
import app.compat.util.ScrollAction
import app.product.edit.ProductEditResponseHandler

class TypedCallbackObserverUnbuiltKinds(private val kind: Int, private val callback: (Any?) -> Any?) {

    fun getFunctionDelegate(): Function<*> = when (kind) {
        21 -> callback as ChangePasswordHandler
        24 -> callback as ProductHistoryObserver
        15 -> callback as ProductEditResponseHandler
        20 -> callback as ScrollAction
        else -> throw ClassCastException()
    }

    fun onChanged(value: Any?) { when (kind) {
        21 -> (callback as ChangePasswordHandler).invoke(value)
        24 -> (callback as ProductHistoryObserver).invoke(value)
        15 -> (callback as ProductEditResponseHandler).invoke(value)
        20 -> (callback as ScrollAction).invoke(value)
        else -> throw ClassCastException()
    } }

    override fun equals(other: Any?): Boolean = when (kind) {
        21 -> other is Observer<*> && other is FunctionAdapter && (callback as ChangePasswordHandler) == other.getFunctionDelegate()
        24 -> other is Observer<*> && other is FunctionAdapter && (callback as ProductHistoryObserver) == other.getFunctionDelegate()
        15 -> other is Observer<*> && other is FunctionAdapter && (callback as ProductEditResponseHandler) == other.getFunctionDelegate()
        20 -> other is Observer<*> && other is FunctionAdapter && (callback as ScrollAction) == other.getFunctionDelegate()
        else -> throw ClassCastException()
    }
}

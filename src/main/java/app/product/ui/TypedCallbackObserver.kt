/*
 * Adapts a function with an Any? result into an androidx LiveData Observer, checking at each use
 * that the function is an instance of the type tied to its kind. getFunctionDelegate, onChanged
 * and equals all cast callback the same way, and hashCode goes through getFunctionDelegate, so one
 * kind-to-type table governs all four methods. Kinds listed in those methods map to their named
 * type. Every other kind, such as 3, 4, 9, 15, 20, 21, 24 or any value outside 0..28, falls to the
 * else branch and AuthorizationResultHandler. The cast never changes the object, so the delegate
 * is callback itself, and a wrapper compares equal to a CallbackObserver around the same function.
 */
package app.product.ui

import androidx.lifecycle.Observer
import app.activity.MultiActionHandler
import app.account.ui.SelectUsernameCallback
import app.productlist.ProductListCallback
import app.productlist.ProductListObserver2
import app.storeinfo.ui.BankSelectionCallback
import app.storeinfo.ui.LoadAction
import app.ui.action.DispatchLambda
import app.ui.callback2.ActionDispatcher
import instagram.gallery.AuthorizationResultHandler
import kotlin.jvm.internal.FunctionAdapter
import priceCalculator.PriceCalculatorConsumer

/** Observer that forwards each value to a function whose concrete type is chosen by [kind]. */
class TypedCallbackObserver(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {
    /**
     * Returns callback after checking its type for kind. For example, kind 12 requires a
     * LoadAction, while kind 9 falls to the else branch and requires an
     * AuthorizationResultHandler. When the callback is not an instance of that type, the cast
     * throws ClassCastException. This call, and hashCode, which relies on it, then fail instead of
     * returning. The equals of other observers reads the function through this method.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> callback as AddVariantViewHandler
        1 -> callback as ProductDialogCallback
        2 -> callback as KeyFeaturesEventHandler
        5 -> callback as WholesaleSubmitHandler
        6 -> callback as DispatchLambda
        7 -> callback as SearchQueryAction
        8 -> callback as DispatchLambda
        10 -> callback as StoreFulfillmentActionHandler
        11 -> callback as DispatchLambda
        12 -> callback as LoadAction
        13 -> callback as BankSelectionCallback
        14 -> callback as DispatchLambda
        16 -> callback as DispatchLambda
        17 -> callback as MultiActionHandler
        18 -> callback as MultiActionHandler
        19 -> callback as MultiActionHandler
        22 -> callback as SelectUsernameCallback
        23 -> callback as PriceCalculatorConsumer
        25 -> callback as MultiActionHandler
        26 -> callback as ProductListObserver2
        27 -> callback as ProductListCallback
        28 -> callback as ActionDispatcher
        else -> callback as AuthorizationResultHandler
    }

    /**
     * Casts callback to the type for kind and invokes it with the value, which may be null. The
     * result of the call is discarded because onChanged returns Unit and the when is used as a
     * statement. Several kinds share one type and behave the same here, such as 6, 8, 11, 14 and
     * 16 for DispatchLambda, or 17, 18, 19 and 25 for MultiActionHandler.
     */
    override fun onChanged(value: Any?) { when (kind) {
        0 -> (callback as AddVariantViewHandler).invoke(value)
        1 -> (callback as ProductDialogCallback).invoke(value)
        2 -> (callback as KeyFeaturesEventHandler).invoke(value)
        5 -> (callback as WholesaleSubmitHandler).invoke(value)
        6 -> (callback as DispatchLambda).invoke(value)
        7 -> (callback as SearchQueryAction).invoke(value)
        8 -> (callback as DispatchLambda).invoke(value)
        10 -> (callback as StoreFulfillmentActionHandler).invoke(value)
        11 -> (callback as DispatchLambda).invoke(value)
        12 -> (callback as LoadAction).invoke(value)
        13 -> (callback as BankSelectionCallback).invoke(value)
        14 -> (callback as DispatchLambda).invoke(value)
        16 -> (callback as DispatchLambda).invoke(value)
        17 -> (callback as MultiActionHandler).invoke(value)
        18 -> (callback as MultiActionHandler).invoke(value)
        19 -> (callback as MultiActionHandler).invoke(value)
        22 -> (callback as SelectUsernameCallback).invoke(value)
        23 -> (callback as PriceCalculatorConsumer).invoke(value)
        25 -> (callback as MultiActionHandler).invoke(value)
        26 -> (callback as ProductListObserver2).invoke(value)
        27 -> (callback as ProductListCallback).invoke(value)
        28 -> (callback as ActionDispatcher).invoke(value)
        else -> (callback as AuthorizationResultHandler).invoke(value)
    } }

    /**
     * Returns true when other is an Observer and a FunctionAdapter whose delegate equals callback.
     * The cast for kind is evaluated only after both type checks pass, because && stops at the
     * first false. So equals(null), or equals with a plain Observer, returns false without any
     * cast. A FunctionAdapter observer passed to a wrapper whose callback does not fit its kind's
     * type makes the cast throw. Two wrappers with kinds 17 and 25 around the same
     * MultiActionHandler are equal, because kind itself is never compared.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && (callback as AddVariantViewHandler) == other.getFunctionDelegate()
        1 -> other is Observer<*> && other is FunctionAdapter && (callback as ProductDialogCallback) == other.getFunctionDelegate()
        2 -> other is Observer<*> && other is FunctionAdapter && (callback as KeyFeaturesEventHandler) == other.getFunctionDelegate()
        5 -> other is Observer<*> && other is FunctionAdapter && (callback as WholesaleSubmitHandler) == other.getFunctionDelegate()
        6 -> other is Observer<*> && other is FunctionAdapter && (callback as DispatchLambda) == other.getFunctionDelegate()
        7 -> other is Observer<*> && other is FunctionAdapter && (callback as SearchQueryAction) == other.getFunctionDelegate()
        8 -> other is Observer<*> && other is FunctionAdapter && (callback as DispatchLambda) == other.getFunctionDelegate()
        10 -> other is Observer<*> && other is FunctionAdapter && (callback as StoreFulfillmentActionHandler) == other.getFunctionDelegate()
        11 -> other is Observer<*> && other is FunctionAdapter && (callback as DispatchLambda) == other.getFunctionDelegate()
        12 -> other is Observer<*> && other is FunctionAdapter && (callback as LoadAction) == other.getFunctionDelegate()
        13 -> other is Observer<*> && other is FunctionAdapter && (callback as BankSelectionCallback) == other.getFunctionDelegate()
        14 -> other is Observer<*> && other is FunctionAdapter && (callback as DispatchLambda) == other.getFunctionDelegate()
        16 -> other is Observer<*> && other is FunctionAdapter && (callback as DispatchLambda) == other.getFunctionDelegate()
        17 -> other is Observer<*> && other is FunctionAdapter && (callback as MultiActionHandler) == other.getFunctionDelegate()
        18 -> other is Observer<*> && other is FunctionAdapter && (callback as MultiActionHandler) == other.getFunctionDelegate()
        19 -> other is Observer<*> && other is FunctionAdapter && (callback as MultiActionHandler) == other.getFunctionDelegate()
        22 -> other is Observer<*> && other is FunctionAdapter && (callback as SelectUsernameCallback) == other.getFunctionDelegate()
        23 -> other is Observer<*> && other is FunctionAdapter && (callback as PriceCalculatorConsumer) == other.getFunctionDelegate()
        25 -> other is Observer<*> && other is FunctionAdapter && (callback as MultiActionHandler) == other.getFunctionDelegate()
        26 -> other is Observer<*> && other is FunctionAdapter && (callback as ProductListObserver2) == other.getFunctionDelegate()
        27 -> other is Observer<*> && other is FunctionAdapter && (callback as ProductListCallback) == other.getFunctionDelegate()
        28 -> other is Observer<*> && other is FunctionAdapter && (callback as ActionDispatcher) == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && (callback as AuthorizationResultHandler) == other.getFunctionDelegate()
    }

    /**
     * Lists every kind from 0 to 28, unlike the other methods, but each branch, like else, calls
     * getFunctionDelegate().hashCode(). The result is therefore callback.hashCode() once the type
     * check for kind passes. That equals the hash a CallbackObserver gives the same function,
     * which keeps hashing consistent with equals across both classes. For kinds 3, 4, 9, 15, 20,
     * 21 and 24, the check is the else cast to AuthorizationResultHandler inside
     * getFunctionDelegate.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        2 -> getFunctionDelegate().hashCode()
        3 -> getFunctionDelegate().hashCode()
        4 -> getFunctionDelegate().hashCode()
        5 -> getFunctionDelegate().hashCode()
        6 -> getFunctionDelegate().hashCode()
        7 -> getFunctionDelegate().hashCode()
        8 -> getFunctionDelegate().hashCode()
        9 -> getFunctionDelegate().hashCode()
        10 -> getFunctionDelegate().hashCode()
        11 -> getFunctionDelegate().hashCode()
        12 -> getFunctionDelegate().hashCode()
        13 -> getFunctionDelegate().hashCode()
        14 -> getFunctionDelegate().hashCode()
        15 -> getFunctionDelegate().hashCode()
        16 -> getFunctionDelegate().hashCode()
        17 -> getFunctionDelegate().hashCode()
        18 -> getFunctionDelegate().hashCode()
        19 -> getFunctionDelegate().hashCode()
        20 -> getFunctionDelegate().hashCode()
        21 -> getFunctionDelegate().hashCode()
        22 -> getFunctionDelegate().hashCode()
        23 -> getFunctionDelegate().hashCode()
        24 -> getFunctionDelegate().hashCode()
        25 -> getFunctionDelegate().hashCode()
        26 -> getFunctionDelegate().hashCode()
        27 -> getFunctionDelegate().hashCode()
        28 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
}

/*
 * Wraps a single-argument function as an androidx LiveData Observer. Each value passed to
 * onChanged goes straight to callback, and getFunctionDelegate exposes that same function. equals
 * and hashCode then identify the observer by the function rather than by the wrapper object. The
 * kind field selects a branch in every method, but all branches, including else, do the same
 * thing. Any Int, including negative values or values above 28, therefore gives the same behavior,
 * and two wrappers around one function count as the same observer.
 */
package app.product.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to a Kotlin function and compares equal by that function. */
class CallbackObserver(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Returns callback unchanged for every kind. The equals of other observers calls this to read
     * the wrapped function, so it has to keep returning the exact object held in callback.
     * Returning a different object here would stop wrappers of the same callback from matching
     * each other and would break agreement with hashCode.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> callback
        1 -> callback
        2 -> callback
        3 -> callback
        4 -> callback
        5 -> callback
        6 -> callback
        7 -> callback
        8 -> callback
        9 -> callback
        10 -> callback
        11 -> callback
        12 -> callback
        13 -> callback
        14 -> callback
        15 -> callback
        16 -> callback
        17 -> callback
        18 -> callback
        19 -> callback
        20 -> callback
        21 -> callback
        22 -> callback
        23 -> callback
        24 -> callback
        25 -> callback
        26 -> callback
        27 -> callback
        28 -> callback
        else -> callback
    }

    /**
     * Passes the value, which may be null, to callback. Kind is checked, but every branch makes
     * the same call. The result is Unit, matching the callback's own return type. Any exception
     * thrown by callback propagates to the caller of onChanged.
     */
    override fun onChanged(value: Any?) = when (kind) {
        0 -> callback.invoke(value)
        1 -> callback.invoke(value)
        2 -> callback.invoke(value)
        3 -> callback.invoke(value)
        4 -> callback.invoke(value)
        5 -> callback.invoke(value)
        6 -> callback.invoke(value)
        7 -> callback.invoke(value)
        8 -> callback.invoke(value)
        9 -> callback.invoke(value)
        10 -> callback.invoke(value)
        11 -> callback.invoke(value)
        12 -> callback.invoke(value)
        13 -> callback.invoke(value)
        14 -> callback.invoke(value)
        15 -> callback.invoke(value)
        16 -> callback.invoke(value)
        17 -> callback.invoke(value)
        18 -> callback.invoke(value)
        19 -> callback.invoke(value)
        20 -> callback.invoke(value)
        21 -> callback.invoke(value)
        22 -> callback.invoke(value)
        23 -> callback.invoke(value)
        24 -> callback.invoke(value)
        25 -> callback.invoke(value)
        26 -> callback.invoke(value)
        27 -> callback.invoke(value)
        28 -> callback.invoke(value)
        else -> callback.invoke(value)
    }

    /**
     * Two observers are equal when other is both an Observer and a FunctionAdapter whose delegate
     * equals callback, judged by callback's own equals; kind plays no part. For example,
     * CallbackObserver(3, f) equals CallbackObserver(20, f). It also equals any other Observer
     * that is a FunctionAdapter and reports f as its delegate. null or a plain Observer fails the
     * type checks and gives false. The && chain stops at the first false, so getFunctionDelegate
     * is only called on an object that implements FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        1 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        2 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        3 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        4 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        5 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        6 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        7 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        8 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        9 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        10 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        11 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        12 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        13 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        14 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        15 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        16 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        17 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        18 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        19 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        20 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        21 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        22 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        23 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        24 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        25 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        26 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        27 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        28 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    /**
     * Hashes only callback, so observers that equals treats as the same also get the same hash,
     * such as the kind 3 and kind 20 wrappers of f. The kind value is never mixed in, which keeps
     * equals and hashCode consistent for hash-based sets and maps.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> callback.hashCode()
        1 -> callback.hashCode()
        2 -> callback.hashCode()
        3 -> callback.hashCode()
        4 -> callback.hashCode()
        5 -> callback.hashCode()
        6 -> callback.hashCode()
        7 -> callback.hashCode()
        8 -> callback.hashCode()
        9 -> callback.hashCode()
        10 -> callback.hashCode()
        11 -> callback.hashCode()
        12 -> callback.hashCode()
        13 -> callback.hashCode()
        14 -> callback.hashCode()
        15 -> callback.hashCode()
        16 -> callback.hashCode()
        17 -> callback.hashCode()
        18 -> callback.hashCode()
        19 -> callback.hashCode()
        20 -> callback.hashCode()
        21 -> callback.hashCode()
        22 -> callback.hashCode()
        23 -> callback.hashCode()
        24 -> callback.hashCode()
        25 -> callback.hashCode()
        26 -> callback.hashCode()
        27 -> callback.hashCode()
        28 -> callback.hashCode()
        else -> callback.hashCode()
    }
}

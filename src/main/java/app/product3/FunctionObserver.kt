/*
 * Adapts a one-argument function into a LiveData Observer that passes each value straight to it.
 * Equality and hash come from the wrapped function, so two observers wrapping the same function
 * are treated as one, for example when removing it.
 */
package app.product3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped function
class FunctionObserver(private val no: Int, private val function: Function1<in Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val value: Boolean
        // Any other object that is both an Observer and a FunctionAdapter is compared by its
        // delegate, not by its class.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            value = false
        } else {
            value = function == other.getFunctionDelegate()
        }
        return value
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

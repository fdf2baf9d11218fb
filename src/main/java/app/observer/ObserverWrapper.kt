/*
 * Adapts a one-argument function to a LiveData Observer. Its equality and hash follow the wrapped
 * function, so two wrappers around the same delegate count as one observer.
 */
package app.observer

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(val kind: Int, val delegate: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> delegate as ActionCallback
            else -> delegate as (Any?) -> Any?
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (delegate as ActionCallback).invoke(value)
            else -> (delegate as (Any?) -> Any?).invoke(value)
        }
    }

    /**
     * Only an Observer that is also a FunctionAdapter can be equal, and only if its delegate
     * equals this one. ActionCallback defines no equals, so for kind 0 this is an identity check.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> if (other is Observer<*> && other is FunctionAdapter) {
                (delegate as ActionCallback).equals(other.getFunctionDelegate())
            } else {
                false
            }
            else -> if (other is Observer<*> && other is FunctionAdapter) {
                (delegate as (Any?) -> Any?).equals(other.getFunctionDelegate())
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}

/*
 * Adapts a plain function into a LiveData Observer that forwards each value it receives.
 */
package app.dashboard

class FunctionObserver(private val function: Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality goes by the wrapped function, so two wrappers around the same function compare
        // equal, and hashCode agrees with this.
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function
}

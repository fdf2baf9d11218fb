/*
 * Turns a parameter exception into its parameter name. Index 0 casts the value to
 * EmptyParamException and any other index casts it to NullParamException. The two shared instances
 * fix those indexes, and a value of the other type throws ClassCastException.
 */
package app.exception2

import com.midarix.blibli.kmp.network.exception.EmptyParamException
import com.midarix.blibli.kmp.network.exception.NullParamException

class ParamExceptionMessage(private val index: Int) : Function1<Any?, String> {

    override fun invoke(exception: Any?): String {
        return when (index) {
            0 -> (exception as EmptyParamException).paramName
            else -> (exception as NullParamException).paramName
        }
    }

    companion object {
        @JvmField
        val EMPTY_PARAM = ParamExceptionMessage(0)

        @JvmField
        val NULL_PARAM = ParamExceptionMessage(1)
    }
}

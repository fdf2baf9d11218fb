package app.callback

import Xs.Mapper
import Xs.Mapper2

/**
 * Adapts a single-argument Kotlin function to both [Mapper] and [Mapper2].
 * [kind] identifies the call site that created the instance.
 */
class DispatchingCallback(
    val kind: Int,
    val callback: (Any?) -> Any?
) : Mapper<Any, Any?>, Mapper2<Any?> {

    /**
     * The same callback serves both interfaces; the value returned by it is dropped in accept.
     */
    override fun apply(response: Any): Any? = callback(response)

    override fun accept(response: Any?) {
        callback(response)
    }
}

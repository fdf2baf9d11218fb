package app.callback

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a single-argument Kotlin function to both [Function] and [Consumer].
 * [kind] identifies the call site that created the instance.
 */
class DispatchingCallback(
    val kind: Int,
    val callback: (Any?) -> Any?
) : Function<Any, Any?>, Consumer<Any?> {

    /**
     * The same callback serves both interfaces; the value returned by it is dropped in accept.
     */
    override fun apply(response: Any): Any? = callback(response)

    override fun accept(response: Any?) {
        callback(response)
    }
}

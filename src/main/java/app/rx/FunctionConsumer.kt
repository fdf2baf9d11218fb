package app.rx

/**
 * Hands a Kotlin function to RxJava as a [io.reactivex.functions.Consumer], for subscribe. [kind]
 * only tells the call sites apart; every kind calls [function] with each value.
 */
class FunctionConsumer(private val function: Any, private val kind: Int) : io.reactivex.functions.Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        (function as (Any?) -> Any?).invoke(t)
    }
}

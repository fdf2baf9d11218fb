package directreturn.viewmodel

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Hands a Kotlin function to RxJava: as a Consumer (a success or error callback, HistoryViewModel's kinds
 * 18 and 22-25) or as an Action (a completion callback, the return search's kind 21, called with Unit).
 * [kind] only tells the call sites apart.
 */
class LambdaAdapter(private val function: Function1<*, *>, private val kind: Int) : Consumer<Any?>, Action {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (function as (Any?) -> Any?).invoke(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (function as (Any?) -> Any?).invoke(Unit)
    }
}

package directreturn.viewmodel

import io.reactivex.functions.Consumer

/**
 * An Rx consumer that hands each value (or error) to [block]; [kind] only tells the return view
 * models' consumers apart (LambdaConsumer with the arguments the other way round).
 */
class CaseConsumer(private val kind: Int, private val block: (Any?) -> Any?) : Consumer<Any?> {

    override fun accept(t: Any?) {
        block(t)
    }
}

package directreturn.viewmodel

import io.reactivex.functions.Consumer

/**
 * An Rx consumer that hands each value (or error) to [block]; [kind] only tells the return view
 * models' consumers apart.
 */
class LambdaConsumer(private val block: (Any?) -> Any?, private val kind: Int) : Consumer<Any?> {

    override fun accept(t: Any?) {
        block(t)
    }
}

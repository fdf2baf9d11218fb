package rxerror

/**
 * Hands an error handler to RxJava 2 as a subscription's error consumer. [kind] is the compiled
 * lambda's index; every kind behaves alike.
 */
class ErrorConsumerAdapter(
    @Suppress("unused") private val kind: Int,
    private val handler: (Throwable) -> Unit,
) : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handler(t)
    }
}

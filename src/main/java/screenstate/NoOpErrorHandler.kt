package screenstate

/**
 * An error handler that ignores the error: the add/edit product screen's product-name check fails
 * quietly (the suggestions simply stay as they were). [kind] is the compiled lambda's index.
 */
class NoOpErrorHandler(@Suppress("unused") private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

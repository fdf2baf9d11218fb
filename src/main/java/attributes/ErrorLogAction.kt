package attributes

import app.logging3.Logger2
import app.product4.Dispatcher

/**
 * Every type expects a Dispatcher owner (type 0: Dispatcher.fetchDefiningAttributes' failed
 * attribute requests); another owner throws ClassCastException.
 */
class ErrorLogAction(private val owner: Any, private val type: Int) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (type) {
            0 -> Logger2((owner as Dispatcher)::class.java.name).logError(e.localizedMessage, e)
            else -> Logger2((owner as Dispatcher)::class.java.name).logError(e.localizedMessage, e)
        }
    }
}

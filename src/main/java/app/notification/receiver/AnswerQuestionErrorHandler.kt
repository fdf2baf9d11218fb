/*
 * Serves as an error callback: it casts the value it receives to Throwable and passes it, with the
 * stored context, to the receiver's onAnswerError. All four callbackId branches do the same, so
 * the id only records which subscription built the handler.
 */
package app.notification.receiver

import android.content.Context
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.AnswerProductQuestionBroadcastReceiver

class AnswerQuestionErrorHandler(
    private val receiver: AnswerProductQuestionBroadcastReceiver,
    private val context: Context?,
    private val callbackId: Int
) : (Any?) -> Unit {
    override fun invoke(throwable: Any?) {
        when (callbackId) {
            0 -> {
                // A value that is not a Throwable makes this cast throw instead of reaching
                // onAnswerError.
                val throwable = throwable as Throwable

                receiver.onAnswerError(context, throwable)
            }
            1 -> {
                val throwable = throwable as Throwable

                receiver.onAnswerError(context, throwable)
            }
            2 -> {
                val throwable = throwable as Throwable

                receiver.onAnswerError(context, throwable)
            }
            else -> {
                val throwable = throwable as Throwable

                receiver.onAnswerError(context, throwable)
            }
        }
    }
}

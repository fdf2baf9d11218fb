/*
 * Logs a failed review task through the owner's lazily created logger. The type only selects the
 * message: 0 for the request stage and any other value for the launch stage. The exception's cause
 * is logged as an error when present, otherwise a warning is logged without the exception.
 */
package taskcallbacks

import com.google.android.gms.tasks.OnFailureListener

class ReviewFailureListener(private val owner: AppReviewManager,private val type: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (type) {
            0 ->{
                val cause = exception.cause
                if (cause != null) {
                    owner.logger.value.error("Request in app review is failed", cause)
                } else {
                    owner.logger.value.warn("Request in app review is failed")
                }
            }
            else -> {
                exception.cause?.let {owner.logger.value.error("App Review Failed", it) }
                    ?: run { owner.logger.value.warn("App Review Failed") }
            }
        }
        }
}

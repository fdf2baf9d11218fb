/*
 * Asks the Play review API for a review flow and hands the result to TaskCompleteListener type 0,
 * which launches the review with the given activity. Request failures go to ReviewFailureListener
 * type 0.
 */
package taskcallbacks

import android.app.Activity
import android.content.Context
import app.logging3.Logger2
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task

class AppReviewManager(context: Context) {
    val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
    val logger: Lazy<Logger2> = lazy { Logger2() }
    fun requestReview(activity: Activity) {
        @Suppress("UNCHECKED_CAST")
        val request = this.reviewManager.requestReviewFlow() as Task<Any>
        request.addOnCompleteListener(TaskCompleteListener(0,  this ,activity))
            .addOnFailureListener(ReviewFailureListener(this,0))
    }
}

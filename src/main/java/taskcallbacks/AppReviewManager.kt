package taskcallbacks

import android.app.Activity
import android.content.Context
import app.logging3.Logger2
import app.core.ProviderFactory
import Nq.a_2
import Pn.f_2

class AppReviewManager(context: Context) {
    /**
     * applicationContext is preferred so the manager does not hold on to an Activity.
     */
    val reviewManager = a_2(f_2(context.applicationContext ?: context))
    val logger: Lazy<Logger2> = lazy(ProviderFactory.LoggerProvider)
    fun requestReview(activity: Activity) {
        val request = this.reviewManager.j()
        // The activity is carried so the review flow can be launched once the request task
        // succeeds.
        request.addOnCompleteListener(TaskCompleteListener(0,  this ,activity))
            .addOnFailureListener(ReviewFailureListener(this,0))
    }
}

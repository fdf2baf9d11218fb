/*
 * Completion callback whose type decides how the owner is cast and used. Types 0 and 1 log success
 * through the owner's logger, 2 passes the owner as an Intent to x_2.a, 3 sets a null result on
 * the owner's b, and any other type cancels the owner as a ScheduledFuture without interrupting
 * it. None of the branches checks whether the task succeeded, and a type paired with the wrong
 * owner throws ClassCastException.
 */
package taskcallbacks

import android.content.Intent
import com.midarix.blibli.mta.garnemex.view.TestSfsActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.ScheduledFuture
import rp.x_2
import rp.z_2

class ReviewSuccessListener(private val owner: Any, private val type: Int) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        when(type){
            0 -> (owner as AppReviewManager).logger.value.info("App Review Success")
            1 -> {
                (this.owner as TestSfsActivity).logger.info("App Review Success")
            }
            2 ->{
                x_2.a(this.owner as Intent)
            }
            3 ->{
                (this.owner as z_2).b.trySetResult (
                    null
                )
            }
            else -> (this.owner as ScheduledFuture<*>).cancel(false)
        }
    }
}

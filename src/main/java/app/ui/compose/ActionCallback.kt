/*
 * Packs several small callbacks into one class: caseIndex picks the behaviour, and value1 and
 * value2 hold what that case needs, cast when used. As a function, it cancels a Call, relays a
 * string and then runs a follow-up, or reports a package id and opens the order detail screen. As
 * an OkHttp Callback, it resumes the Continuation in value2 with the response or the failure.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import app.router.LevelRouter
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import com.midarix.blibli.mta.order.view.OrderDetailActivityV2
import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ActionCallback(
    val caseIndex: Int,
    val value1: Any?,
    val value2: Any?,
) : Function1<Any?, Unit>, Callback {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Kind 0 (a list item's leading-element constraint block): ActionCallbackUnbuiltKinds.kt (nothing
            // constructs it).
            1 -> {
                // Any throwable from cancel is swallowed, so cancelling never passes an error back
                // to the caller.
                try {
                    (value1 as Call).cancel()
                } catch (t: Throwable) {
                }
            }

            2 -> {
                val p0 = p1 as String
                (value1 as Function1<String, Unit>).invoke(p0)
                (value2 as Function0<Unit>).invoke()
            }

            else -> {
                // Every index other than 1 and 2, including 0, lands here; the package id reaches
                // value1 before navigation, so it is reported even if startActivity fails.
                val p0 = p1 as OrderExternalPackageUiModel
                (value1 as Function1<String, Unit>).invoke(p0.packageId)
                // first() throws NoSuchElementException when orderItems is empty, and this line
                // sits outside the try, so that aborts the branch.
                val orderNo: String = p0.orderItems.first().orderItemNo
                val v = p0.packageId
                val context = value2 as Context
                try {
                    val intent = Intent(context, OrderDetailActivityV2::class.java)
                    intent.putExtra("packageId", v)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    LevelRouter.logger.error(e.message, e)
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure on a cancelled call leaves the continuation unresumed here.
        if (!call.isCanceled()) {
            (value2 as Continuation<Response>).resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (value2 as Continuation<Response>).resumeWith(Result.success(response))
    }
}

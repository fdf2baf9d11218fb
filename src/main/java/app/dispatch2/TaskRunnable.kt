/*
 * Runs a small task chosen by an integer kind: kind 9 throws a RuntimeException from a message and
 * cause, kind 0 passes a finished future's outcome to a callback, and other kinds do nothing.
 */
package app.dispatch2

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.util.concurrent.Future
import java.util.concurrent.ExecutionException

/** Runs one of several small tasks, chosen by [kind], on the two captured values. */
class TaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            9 -> {
                throw RuntimeException(first as String, second as Throwable)
            }
            0 -> {
                val listener = second as FutureCallback<Any?>
                val result = try {
                    val resp = first as Future<*>
                    // getDone does not wait, so a future that is not yet done throws
                    // IllegalStateException, which the RuntimeException branch reports as a
                    // failure.
                    Futures.getDone(resp)
                } catch (ex: ExecutionException) {
                    // Passes the unwrapped cause, not the ExecutionException wrapper.
                    listener.onFailure(ex.cause)
                    return
                } catch (ex: RuntimeException) {
                    listener.onFailure(ex)
                    return
                } catch (ex: Error) {
                    listener.onFailure(ex)
                    return
                }
                // Called outside the try, so an exception from onSuccess is not routed to
                // onFailure.
                listener.onSuccess(result)
            }
        }
    }

    override fun toString(): String {
        return if (kind == 0) {
            TaskRunnable::class.java.simpleName + "," + (second as FutureCallback<*>)
        } else {
            super.toString()
        }
    }
}

package app.task2

import android.content.Context
import androidx.ads.identifier.AdvertisingIdClient as AdIdClient
import androidx.ads.identifier.AdvertisingIdNotAvailableException
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as SettableResult
import java.io.IOException
import java.util.concurrent.Future
import java.util.concurrent.TimeoutException

/**
 * Single Runnable that multiplexes unrelated deferred jobs by type; each branch of run() casts
 * arg1 and arg2 to the types that type expects, so a mismatched constructor call fails with
 * ClassCastException only when run() executes.
 *
 * Types 16 and 17 (the advertising id lookup and its timeout) stay here; the jobs that only
 * library code posts moved to [DispatchLibraryTask].
 */
class DispatchTask : Runnable {

    val arg1: Any?
    val arg2: Any?
    val type: Int

    /**
     * General form; the caller must pass arg1 and arg2 in the order the branch for this type reads
     * them.
     */
    constructor(type: Int, arg1: Any?, arg2: Any?) {
        this.type = type
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun run() {
        when (this.type) {
            16 -> {
                val result = arg2 as SettableResult<Any?>
                try {
                    val connection = AdIdClient.openConnection(arg1 as Context)
                    // Disconnect is scheduled before reading, so the connection is released even
                    // if the read throws.
                    AdIdClient.scheduleDisconnect(connection)
                    result.set(AdIdClient.readInfo(connection.provider))
                } catch (e: IOException) {
                    result.setException(e)
                } catch (e: AdvertisingIdNotAvailableException) {
                    result.setException(e)
                } catch (e: TimeoutException) {
                    result.setException(e)
                } catch (e: InterruptedException) {
                    result.setException(e)
                }
                return
            }

            17 -> {
                val future = arg1 as Future<*>
                // Acts only when the future is still pending: the result gets a timeout and the
                // running work is cancelled with interruption.
                if (!future.isDone) {
                    val timeoutException = TimeoutException()
                    (arg2 as SettableResult<*>).setException(timeoutException)
                    future.cancel(true)
                }
                return
            }
        }
    }
}

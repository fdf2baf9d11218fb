/*
 * Reads an OAID from a Meizu Flyme content provider and reports it to an IdListener, falling back
 * to "empty" when the lookup is missing, blank or fails. isAvailable checks that the provider
 * resolves before requestIds queries it. The class also enqueues one-time WorkManager jobs that
 * need a connected network. As a CallbackToFutureAdapter resolver, it submits one DispatchTask and
 * schedules a second one 20 seconds later with the first's future and the same completer.
 */
package app.oaid

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ads.AdvertisingIdChecker
import app.device.IdListener
import app.device.OaidSource
import app.task2.DispatchTask
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class MeizuOaidSource(private val context: Context) : OaidSource, CallbackToFutureAdapter.Resolver<Any> {

    /**
     * The flag is ignored.
     */
    constructor(context: Context, flag: Boolean) : this(context)

    override fun isAvailable(): Boolean {
        // Any throwable from the package manager counts as not available.
        return try {
            context.packageManager
                .resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null
        } catch (e: Throwable) {
            false
        }
    }

    override fun requestIds(callback: IdListener) {
        var cursor: Cursor? = null
        try {
            val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
            cursor = context.contentResolver.query(
                uri,
                null,
                null,
                arrayOf("oaid"),
                null
            )

            // With no row the value is ""; a missing "value" column gives index -1, getString
            // throws, and the outer catch reports "empty".
            val oaid: String? = if (cursor != null && cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndex("value"))
            } else ""

            val finalOaid = if (oaid.isNullOrBlank()) "empty" else oaid
            // Callback errors are swallowed here so that they cannot reach the outer catch and
            // cause a second onResult.
            try {
                callback.onResult(finalOaid)
            } catch (e: Throwable) {
            }
        } catch (e: Throwable) {
            // 查询失败时回调默认值
            try {
                callback.onResult("empty")
            } catch (e2: Throwable) {
            }
        } finally {
            try {
                cursor?.close()
            } catch (e: Throwable) {
            }
        }
    }

    fun enqueueWork(workerClass: KClass<out ListenableWorker>) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        WorkManager
            .getInstance(context)
            .enqueue(
                OneTimeWorkRequest.Builder(
                    workerClass.java
                ).setConstraints(
                    constraints
                ).build()
            )
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val future: Future<*> =
            AdvertisingIdChecker.executor.submit(DispatchTask(16, context, completer))
        AdvertisingIdChecker.scheduledExecutor.schedule(
            DispatchTask(17, future, completer),
            20L,
            TimeUnit.SECONDS
        )
        // CallbackToFutureAdapter uses this returned object only as a debug label for the future.
        return "getAdvertisingIdInfo"
    }
}

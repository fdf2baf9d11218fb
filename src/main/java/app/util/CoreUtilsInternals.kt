/*
 * Gathers unrelated helpers that share no state: closing a Closeable without losing a pending
 * exception, registering a measurement receiver, reusing a database helper while it still wraps
 * the same database, checking and building HTTP header arrays, and routing tint and tooltip calls
 * by platform. headersOf is the only method here that calls others: it trims every entry, then
 * runs checkHeaderName and checkHeaderValue on each name/value pair before wrapping the array. The
 * receiver set-up guards each step with the crash-shield handler, so a throwing step is reported
 * to the handler and not rethrown.
 */
package app.util

import app.filter.ui.CalendarUi
import app.database.DatabaseHelper
import app.database.ValueHolder
import app.login.MeasurementReceiver
import headers.Headers2
import http.HttpUtil
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import drawable.DrawableTints
import android.content.Context
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import java.io.Closeable
import tooltip.TooltipApi26
import tooltip.TooltipHandler

/**
 * Library internals that were merged into [CoreUtils] (closeFinally, a measurement receiver
 * start-up, a cached database helper, OkHttp header checks and builders, drawable tint and tooltip
 * compat shims): nothing in the program calls them, so they stay out of the build, moved here
 * unchanged.
 */
object CoreUtilsInternals {

    var appContext: Context? = null

    /**
     * With no pending exception, a failure in close propagates. Otherwise that failure is attached
     * to exception as a suppressed one, so the pending exception is not replaced.
     */
    fun closeAndSuppress(closeable: Closeable?, exception: Throwable?) {
        if (closeable == null) {
            return
        }
        if (exception == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (suppressed: Throwable) {
            CalendarUi.addSuppressed(exception, suppressed)
        }
    }

    /**
     * Returns early once an instance is set, so a later call registers nothing. Otherwise a new
     * receiver is registered with the local broadcast manager for the measurement event action and
     * then stored as the instance.
     */
    fun initReceiver(context: Context) {
  if (MeasurementReceiver.getInstance() != null) {
    MeasurementReceiver.getInstance()
    return
  }
   val client = MeasurementReceiver(context)
   // Each crash-shield check skips its block while the class or object is flagged as crashing. A
   // Throwable inside goes to the handler, so registering and storing the instance can each be
   // skipped on their own.
   if (!CrashGuard.isObjectCrashing(MeasurementReceiver::class.java)) {
    try {
     if (!CrashGuard.isObjectCrashing(client)) {
      try {
       val broadcastManager = LocalBroadcastManager.getInstance(client.applicationContext as Context)
       broadcastManager.registerReceiver(client, IntentFilter("com.parse.bolts.measurement_event"))
      } catch (e: Throwable) {
       CrashGuard.handleThrowable(e, client)
      }
     }
    } catch (e: Throwable) {
     CrashGuard.handleThrowable(e, MeasurementReceiver::class.java)
    }
   }
   if (!CrashGuard.isObjectCrashing(MeasurementReceiver::class.java)) {
    try {
     MeasurementReceiver.instance = client
    } catch (e: Throwable) {
     CrashGuard.handleThrowable(e, MeasurementReceiver::class.java)
    }
   }
   MeasurementReceiver.getInstance()
   }

    @JvmStatic
    fun getCachedDatabaseHelper(
        refHolder: ValueHolder,
        sqLiteDatabase: SQLiteDatabase
    ): DatabaseHelper {
        var dbHelper: DatabaseHelper? = refHolder.value
        // The helper is rebuilt and put in refHolder when none is cached or the cached one wraps
        // another database. Otherwise the cached helper is returned as is.
        if (dbHelper == null || dbHelper.database != sqLiteDatabase) {
            dbHelper = DatabaseHelper(sqLiteDatabase)
            refHolder.value = dbHelper
        }
        return dbHelper!!
    }

    fun checkHeaderName(name: String) {
        // Names must be non-empty and use only printable ASCII (codes 33 to 126), so spaces and
        // control characters fail; for example, "X Id" fails at index 1 with 0x20.
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val char = name[i]
            require(char.code in 33..126) {
                HttpUtil.format("Unexpected char %#04x at %d in header name: %s",
                    char.code, i, name)
            }
        }
    }

    fun checkHeaderValue(value: String, name: String) {
        for (i in value.indices) {
            val char = value[i]
            // Values allow tab (9) and codes 32 to 126, so spaces pass but newlines fail. The
            // message leaves the value out for headers that HttpUtil reports as sensitive.
            require(char.code == 9 || char.code in 32..126) {
                val reason = HttpUtil.format("Unexpected char %#04x at %d in %s value",
                    char.code, i, name)
                val suffix = if (HttpUtil.isSensitiveHeader(name)) "" else ": $value"
                "$reason$suffix"
            }
        }
    }

    public fun headersOf(vararg headers: String): Headers2 {
        // Trimming works on this copy, so the caller's vararg array is left unchanged. An odd
        // count means some name has no value.
        val namesAndValues = headers.clone() as Array<String>
        if (namesAndValues.size % 2 != 0) throw IllegalArgumentException("Expected alternating header names and values")

        // Make sure all headers are trimmed *before* we check for forbidden characters.
        for (i in namesAndValues.indices) {
            require(namesAndValues[i] != null) { "Headers cannot be null" }
            namesAndValues[i] = namesAndValues[i].trim().toString()
        }

        // Even indices are names and the next odd indices are their values; for example, (" Accept
        // ", "text/html") is stored as ["Accept", "text/html"].
        for (i in namesAndValues.indices step 2) {
            val name = namesAndValues[i]
            val value = namesAndValues[i + 1]
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }

        return Headers2(namesAndValues)
    }

    fun Drawable.setDrawableTint(color: Int) {
        DrawableTints.setTint(this, color)
    }

    fun View.setTooltipText2(text: CharSequence?) {
        // API 26 and later go through TooltipApi26; older versions go through TooltipHandler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TooltipApi26.setTooltipText(this, text)
        } else {
            TooltipHandler.setTooltipText(this, text)
        }
    }
}

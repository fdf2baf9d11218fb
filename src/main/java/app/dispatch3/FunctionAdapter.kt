package app.dispatch3

import app.order.actions.ResponseLambda
import android.content.ClipData
import android.content.ClipboardManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import android.widget.Toast
import kotlin.jvm.functions.Function1 as ResultCallback
import codec.CodecInfo
import codec.CodecUtil
import codec.ScoreProvider
import com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import events.DropReason
import kotlin.jvm.functions.Function1 as FlowAction
import kotlin.jvm.functions.Function1 as FlowConsumer
import kotlin.jvm.functions.Function1 as FlowFunction
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import kotlin.jvm.functions.Function1 as MappingFunction
import app.remoteconfig2.BasicInfoViewHolder
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as ItemClickListener
import kotlin.jvm.functions.Function2 as RequestFunction
import kotlin.jvm.functions.Function1 as StateObserver
import kotlin.jvm.functions.Function1 as PresenterAction
import query.QueryFunction
import io.reactivex.functions.BiFunction as BiMapper
import io.reactivex.functions.Function as Mapper
import io.reactivex.functions.Predicate as Mapper2
import io.reactivex.functions.Consumer as ValueSink
import kotlin.jvm.functions.Function1 as StateReducer
import retrofit2.Response
import scheduling.WorkInitializer
import kotlin.jvm.functions.Function1 as ScreenAction
import storage.SqliteEventStore
import stream.MappedResult
import transport.EventContext
import kotlin.jvm.functions.Function1 as WidgetAction

/**
 * Adapts a captured function or object to several callback interfaces;
 * [kind] selects what the target is and how it is called.
 */
class FunctionAdapter(val target: Any, val kind: Int) : Mapper<Any, Any>, Mapper2<Any>, BiMapper<Any, Any, Any>, ValueSink<Any>, ScoreProvider,
    ItemClickListener, CriticalSection<Any?> {

    /**
     * Returns 1 when the codec's MIME type equals the holder's label or its alternative MIME type
     * and the non-strict check passes, otherwise 0.
     */
    override fun matches(o1: Any): Int {
        val self = o1 as CodecInfo
        val target = target as BasicInfoViewHolder
        val label = target.label
        return if ((self.mimeType == label || self.mimeType == CodecUtil.alternativeMimeType(target)) &&
            self.check(target, false)
        ) 1 else 0
    }

    override fun apply(o1: Any): Any {
        return when (kind) {
            // Kinds 0 and 2 share a target type but cast the result differently, so kind must
            // match the lambda's actual return type or the cast throws.
            0 -> (target as ResponseLambda).invoke(o1) as Boolean
            2 -> (target as ResponseLambda).invoke(o1) as PartnersRestListResponse<*>
            6 -> (target as MappingFunction<Any?, Any?>).invoke(o1) as MappedResult
            else -> (target as FlowFunction<Any?, Any?>).invoke(o1) as MappedResult
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            26 -> {
                // Removes events older than the configured age, recording the dropped count per transport first
                val store = target as SqliteEventStore
                // Events with a timestamp strictly below this cutoff are dropped; with maxAge 1000
                // and a clock of 5000, anything before 4000 goes.
                val cutoff = store.clock.getTime() - store.config.maxAge
                val database: SQLiteDatabase = store.getDatabase()
                // Counting and deleting share one transaction, so the recorded drop counts match
                // exactly the rows removed.
                database.beginTransaction()
                val delete: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // One row per transport name, so drops are recorded per transport rather than
                    // as a single total.
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Drops must be recorded before the delete below, because afterwards
                            // the rows no longer exist to count.
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // Closed in finally so a failing recordDropped cannot leak the cursor.
                        cursor.close()
                    }
                    // Reuses the same cutoff argument as the count query, keeping both statements
                    // on an identical row set.
                    delete = database.delete("events", "timestamp_ms < ?", args)
                    // Without this mark, endTransaction rolls back both the delete and any drop
                    // counts written inside the transaction.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Returns the number of deleted rows, which is 0 when nothing is older than the
                // cutoff.
                delete
            }
            else -> {
                val initializer = target as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                val contexts = (initializer.store as SqliteEventStore)
                    .inTransaction(QueryFunction(19)) as Iterable<EventContext>
                for (context in contexts) {
                    // Every context read from the store is handed back to the scheduler with the
                    // same fixed arguments.
                    initializer.scheduler.schedule(context, 1, false)
                }
                null
            }
        }
    }

    override fun accept(o1: Any) {
        // Any kind not listed falls through to StateReducer, so an unexpected kind fails at the
        // cast rather than being ignored.
        when (kind) {
            1 -> (target as ResponseLambda).invoke(o1)
            3 -> (target as WidgetAction<Any?, Any?>).invoke(o1)
            4 -> (target as PresenterAction<Any?, Any?>).invoke(o1)
            5 -> (target as ScreenAction<Any?, Any?>).invoke(o1)
            8 -> (target as FlowFunction<Any?, Any?>).invoke(o1)
            9 -> (target as ResultCallback<Any?, Any?>).invoke(o1)
            10 -> (target as FlowFunction<Any?, Any?>).invoke(o1)
            11 -> (target as FlowFunction<Any?, Any?>).invoke(o1)
            13 -> (target as FlowFunction<Any?, Any?>).invoke(o1)
            14 -> (target as FlowConsumer<Any?, Any?>).invoke(o1)
            15 -> (target as FlowConsumer<Any?, Any?>).invoke(o1)
            18 -> (target as WidgetAction<Any?, Any?>).invoke(o1)
            19 -> (target as FlowAction<Any?, Any?>).invoke(o1)
            22 -> (target as StateObserver<Any?, Any?>).invoke(o1)
            23 -> (target as StateObserver<Any?, Any?>).invoke(o1)
            24 -> (target as WidgetAction<Any?, Any?>).invoke(o1)
            else -> (target as StateReducer<Any?, Any?>).invoke(o1)
        }
    }

    override fun apply(o1: Any, o2: Any): Any {
        return (target as RequestFunction<Any?, Any?, Any?>).invoke(o1, o2) as Response<*>
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only this menu item is handled; returning false for others lets the menu continue
        // dispatching them.
        if (item.itemId == 2131362937) {
            val self = target as RemoteConfigActivity
            val systemService = self.getSystemService("clipboard")
            (systemService as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(self.getBinding().toolbar.getTitle(), self.configText)
            )
            // The copied text's label is the toolbar title, and the same title is repeated in the
            // long toast.
            Toast.makeText(
                self,
                "${self.getBinding().toolbar.getTitle()} ${self.getString(2131952575)}",
                1
            ).show()
            return true
        }
        return false
    }

    override fun test(o1: Any): Boolean {
        (target as FlowAction<Any?, Any?>).invoke(o1)
        // Always returns true after running the action, so this predicate never filters anything
        // out.
        return true
    }
}

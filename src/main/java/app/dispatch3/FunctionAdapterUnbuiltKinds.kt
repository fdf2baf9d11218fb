// Stays out of the build: the ScoreProvider and CriticalSection roles of app.dispatch3.FunctionAdapter (an ExoPlayer codec-score
// copy and datatransport's event-store clean-up / WorkInitializer copies: kind 26 is built by nothing, 27 only by the dead kind 8 of
// app.dashboard.CallbackRunnable) whose classes no file declares. Moved here unchanged.
package app.dispatch3

import codec.CodecInfo
import codec.CodecUtil
import codec.ScoreProvider
import events.DropReason
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import query.QueryFunction
import scheduling.WorkInitializer
import storage.SqliteEventStore
import transport.EventContext
import app.remoteconfig2.BasicInfoViewHolder

/**
 * Serves two roles: matches scores codec candidates and ignores kind, while execute runs either
 * old-event clean-up (kind 26) or rescheduling (any other kind).
 */
class FunctionAdapterUnbuiltKinds(val target: Any, val kind: Int) : ScoreProvider, CriticalSection<Any?> {

    /**
     * Returns 1 when the codec's mime type equals the target's label or its alternative mime type
     * and check(target, false) passes, and 0 otherwise.
     */
    override fun matches(o1: Any): Int {
        val self = o1 as CodecInfo
        val target = target as BasicInfoViewHolder
        val label = target.label
        return if ((self.mimeType == label || self.mimeType == CodecUtil.alternativeMimeType(target)) &&
            self.check(target, false)
        ) 1 else 0
    }

    override fun execute(): Any? {
        return when (kind) {
            26 -> {
                // Removes events older than the configured age, recording the dropped count per transport first
                val store = target as SqliteEventStore
                // E.g. a time of 10000 and maxAge 3000 give cutoff 7000, so events with
                // timestamp_ms below 7000 are counted and deleted.
                val cutoff = store.clock.getTime() - store.config.maxAge
                val database: SQLiteDatabase = store.getDatabase()
                // Counting and deleting share one transaction, so the recorded drop counts match
                // the rows removed; endTransaction without setTransactionSuccessful rolls both
                // back if anything throws.
                database.beginTransaction()
                val delete: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    delete = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // The result is the number of rows deleted.
                delete
            }
            else -> {
                val initializer = target as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                val contexts = (initializer.store as SqliteEventStore)
                    .inTransaction(QueryFunction(19)) as Iterable<EventContext>
                // Each context returned by the transactional query is scheduled with the arguments
                // 1 and false; the branch itself returns null.
                for (context in contexts) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                null
            }
        }
    }
}

/*
 * Runs one of two cleanup actions as an RxJava Action, chosen by branch. Branch 0 logs a message
 * and clears performance data through LogoutController's authPreferences. Any other value runs a
 * shared Room delete statement inside a transaction. onError logs a failure's message and
 * throwable through the lazily held Logger2.
 */
package announcement

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl
import app.logging3.Logger2
import io.reactivex.rxjava3.functions.Action as TaskRunnable
import androidx.room.SharedSQLiteStatement as DeleteStatement

class CacheCleanupTask(
        private val owner: LogoutController,
        private val branch: Int,
) : TaskRunnable {
    override fun run() {
        when (branch) {
            0 -> {
                val holder = owner.authPreferences
                holder.logger.log("App Cache Delete Performance Analytics")
                holder.factory.clearPerformanceData()
            }
            else -> {
                // Runs the shared statement inside a database transaction
                val store = owner.sessionAlarmScheduler
                val db = store.primary as AppDatabase_Impl
                // Checks that no suspending Room transaction is active before this blocking
                // transaction begins.
                db.assertNotSuspendingTransaction()
                // The outer finally returns the statement to the shared holder even if the delete
                // fails. If setTransactionSuccessful was not reached, endTransaction rolls the
                // delete back.
                val stmt = (store.secondary as DeleteStatement).acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    (store.secondary as DeleteStatement).release(stmt)
                }
            }
        }
    }

    fun onError(error: Throwable) {
        (owner.lazyResponseHandler.value as Logger2).logError(
                error.message.orEmpty(),
                error,
        )
    }
}

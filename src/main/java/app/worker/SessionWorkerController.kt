package app.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.midarix.blibli.mta.base.root.core.session.worker.UpdateSessionWorker
import java.util.concurrent.TimeUnit

/**
 * Starts the periodic session update ([UpdateSessionWorker], unique work "updateSessionWorker")
 * and keeps in [preferences] whether it is scheduled: 1 once started, 0 after a store switch
 * cancels it.
 */
class SessionWorkerController(private val context: Context) {

    val preferences = WorkerStatePreferences(context)

    fun startUpdateSessionWorker() {
        val request = PeriodicWorkRequestBuilder<UpdateSessionWorker>(SESSION_UPDATE_MINUTES, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        preferences.setWorkerState(1)
    }

    /** The stored state of the session update worker. */
    class WorkerStatePreferences(context: Context) {
        private val store = context.getSharedPreferences("session_worker", Context.MODE_PRIVATE)

        fun setWorkerState(state: Int) {
            store.edit().putInt(KEY_STATE, state).apply()
        }
    }

    companion object {
        const val WORK_NAME = "updateSessionWorker"
        const val SESSION_UPDATE_MINUTES = 15L
        private const val KEY_STATE = "worker_state"
    }
}

package app.work

import jobs.Constraints
import jobs.OneTimeWorkBuilder
import jobs.RequestSpec
import androidx.work.OneTimeWorkRequest as WorkRequest
import reflect.WorkItem
import android.content.Context
import app.core.AppSessionRepository
import androidx.work.impl.WorkContinuationImpl as WorkContinuation
import androidx.work.impl.WorkManagerImpl as WorkDatabase
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlin.reflect.KClass

class WorkEnqueuer(
    val context: Context,
    val workRepository: AppSessionRepository
) {
    val sequentialWork = ArrayList<WorkItem>()
    val parallelWork = ArrayList<WorkItem>()
    val workRequests = ArrayList<WorkItem>()
    val periodicWork = ArrayList<WorkItem>()
    val cache = HashMap<Any, Any>()
    var uniqueWork: WorkItem? = null

    /** The start-up config workers (AppConfigManager.configWorkers' classes); runConfigSync enqueues each. */
    val configWorkers = ArrayList<KClass<*>>()
    /** Whether each keyed config worker has finished, by its key; reset to false before each sync. */
    val workerStates = HashMap<String, Boolean>()
    /*
     * AppConfigManager hands the remote-config work over under these names; enqueueAllWork reads the
     * same lists under the names above (one list under two names each).
     */
    /** The remote-config workers, each enqueued on its own. */
    val remoteConfigWorkers: ArrayList<WorkItem> get() = workRequests
    /** The worker that runs first in the chained remote-config work. */
    var firstConfigWorker: WorkItem?
        get() = uniqueWork
        set(value) { uniqueWork = value }
    /** The workers chained after [firstConfigWorker] (the sound downloaders). */
    val chainRemoteConfigWorkers: ArrayList<WorkItem> get() = sequentialWork
    /** The notification-channel workers (API 26 and later), chained last. */
    val notificationChannelWorkers: ArrayList<WorkItem> get() = parallelWork

    companion object {
        /**
         * Enqueues one run of [workerClass] as unique work named by the class ([enqueueWork]: on a network
         * connection, replacing a run that is already queued). WorkManager's only implementation is
         * WorkManagerImpl.
         */
        @JvmStatic
        fun enqueue(workManager: WorkManager, workerClass: KClass<*>) {
            enqueueWork(workManager as WorkDatabase, workerClass)
        }

        @JvmStatic
        fun buildWorkRequest(
            item: WorkItem,
            spec: RequestSpec
        ): WorkRequest {
            // Each request is built from the item's Java class.
            val builder = OneTimeWorkBuilder(item.java)
            builder.setTimeUnit(TimeUnit.MILLISECONDS)
            builder.setSpec(spec)
            return builder.build()
        }

        @JvmStatic
        fun enqueueWork(
            database: WorkDatabase,
            item: WorkItem
        ) {
            val constraints = Constraints()
            val req = RequestSpec(0)
            // kind is set twice; only the later value 2 takes effect.
            req.kind = 1
            req.delayMillis = -1L
            req.backoffMillis = -1L
            HashSet<Any>()
            req.metered = false
            req.idle = false
            req.kind = 2
            req.charging = false
            req.retryable = false
            req.constraints = constraints
            // Delay and backoff of -1 are repeated after the constraints are set and stay at -1.
            req.delayMillis = -1L
            req.backoffMillis = -1L
            val workRequest = buildWorkRequest(item, req)
            // The item's name is used as the unique work name, and policy 1 (REPLACE) is passed with it
            // (the compiled form numbered the policies from 1: 1 REPLACE, 2 KEEP).
            database.enqueueUniqueWork(
                item.java.getName(),
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }

    fun enqueueAllWork() {
        val database = WorkDatabase.getInstance(context)
        // Plain requests are enqueued one by one before any chain is built.
        for (w in workRequests) {
            enqueueWork(database, w)
        }
        val sequential = sequentialWork
        val parallel = parallelWork
        val unique = uniqueWork
        // Without a uniqueWork item no chain is enqueued, and the sequential and parallel lists
        // are ignored.
        unique?.let { uw ->
            val constraints = Constraints()
            val spec = RequestSpec(0)
            spec.kind = 1
            spec.delayMillis = -1L
            spec.backoffMillis = -1L
            HashSet<Any>()
            spec.metered = false
            spec.idle = false
            spec.kind = 2
            spec.charging = false
            spec.retryable = false
            spec.constraints = constraints
            spec.delayMillis = -1L
            spec.backoffMillis = -1L

            // The chain's unique name is built from every chained worker, in order.
            var continuationName = ""

            val seqRequests = sequential.map {
                continuationName += it.java.name
                buildWorkRequest(it, spec)
            }

            val parallelRequests = parallel.map {
                continuationName += it.java.name
                buildWorkRequest(it, spec)
            }

            // The unique item always runs first; sequential work follows it, then parallel work.
            val uniqueRequest = buildWorkRequest(uw, spec)

            val uniqueList = Collections.singletonList(uniqueRequest)
            // singletonList always holds one element, so this check never throws.
            if (uniqueList.isEmpty()) {
                throw IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.")
            } else {
                val uniqueCont = WorkContinuation(database, continuationName, ExistingWorkPolicy.REPLACE, uniqueList, null as List<WorkContinuation>?)
                val seqCont: WorkContinuation = if (seqRequests.isNotEmpty()) {
                    val parents = Collections.singletonList(uniqueCont)
                    WorkContinuation(database, continuationName, ExistingWorkPolicy.KEEP, seqRequests, parents)
                } else {
                    uniqueCont
                }

                val finalCont: WorkContinuation = if (parallelRequests.isNotEmpty()) {
                    val parents2 = Collections.singletonList(seqCont)
                    // Reuses the sequential continuation's name so the whole chain shares one
                    // identifier.
                    WorkContinuation(database, seqCont.name, ExistingWorkPolicy.KEEP, parallelRequests, parents2)
                } else {
                    seqCont
                }

                // Only the last continuation is enqueued; its parents are enqueued with it.
                finalCont.enqueue()
            }
        }
    }
}

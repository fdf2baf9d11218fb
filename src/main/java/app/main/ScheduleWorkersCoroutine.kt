/*
 * Schedules two daily periodic WorkManager jobs that start with no initial delay: the stale-token
 * unsubscribe worker and the promo calendar sync worker, the latter with constraints built field
 * by field. Both use KEEP under fixed unique names, so running this again while that work is
 * enqueued leaves the existing schedule as it is.
 */
package app.main

import B4.c_2
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import core.ApplicationContextHolder as ContextProvider
import com.midarix.blibli.mta.root.core.worker.UnsubscribeStaleTokenWorker
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.promotion.worker.SyncPromoCalendarWorker
import java.util.HashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Enqueues the stale token cleanup and the promo calendar sync workers under unique names.
 */
class ScheduleWorkersCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val unit = TimeUnit.DAYS
        // A period of 1 with unit DAYS gives a one-day repeat interval.
        val staleTokenRequest = PeriodicWorkRequest.Builder(UnsubscribeStaleTokenWorker::class.java, 1, unit)
            .setInitialDelay(0L, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(activity.applicationContext).enqueueUniquePeriodicWork("DailyScheduleCheckWorker", ExistingPeriodicWorkPolicy.KEEP, staleTokenRequest)

        // Constraints for the promo calendar sync, filled in field by field
        val contentUriTriggers = LinkedHashSet<Constraints.ContentUriTrigger>()
        val constraints = c_2(0)
        constraints.a = 1
        constraints.f = -1L
        constraints.g = -1L
        HashSet<Any>()
        constraints.b = false
        constraints.c = false
        constraints.a = 2
        constraints.d = false
        constraints.e = false
        // The content URI trigger set is empty, so no URI change triggers this work.
        constraints.h = contentUriTriggers
        constraints.f = -1L
        constraints.g = -1L
        val promoCalendarRequest = PeriodicWorkRequest.Builder(SyncPromoCalendarWorker::class.java, 1, unit)
            .setInitialDelay(0L, TimeUnit.MILLISECONDS)
            .setConstraints(constraints.toConstraints())
            .build()
        // Enqueued through the shared application context holder rather than the activity, again
        // with KEEP under its own unique name.
        WorkManager.getInstance(ContextProvider.applicationContext).enqueueUniquePeriodicWork("SyncPromoCalendarWorker", ExistingPeriodicWorkPolicy.KEEP, promoCalendarRequest)
    }
}

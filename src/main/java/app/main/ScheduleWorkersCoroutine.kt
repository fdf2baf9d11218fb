package app.main

import B4.c_2
import B4.e_2
import B4.y_2
import C4.n_2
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
        val staleTokenRequest = y_2(UnsubscribeStaleTokenWorker::class.java, unit)
            .d(TimeUnit.MILLISECONDS)
            .a()
        // The unique name keeps re-enqueueing on every launch from stacking duplicate periodic
        // workers.
        n_2.l0(activity.applicationContext).k0("DailyScheduleCheckWorker", staleTokenRequest)

        // Constraints for the promo calendar sync, filled in field by field
        val contentUriTriggers = e_2()
        val constraints = c_2(0)
        constraints.a = 1
        constraints.f = -1L
        constraints.g = -1L
        HashSet<Any>()
        constraints.b = false
        constraints.c = false
        // This overwrites the value 1 set just above; only the last assignment reaches the
        // request.
        constraints.a = 2
        constraints.d = false
        constraints.e = false
        constraints.h = contentUriTriggers
        // The same -1 values are written again after the triggers, matching the earlier pair.
        constraints.f = -1L
        constraints.g = -1L
        val promoCalendarRequest = y_2(SyncPromoCalendarWorker::class.java, unit)
            .d(TimeUnit.MILLISECONDS)
            .e(constraints)
            .a()
        // Enqueued through the application context from the provider, so the work outlives this
        // activity.
        n_2.l0(ContextProvider.applicationContext).k0("SyncPromoCalendarWorker", promoCalendarRequest)
    }
}

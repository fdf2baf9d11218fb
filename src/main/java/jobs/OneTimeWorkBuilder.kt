package jobs

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit

/** Builds one run of [workerClass] (WorkManager's OneTimeWorkRequest builder) with a [RequestSpec]'s constraints. */
class OneTimeWorkBuilder(workerClass: Class<*>) {
    @Suppress("UNCHECKED_CAST")
    private val builder = OneTimeWorkRequest.Builder(workerClass as Class<out ListenableWorker>)

    /** The unit of the request's initial delay; the enqueuer sets no delay, so the run starts at once. */
    fun setTimeUnit(unit: TimeUnit) {
        builder.setInitialDelay(0L, unit)
    }

    fun setSpec(spec: RequestSpec) {
        builder.setConstraints(spec.toConstraints())
    }

    fun build(): OneTimeWorkRequest = builder.build()
}

package app.ads

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * The threads the advertising id lookup runs on: [executor] runs the lookup and [scheduledExecutor]
 * the check that ends it once its time is up.
 */
object AdvertisingIdChecker {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    val scheduledExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
}

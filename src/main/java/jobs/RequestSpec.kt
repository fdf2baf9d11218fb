package jobs

import androidx.work.NetworkType

/**
 * The constraints of the enqueuer's work requests, set field by field as the compiled form of WorkManager's
 * Constraints builder does (the int argument is that form's unused constructor marker). By the order in which
 * app.work.WorkEnqueuer sets them: [kind] is the required network type numbered from 1 (1 not required,
 * 2 connected), [metered] requires charging, [idle] the device idle, [charging] the battery not low and
 * [retryable] the storage not low; [delayMillis] / [backoffMillis] are the content-trigger delays (-1: none)
 * and [constraints] the content-URI triggers.
 */
class RequestSpec(@Suppress("UNUSED_PARAMETER") marker: Int) {
    var kind: Int = 1
    var delayMillis: Long = -1L
    var backoffMillis: Long = -1L
    var metered: Boolean = false
    var idle: Boolean = false
    var charging: Boolean = false
    var retryable: Boolean = false
    var constraints: Constraints? = null

    /** WorkManager's constraints for these fields. */
    fun toConstraints(): androidx.work.Constraints =
        androidx.work.Constraints.Builder()
            .setRequiredNetworkType(NetworkType.values()[kind - 1])
            .setRequiresCharging(metered)
            .setRequiresDeviceIdle(idle)
            .setRequiresBatteryNotLow(charging)
            .setRequiresStorageNotLow(retryable)
            .build()
}

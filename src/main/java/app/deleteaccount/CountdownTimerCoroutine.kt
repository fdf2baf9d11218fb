/*
 * Counts down to a finish time. The timer is marked active, and once a second the remaining time
 * is emitted as HH:MM:SS text. At zero it emits SortOption.EXPIRED to reasonState and marks the
 * timer inactive.
 */
package app.deleteaccount

import app.result2.SortOption
import time.TimeConverter
import time.TimeUnit2
import durations.ContextStateHelper
import app.coroutines.scope.CoroutineLauncher

class CountdownTimerCoroutine(
    private val totalMillis: Long,
    private val viewModel: InputOtpViewModel
) {
    suspend fun execute() {
        // totalMillis is converted the same way as the current time below, so it acts as an
        // absolute finish time, not a length.
        val finishMillis = ContextStateHelper.durationOf(totalMillis, TimeUnit2.MILLISECONDS)

        viewModel.timerActive.emit(true)

        while (true) {
            val remaining = TimeConverter.difference(finishMillis, ContextStateHelper.durationOf(System.currentTimeMillis(), TimeUnit2.MILLISECONDS))
            if (remaining <= 0L) {
                viewModel.reasonState.emit(SortOption.EXPIRED)
                break
            }

            // Example: 3725000 ms left gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
            // seconds, so the text is "01:02:05". Hours are not wrapped, so 100 or more hours show
            // extra digits.
            val formattedTime = String.format(
                "%02d:%02d:%02d",
                TimeConverter.toUnit(remaining, TimeUnit2.HOURS),
                TimeConverter.toUnit(remaining, TimeUnit2.MINUTES) % 60,
                TimeConverter.toUnit(remaining, TimeUnit2.SECONDS) % 60
            )

            viewModel.timerText.emit(formattedTime)
            // The remaining time is recomputed from the clock on each pass, so delay jitter does
            // not build up.
            CoroutineLauncher.delay(ContextStateHelper.delayOf(1, TimeUnit2.SECONDS))
        }

        viewModel.timerActive.emit(false)
    }
}

package app.deleteaccount

import app.result2.SortOption
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CountdownTimerCoroutine(
    private val totalMillis: Long,
    private val viewModel: InputOtpViewModel
) {
    suspend fun execute() {
        // totalMillis is the finish instant in epoch milliseconds, since now is subtracted from it
        // below.
        val finishMillis = totalMillis.toDuration(DurationUnit.MILLISECONDS)

        viewModel.timerActive.emit(true)

        while (true) {
            // Remaining time is recomputed from the clock each pass, so a late tick never drifts
            // the display.
            val remaining = finishMillis - System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)
            // At or past the finish time the state becomes expired and the loop ends.
            if (remaining <= Duration.ZERO) {
                viewModel.reasonState.emit(SortOption.EXPIRED)
                break
            }

            // Hours are not wrapped; for 3725000 ms remaining this gives "01:02:05".
            val formattedTime = String.format(
                "%02d:%02d:%02d",
                remaining.toLong(DurationUnit.HOURS),
                remaining.toLong(DurationUnit.MINUTES) % 60,
                remaining.toLong(DurationUnit.SECONDS) % 60
            )

            viewModel.timerText.emit(formattedTime)
            // One tick per second; cancelling the coroutine here skips the final timerActive
            // false.
            delay(1.toDuration(DurationUnit.SECONDS))
        }

        viewModel.timerActive.emit(false)
    }
}

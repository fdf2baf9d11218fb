/*
 * Counts down five minutes from the moment run is called, with resend enabled for the whole
 * countdown and disabled once it ends.
 */
package app.deleteaccount

import app.util4.TimeUtils
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OtpResendTimer(
	val viewModel: InputOtpViewModel
) {

	suspend fun run() {
		val otpExpirationTimeStampMs: Duration = (
			System.currentTimeMillis() + 5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
		).toDuration(DurationUnit.MILLISECONDS)

		viewModel.mutableResendEnabled.emit(true)

		var remainingTime: Duration
		// The time left is recomputed from the wall clock on every pass, so a late delay does not
		// shift the end time; with 90,400 ms left that value goes to TimeUtils.formatDuration, and
		// the loop stops once the value is no longer positive.
		while (
			(otpExpirationTimeStampMs - System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS))
				.also { remainingTime = it } > Duration.ZERO
		) {
			viewModel.mutableTimerText.emit(TimeUtils.formatDuration(remainingTime.inWholeMilliseconds))

			delay(1.toDuration(DurationUnit.SECONDS))
		}

		viewModel.mutableResendEnabled.emit(false)
	}

}

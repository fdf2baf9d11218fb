package errors

import app.device.toErrorResult
import app.result.ApiException

/** Turns the failure of a score-rules call into its API error (ScreenBinding.fetchScoreRules). */
object ErrorMapping {
    @JvmStatic
    suspend fun toScoreError(exception: Exception): ApiException = exception.toErrorResult()
}

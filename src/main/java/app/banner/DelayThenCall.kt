package app.banner

import kotlinx.coroutines.delay
import r0.l1

internal suspend fun DelayThenCall(
    delayMs: Long,
    host: l1,
) {
    // The host is only called after the full delay; cancellation skips the call.
    delay(delayMs)
    host.e()
}

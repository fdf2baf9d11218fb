package app.banner

import r0.l1

/**
 * Suspends until the host's c call returns.
 */
internal suspend fun WaitSuspend(
    host: l1,
) {
    host.c()
}

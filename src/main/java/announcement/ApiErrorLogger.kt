/*
 * As a (Throwable) -> Unit, it logs the error through the Logger2 that LogoutController holds
 * lazily. Branch 0 reports updateToken, and any other value reports getSignOut.
 */
package announcement

import app.logging3.Logger2

class ApiErrorLogger(
        private val owner: LogoutController,
        private val branch: Int,
) : (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        when (branch) {
            0 -> (owner.lazyResponseHandler.value as Logger2).logError(
                    "Failed call updateToken api",
                    th,
            )
            else -> (owner.lazyResponseHandler.value as Logger2).logError(
                    "Failed call getSignOut api",
                    th,
            )
        }
    }
}

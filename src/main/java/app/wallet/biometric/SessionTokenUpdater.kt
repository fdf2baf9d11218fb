/*
 * Reads the stored session token, using an empty string when none is stored, and returns what
 * tracker.updateSessionToken gives back.
 */
package app.wallet.biometric

class SessionTokenUpdater(val viewModel: SellerWalletViewModel) {
    suspend fun update(): Any? {
        val sessionToken = viewModel.sessionStore.getSessionToken() ?: ""
        return viewModel.tracker.updateSessionToken(sessionToken)
    }
}

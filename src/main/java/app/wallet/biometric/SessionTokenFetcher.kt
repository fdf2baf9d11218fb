/*
 * Reads the stored session token, using an empty string when none is stored, and returns what
 * tracker.fetchSessionToken gives back.
 */
package app.wallet.biometric

class SessionTokenFetcher(val viewModel: SellerWalletViewModel) {
    suspend fun fetch(): Any? {
        val sessionToken = viewModel.sessionStore.getSessionToken() ?: ""
        return viewModel.tracker.fetchSessionToken(sessionToken)
    }
}

package tracking

import app.failure.Result

/**
 * The account's biometric session source: the seller wallet fetches a session token for the cipher
 * a biometric prompt unlocked and revokes it, tracking the outcome; the password check logs here.
 * The implementation is handed in (AccountActivityTracker, over api/WalletSessionApi).
 */
interface ActivityTracker {
    val logger: Any

    /** Exchanges the stored [sessionToken] for the wallet's biometric session token. */
    suspend fun fetchSessionToken(sessionToken: String): Result

    /** Revokes the wallet's biometric session token issued for [sessionToken]. */
    suspend fun updateSessionToken(sessionToken: String): Result

    fun trackEvent(name: String)

    /** Revokes the biometric login of [username] (the settings screen's switch turned off). */
    suspend fun revokeBiometric(username: String): Result

    /** Checks [password] against the signed-in account's password (the biometric permission page's submit). */
    suspend fun verifyPassword(password: String): Result
}

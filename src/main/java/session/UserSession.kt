package session

import android.content.SharedPreferences
import app.config2.LoginPreferences

/**
 * The signed-in user's session as start-up, sign-out and error tracking read it. It reads and
 * writes the login preference store, the same store as analytics.SessionPreferences, so both see
 * one session: logged in, user name, business partner code and name, partner signature.
 */
class UserSession {

    val sharedPreferences: SharedPreferences = LoginPreferences().instance

    init {
        instance = this
    }

    val isLoggedIn: Boolean get() = sharedPreferences.getBoolean("loggedIn", false)

    val businessPartnerCode: String? get() = sharedPreferences.getString("businessPartnerCode", null)

    /** The business partner's (store's) name. */
    val storeName: String? get() = sharedPreferences.getString("businessPartnerName", null)

    /** The session's user type: 2 one channel, 3 every channel (see SessionPreferences.saveSession). */
    val storeType: Int get() = sharedPreferences.getInt("userType", 0)

    /** The signed-in user name as stored (null when nobody is signed in); the biometric prompt keys its postpone time by it. */
    val userUsername: String? get() = sharedPreferences.getString("userUsername", null)

    /** The signed-in partner user's id (the key analytics.SessionPreferences reads too). */
    val partnersUserId: String? get() = sharedPreferences.getString("partnersUserId", null)

    /** The signed-in user name, or "guest" when nobody is signed in. */
    fun getLoginId(): String = sharedPreferences.getString("userUsername", null) ?: "guest"

    /** The business partner code that tracking sends next to the login id (null for a guest). */
    fun getAuthToken(): String? = businessPartnerCode

    /** The user code that per-user keys are built with (the login id). */
    fun currentUserCode(): String = getLoginId()

    fun getPartnerSignature(): String? = sharedPreferences.getString("partnersSignature", null)

    fun getLoginState(): Int = sharedPreferences.getInt("loginState", 0)

    fun setLoginState(state: Int) {
        sharedPreferences.edit().putInt("loginState", state).apply()
    }

    fun setGuestToken(guestToken: String?) {
        sharedPreferences.edit().putString("guestToken", guestToken).apply()
    }

    /** The guest token that the splash fetched (the authenticator stores it under the same key). */
    fun saveAccessToken(accessToken: String?) = setGuestToken(accessToken)

    /** The current store's code: the business partner code that the app links compare with. */
    fun getStoreCode(): String? = businessPartnerCode

    /** A signed-in user without a username has yet to choose a store (ResetPasswordActivity's back rule). */
    fun isStoreSelectionRequired(): Boolean = isLoggedIn && userUsername == null

    fun removeKeys(keys: Set<String>) {
        val editor = sharedPreferences.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    fun setSessionStarted(started: Boolean) {
        sharedPreferences.edit().putBoolean("sessionStarted", started).apply()
    }

    /** The sign-out retry count (the key the sign-out path resets). */
    fun setRetryCount(count: Int) {
        sharedPreferences.edit().putInt("logOutRetryCount", count).apply()
    }

    /** The codes of the stores the signed-in user may use. */
    fun setStores(stores: Set<String>) {
        sharedPreferences.edit().putStringSet("sessionStores", stores).apply()
    }

    companion object {
        /** The session the app component made, for code that is not injected; null before then. */
        @JvmStatic
        var instance: UserSession? = null
            private set
    }
}

package featureflag

import android.content.SharedPreferences

/**
 * On/off switches for features, kept on the device by key. A flag that was never stored reads as
 * the default the caller passes.
 */
interface FeatureFlagRepository {

    /** The store the flags are kept in, opened on first use. */
    val sharedPreferences: Lazy<SharedPreferences>

    val preferences: SharedPreferences
        get() = sharedPreferences.value

    fun isEnabled(key: String, defaultValue: Boolean): Boolean

    fun isFeatureEnabled(key: String, defaultValue: Boolean): Boolean = isEnabled(key, defaultValue)

    /** The unlimited reply chat switch that the chat list reads; off until the flag is stored. */
    fun isUnlimitedReplyChatEnabled(): Boolean = isEnabled("featureFlagUnlimitedReplyChat", false)

    /** Whether promo detail pages stay in the promo web view with its toolbar (PromotionWebViewFragment); off until stored. */
    fun isUseWebviewToolbarBlibliPromoEnabled(): Boolean = isEnabled("featureFlagUseWebviewToolbarBlibliPromo", false)

    /**
     * Marks the pending update from the remote config as taken, so the next start does not sync
     * again until "shouldUpdateFeatureFromConfig" is turned on again.
     */
    fun markUpdateHandled()
}

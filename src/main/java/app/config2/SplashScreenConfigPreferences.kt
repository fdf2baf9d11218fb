/*
 * Holds splash-screen config values as properties, each backed by a shared-preferences delegate
 * under its own key, with the store named by the key below. Reading or writing a property goes
 * through its delegate, not a backing field of this class. Most entries pass a default in the
 * delegate call, while updatedTime and a few others pass only a key.
 */
package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.delegate.LongDelegate
import app.entries.MinimumPriceEntry as AppCallbacks
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.IntDelegate
import app.entries.ConfigEntry
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.BooleanDelegate as ActivityFilterList
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate

class SplashScreenConfigPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey = "splashScreenConfigRepository"

    /**
     * Only a key is given here, so any value returned before one is stored comes from LongDelegate
     * itself.
     */
    var updatedTime by LongDelegate("splashScreenConfigUpdatedTime")

    var customerCareEmail by StringDelegate("customerCareEmail", "seller.care@store.example")

    var customerCarePhoneNumber by StringDelegate("customerCarePhoneNumber", "08000000000")

    var customerCareAvailabilityEN by StringDelegate("customerCareAvailabilityEN", "Monday–Sunday at 08.00–22.00.")

    var customerCareAvailabilityID by StringDelegate("customerCareAvailabilityID", "Senin–Minggu pukul 08.00–22.00.")

    var blibliPdpUrl by StringDelegate("blibliPdpUrl")

    /**
     * ConfigEntry takes an array default, and each pattern needs at least one character before the
     * MTA segment, then allows any path under api or attachment.
     */
    var downloadPatterns by ConfigEntry("downloadPatterns", arrayOf(
            ".+\\/MTA\\/api\\/.*",
            ".+\\/MTA\\/attachment\\/.*"
    ))

    /**
     * AppCallbacks is MinimumPriceEntry under an import alias, and this call passes it only 8 with
     * no key.
     */
    var minimumProductPrice by AppCallbacks(8)

    /**
     * ActivityFilterList is BooleanDelegate under an import alias, so pinning is on by default.
     */
    var useCertificatePinning by ActivityFilterList("certificatePinning", true)

    var certificatePinningAccessPassword by StringDelegate("certificatePinningAccessPassword", "")

    var maximumNotificationRetentionDays by IntDelegate("maximumNotificationRetentionDays")

    var subscriptionsValidationIntervalDays by IntDelegate("subscriptionsValidationIntervalDays")

    /**
     * Default is 2 * 60 * 1000 = 120000.
     */
    var resendEditPhoneNumberOTPCountdown by LongDelegate("resendEditPhoneNumberOTPCountdown", 2 * 60 * 1000L)

    /**
     * The countdown (ms) before the OTP sheet's resend-verification link shows (DispatchLambda kind 23's
     * CountdownLinkTimer); 0 when the splash config never sent it, so the link shows at once.
     */
    var nextNeedOtpPopupShowTimer by LongDelegate("nextNeedOtpPopupShowTimer")

    var accountLockedMinutes by IntDelegate("accountLockedMinutes", 5)

    var minPasswordLength by IntDelegate("minPasswordLength", 8)

    var blibliPromoPattern by StringDelegate("blibliPromoPattern", ".+\\/merchant-promo\\/promo.*")

    /**
     * The trailing ".+" needs a non-empty segment after /promo/, so a URL ending in /promo/
     * matches blibliPromoPattern but not this one.
     */
    var blibliPromoDetailPattern by StringDelegate("blibliPromoDetailPattern", ".+\\/merchant-promo\\/promo\\/.+")

    var blibliPromoSearchPattern by StringDelegate("blibliPromoSearchPattern", ".+\\/merchant-promo\\/promo\\/search\\/.*")

    var orderAutoCancelReminderHour by IntDelegate("orderAutoCancelReminderHour", 9)

    var resetPasswordPattern by StringDelegate("resetPasswordPattern", ".+\\/reset-password.*")

    var ixsaLiaPattern by StringDelegate("ixsaLiaPattern", ".+\\/merchant-promo\\/combo.*")

    /**
     * Unlike ixsaLiaPattern, this has no trailing wildcard, so under a whole-string match it
     * accepts only URLs ending exactly in /merchant-promo/combo.
     */
    var ixsaLiaListPattern by StringDelegate("ixsaLiaListPattern", ".+\\/merchant-promo\\/combo")

    var ixsaLiaUpdatePattern by StringDelegate("ixsaLiaUpdatePattern", ".+\\/merchant-promo\\/combo\\/(?:create|copy|edit).*")

    // Stored under the maintenance button's target key
    var backToDashboardUrl by StringDelegate("maintenanceButtonActionTarget", "mta://dashboard")

    var minimumRatingToPlayStore by IntDelegate("minimumRatingToPlayStore", 5)

    /**
     * Unlike downloadPatterns, this and galnoNorPatterns are single strings with only a key, not
     * arrays.
     */
    var fbbPatterns by StringDelegate("fbbPatterns")

    var galnoNorPatterns by StringDelegate("galnoNorPatterns")
}

package analytics

import okhttp3.Headers
import android.content.SharedPreferences
import app.room.dao.AppRepository
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import com.midarix.blibli.mta.lib.model.sharedpreference.PromoCalendarAutoSync
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.model.status.ChannelTypes
import app.model.status.TerminationStatuses
import featureflag.FeatureFlagRepository
import app.config2.LoginPreferences
import featureflag.FeatureFlagRepositoryImpl
import app.sdk.SdkRegistry
import app.startup2.PrefsHolder
import stringutils.StringUtils
import java.util.Locale
import java.util.TreeMap

/**
 * Wrapper for handling session related preference. Contains getter for several session related preference.
 *
 */
class SessionPreferences(
    featureFlagRepository: FeatureFlagRepository,
    permissionManager: AccessMappingManager,
    businessPartnerInfoStore: AppRepository
) : app.core.NotificationSession {

    private val featureFlagRepository: FeatureFlagRepository = featureFlagRepository
    private val permissionManager: AccessMappingManager = permissionManager
    private val businessPartnerInfoStore: AppRepository = businessPartnerInfoStore
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    @JvmField val preferences: SharedPreferences = LoginPreferences().instance

    /** A time stamp stored under [key] (0 when never stored), such as when a reminder was last shown. */
    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /**
     * Every session getter reads the shared preferences on each access, so values reflect the
     * latest saved session rather than a snapshot taken at construction.
     */
    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean get() = preferences.getBoolean("loggedIn", false)

    @get:JvmName("userIdValue")
    val userId: String? get() = preferences.getString("userId", null)

    @get:JvmName("userTypeValue")
    val userType: Int get() = preferences.getInt("userType", 0)

    @get:JvmName("userUsernameValue")
    val userUsername: String? get() = preferences.getString("userUsername", null)

    @get:JvmName("businessPartnerCodeValue")
    val businessPartnerCode: String? get() = preferences.getString("businessPartnerCode", null)

    @get:JvmName("businessPartnerNameValue")
    val businessPartnerName: String get() = preferences.getString("businessPartnerName", "") ?: ""

    @get:JvmName("businessPartnerStateValue")
    val businessPartnerState: String get() = preferences.getString("businessPartnerState", "") ?: ""

    /**
     * A missing, empty or malformed stored value yields an empty array instead of null or an
     * exception, so callers can iterate without checks.
     */
    val assignedPickupPoints: Array<String?>
        get() {
            try {
                val results = preferences.getString("assignedPickupPoints", "")
                return gson.fromJson(
                    results,
                    object : TypeToken<Array<String?>?>() {}.getType()
                ) ?: arrayOfNulls(0)
            } catch (exception: Exception) {
                return arrayOfNulls(0)
            }
        }

    @get:JvmName("isAmphibianUserValue")
    val isAmphibianUser: Boolean get() = preferences.getBoolean("amphibianUser", false)

    /**
     * Defaults to true when no session has been saved; saveSession overwrites it with the computed
     * value.
     */
    @get:JvmName("isSingleBpValue")
    val isSingleBp: Boolean get() = preferences.getBoolean("singleBp", true)

    @get:JvmName("isOfficialStoreValue")
    val isOfficialStore: Boolean get() = preferences.getBoolean("officialStore", false)

    val isCncActivated: Boolean get() = preferences.getBoolean("cncActivated", false)

    val isInternationalSeller: Boolean get() = preferences.getBoolean("internationalSeller", false)

    @get:JvmName("isOwnerValue")
    val isOwner: Boolean get() = preferences.getBoolean("isOwner", false)

    @get:JvmName("isNeedVerificationValue")
    val isNeedVerification: Boolean get() = preferences.getBoolean("needVerification", false)

    /**
     * Reads the stored original commission type twice; true when the registry maps it to either
     * "TC" or "TD".
     */
    @get:JvmName("isTcOrTdCommissionValue")
    val isTcOrTdCommission: Boolean get() = SdkRegistry.orEmpty(preferences.getString("originalCommissionType", "")) == "TC" || SdkRegistry.orEmpty(
        preferences.getString("originalCommissionType", "")
    ) == "TD"

    val isValidToShowFbbLogo: Boolean get() = preferences.getBoolean("validToShowFBBLogo", false)

    /**
     * Defaults to true, matching the non-TD/TC branch in saveSession.
     */
    val isSellerVoucherEnabled: Boolean get() = preferences.getBoolean("sellerVoucherEnabled", true)

    @get:JvmName("isBusinessPartnerActiveValue")
    val isBusinessPartnerActive: Boolean get() = preferences.getBoolean("businessPartnerActive", false)

    @get:JvmName("partnersSignatureValue")
    val partnersSignature: String get() = preferences.getString("partnersSignature", "") ?: ""

    @get:JvmName("sessionUpdateStateValue")
    val sessionUpdateState: String? get() = preferences.getString("sessionUpdateState", null)

    val instagramAccessToken: String get() = preferences.getString("instagramAccessToken", "") ?: ""

    /** The stored Instagram access token, under the name the Instagram screens read it by ("" when none). */
    fun getAccessToken(): String = instagramAccessToken

    @get:JvmName("lastSessionRefreshValue")
    val lastSessionRefresh: String get() = preferences.getString("lastSessionRefresh", "") ?: ""

    @get:JvmName("partnersUserIdValue")
    val partnersUserId: String get() = preferences.getString("partnersUserId", "") ?: ""

    /**
     * Unlike the neighbouring getters, a stored null is passed through, so callers may still see
     * null here.
     */
    val storeNameAlias: String? get() = preferences.getString("storeNameAlias", "")


    /**
     * Function-style accessors for the session values above, as the callers read them.
     */
    fun isLoggedIn(): Boolean = isLoggedIn
    override fun getUserId(): String? = userId
    fun getUserType(): Int = userType
    fun getUserUsername(): String? = userUsername
    /** The signed-in user's name, as an answer posted from the discussion page is signed. */
    fun currentUserName(): String = userUsername.orEmpty()
    fun getBusinessPartnerCode(): String? = businessPartnerCode
    fun getBusinessPartnerName(): String = businessPartnerName
    fun getBusinessPartnerState(): String = businessPartnerState
    fun isAmphibianUser(): Boolean = isAmphibianUser
    fun isSingleBp(): Boolean = isSingleBp
    fun isOfficialStore(): Boolean = isOfficialStore
    fun isOwner(): Boolean = isOwner
    fun isNeedVerification(): Boolean = isNeedVerification
    fun isTcOrTdCommission(): Boolean = isTcOrTdCommission
    fun isBusinessPartnerActive(): Boolean = isBusinessPartnerActive
    fun getPartnersSignature(): String = partnersSignature
    fun getSessionUpdateState(): String? = sessionUpdateState
    fun getLastSessionRefresh(): String = lastSessionRefresh
    fun getPartnersUserId(): String = partnersUserId
    /** The user's e-mail: the user name the seller signs in with (the store page shows it as the e-mail). */
    fun getEmail(): String? = userUsername
    fun getUserEmail(): String? = userUsername
    /** A seller account may manage its own vouchers: the stored seller-voucher flag that saveSession computes. */
    fun isSellerAccount(): Boolean = isSellerVoucherEnabled
    /** The getters read the preferences on each access, so there is no snapshot to reload here. */
    fun refresh() {}

    /**
     * The names that trackers, web pages and chat give the same session values: the merchant
     * (store) is the business partner, the seller id is the user name (as the survey request
     * sends it), and the session id is the analytics session id that start-up saves in the
     * environment store (null before then).
     */
    @get:JvmName("sessionIdValue")
    val sessionId: String? get() = PrefsHolder.sharedPreferences?.getString("analyticsSessionId", null)

    @get:JvmName("merchantIdValue")
    val merchantId: String? get() = businessPartnerCode

    @get:JvmName("sellerIdValue")
    val sellerId: String? get() = userUsername

    @get:JvmName("storeCodeValue")
    val storeCode: String? get() = businessPartnerCode

    @get:JvmName("storeNameValue")
    val storeName: String? get() = businessPartnerName

    /** The user's own name, as saveSession stores it. */
    @get:JvmName("userNameValue")
    val userName: String get() = preferences.getString("userName", "") ?: ""

    fun getSessionId(): String? = sessionId
    fun getMerchantId(): String? = merchantId
    fun getMerchantCode(): String? = merchantId
    fun getSellerId(): String? = sellerId
    fun getUsername(): String? = userUsername
    fun getStoreCode(): String? = storeCode
    fun getStoreId(): String? = storeCode
    fun getStoreName(): String? = storeName
    fun getUserName(): String = userName
    /** The signed-in user's own name, under which the seller's side of a chat notification is shown. */
    fun getDisplayName(): String = userName

    /** Whether chat notifications of the signed-in session are kept out of per-store groups (a stored flag; grouping on while unset). */
    fun isGroupingSuppressed(): Boolean = preferences.getBoolean("groupingSuppressed", false)

    /** Whether the store data change feature is on (the "featureFlagChangeStoreData" feature flag; on unless switched off). */
    fun isChangeStoreDataEnabled(): Boolean = featureFlagRepository.isEnabled("featureFlagChangeStoreData", true)

    /** Whether a store data change may be requested (the "featureFlagChangeStoreDataRequest" feature flag; on unless switched off). */
    fun isChangeStoreDataAllowed(): Boolean = featureFlagRepository.isEnabled("featureFlagChangeStoreDataRequest", true)

    /** Whether the store is a formal (registered business) account, whose bank details need a confirmation (a stored flag; false while unset). */
    fun isFormalAccount(): Boolean = preferences.getBoolean("formalAccount", false)

    /** Whether the account is a merchant's (the more menu's merchant badge and store choice; a stored flag, false while unset). */
    fun isMerchant(): Boolean = preferences.getBoolean("merchant", false)

    /** Whether the account is verified (the more menu's verified badge; a stored flag, false while unset). */
    fun isVerified(): Boolean = preferences.getBoolean("verified", false)

    /** Whether the seller ships from a warehouse (the product shipping screen's check; a stored flag, false while unset). */
    fun isWarehouseSeller(): Boolean = preferences.getBoolean("warehouseSeller", false)

    /** Whether the seller ships from several warehouses (the product shipping screen's check; a stored flag, false while unset). */
    fun isMultiWarehouseSeller(): Boolean = preferences.getBoolean("multiWarehouseSeller", false)
    /** A click-and-collect store: the business type saveSession stores as cncActivated. */
    fun isClickAndCollectEnabled(): Boolean = isCncActivated
    /** The account has one store only: the single business partner flag saveSession computes. */
    fun isSingleStore(): Boolean = isSingleBp
    /** The voucher menu's own rule: the stored seller-voucher flag (see isSellerAccount). */
    fun canAddVoucher(): Boolean = isSellerVoucherEnabled

    /** The session preferences and the access checker under the names other classes read. */
    val sharedPreferences: SharedPreferences get() = preferences
    val accessManager: AccessMappingManager get() = permissionManager

    /**
     * The counters and results that the workers keep across runs, read back from the keys their
     * setters below write (the sign-out worker's counter has a key of its own).
     */
    fun getSessionRefreshRetryCount(): Int = preferences.getInt("sessionRefreshRetryCount", 0)
    fun getUpdateTokenRetryCount(): Int = preferences.getInt("updateTokenRetryCount", 0)
    fun getLogOutRetryCount(): Int = preferences.getInt("logOutRetryCount", 0)
    fun setLogOutRetryCount(logOutRetryCount: Int) {
        preferences.edit().putInt("logOutRetryCount", logOutRetryCount).apply()
    }
    fun getSessionUpdateResult(): String? = preferences.getString("sessionUpdateResult", null)

    /** The session token that the seller wallet and push tracking send; null until one is stored. */
    fun getSessionToken(): String? = preferences.getString("sessionToken", null)

    /** The "sessionUpdated" flag that a session push sets and the app's lifecycle callbacks read. */
    fun saveSessionUpdated(sessionUpdated: Boolean) {
        preferences.edit().putBoolean("sessionUpdated", sessionUpdated).apply()
    }

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /** The deadline that saveTwoMonthsUpdateInterval stores; 0 when none is. */
    val twoMonthsUpdateInterval: Long get() = preferences.getLong("twoMonthsUpdateInterval", 0L)

    /** Whether the session still holds: cleared when the server answers that it expired; true until then. */
    var isSessionValid: Boolean
        get() = preferences.getBoolean("sessionValid", true)
        set(value) { preferences.edit().putBoolean("sessionValid", value).apply() }

    /** Whether the MoEngage bridge stays off for the signed-in session (the web views then add no MoEngage interface); a stored flag, false while unset. */
    fun isMoEngageDisabled(): Boolean = preferences.getBoolean("moEngageDisabled", false)

    /** Whether the store information page shows its four tabs rather than one (the "featureFlagStoreInfoFourTabs" feature flag; on unless switched off). */
    fun isFourTabsEnabled(): Boolean = featureFlagRepository.isEnabled("featureFlagStoreInfoFourTabs", true)

    /** How the session was signed in (the trackers' "loginType"); null while nothing stores it. */
    val sessionType: String? get() = preferences.getString("sessionType", null)

    /** The flag setFirstLaunch stores. */
    var isFirstLaunch: Boolean
        @JvmName("isFirstLaunchValue") get() = preferences.getBoolean("firstLaunch", false)
        @JvmName("firstLaunchValue") set(value) { setFirstLaunch(value) }

    fun setLoggedIn(loggedIn: Boolean) {
        StringUtils.putBoolean(preferences, "loggedIn", loggedIn)
    }

    fun setOnlineSalesSignature(onlineSalesSignature: String) {
        StringUtils.putString(preferences, "onlineSalesSignature", onlineSalesSignature)
    }

    /** The online sales signature that setOnlineSalesSignature stores (the web views send it as a cookie); null when none is. */
    val onlineSalesSignature: String? get() = preferences.getString("onlineSalesSignature", null)

    fun setSingleBp(isSingleBp: Boolean) {
        StringUtils.putBoolean(preferences, "singleBp", isSingleBp)
    }

    fun setFirstLaunch(firstLaunch: Boolean) {
        StringUtils.putBoolean(preferences, "firstLaunch", firstLaunch)
    }

    fun setGuestToken(guestToken: String?) {
        StringUtils.putString(preferences, "guestToken", guestToken)
    }

    /** Whether this is a guest session: a guest token is stored. */
    fun isGuest(): Boolean = !preferences.getString("guestToken", null).isNullOrEmpty()

    /** The signed-in user, as the id the session stores; null when no user is stored. */
    fun getCurrentUser(): String? = userId

    /** The stale messaging topics were dropped: the next unsubscribe waits a full interval again. */
    fun onTopicUnsubscribed() = saveTwoMonthsUpdateInterval()

    fun setLastSessionRefresh(lastSessionRefresh: String) {
        StringUtils.putString(preferences, "lastSessionRefresh", lastSessionRefresh)
    }

    fun setSessionRefreshRetryCount(sessionRefreshRetryCount: Int) {
        preferences.edit().putInt("sessionRefreshRetryCount", sessionRefreshRetryCount).apply()
    }

    fun setUpdateTokenRetryCount(updateTokenRetryCount: Int) {
        preferences.edit().putInt("updateTokenRetryCount", updateTokenRetryCount).apply()
    }

    fun setSessionUpdateResult(sessionUpdateResult: String?) {
        StringUtils.putString(preferences, "sessionUpdateResult", sessionUpdateResult)
    }

    /**
     * Stores an absolute deadline, not a duration: now + 4 * 604800000 * 2 = now + 4838400000 ms,
     * which is 56 days.
     */
    fun saveTwoMonthsUpdateInterval() {
        // Four weeks in milliseconds, doubled
        preferences.edit().putLong(
            "twoMonthsUpdateInterval",
            System.currentTimeMillis() + 4 * 604800000L * 2
        ).apply()
    }

    /**
     * The repository receives an empty string for a null code, while the preference itself stores
     * the code as given.
     */
    fun saveBusinessPartnerCode(code: String?) {
        businessPartnerInfoStore.setBusinessPartnerCode(code ?: "")
        StringUtils.putString(preferences, "businessPartnerCode", code)
    }

    fun savePartnersSignature(signature: String?) {
        businessPartnerInfoStore.setPartnerSignature(signature ?: "")
        StringUtils.putString(preferences, "partnersSignature", signature)
    }

    /**
     * Stores the store's responsible person from the dashboard's store load (ResponsiblePersonCallback):
     * name, email (the dashboard's selfie sheet compares "responsiblePersonEmail" with the username) and id number.
     */
    fun showResponsiblePerson(name: String, email: String, numberId: String) {
        preferences.edit()
            .putString("responsiblePersonName", name)
            .putString("responsiblePersonEmail", email)
            .putString("responsiblePersonNumberId", numberId)
            .apply()
    }

    /**
     * Tries the exact header name first and falls back to the lowercased form, since header name
     * casing can differ between sources; nothing is saved when both are absent.
     */
    fun savePartnersSignatureFromHeaders(headers: Headers) {
        var signature = headers.get("Partners-Signature")
        if (signature == null) {
            signature = headers.get("Partners-Signature".lowercase(Locale.getDefault()))
        }
        if (signature != null) {
            savePartnersSignature(signature)
        }
    }

    /**
     * Only the first value of the header is used; a missing or empty list leaves the stored
     * signature untouched.
     */
    fun savePartnersSignatureFromHeaderMap(headers: TreeMap<String, List<String>>) {
        val values = headers["Partners-Signature"]
            ?: headers["Partners-Signature".lowercase(Locale.getDefault())]
            ?: emptyList()
        val signature = values.firstOrNull()
        if (signature != null) {
            savePartnersSignature(signature)
        }
    }

    /**
     * The key is scoped by the current business partner code, so each partner keeps its own sync
     * setting; with no code saved the key contains "null".
     */
    fun savePromoCalendarAutoSync(promoCalendar: PromoCalendarAutoSync?) {
        preferences.edit()
            .putString(String.format("promoCalendarAutoSync:%s", businessPartnerCode), gson.toJson(promoCalendar))
            .apply()
    }

    /**
     * Returns null when nothing is stored for the current partner or the stored JSON cannot be
     * parsed.
     */
    fun getPromoCalendarAutoSync(): PromoCalendarAutoSync? {
        try {
            return gson.fromJson(
                preferences.getString(String.format("promoCalendarAutoSync:%s", businessPartnerCode), null),
                object : TypeToken<PromoCalendarAutoSync?>() {}.getType()
            )
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * An empty or absent value, unparsable JSON and a JSON null all produce an empty list.
     */
    fun getOnBoardingSteps(): List<*> {
        if (preferences.getString("onBoardingSteps", "")?.length ?: 0 > 0) {
            try {
                return gson.fromJson<List<*>>(
                    preferences.getString("onBoardingSteps", "") ?: "",
                    object : TypeToken<List<*>?>() {}.getType()
                ) ?: listOf<Any?>()
            } catch (exception: Exception) {
                return listOf<Any?>()
            }
        } else {
            return listOf<Any?>()
        }
    }

    fun canAccessFbbMenu(): Boolean = permissionManager.hasAccess("ACCESS_MENU_FBB") &&
        (featureFlagRepository as FeatureFlagRepositoryImpl).getBoolean("featureFlagFbbProduct", true)

    /** Whether the seller is an FBB seller: the "fbbSeller" flag that saveSession stores (CM commission and FBB activated). */
    fun isFbbSeller(): Boolean = preferences.getBoolean("fbbSeller", false)

    /**
     * Only users of type 2, the type saveSession assigns unless every channel type is present, can
     * be asked to verify their phone.
     */
    fun shouldShowPhoneVerification(): Boolean = !preferences.getBoolean("isPhoneNumberVerified", false) && userType == 2

    fun clearSessionUpdateState() {
        preferences.edit()
            .remove("sessionUpdateState")
            .remove("sessionUpdateBusinessPartnerCode")
            .apply()
    }

    /** Clears the whole session: [clearPreferencesExcept] with nothing kept. */
    fun clear() = clearPreferencesExcept(emptySet())

    /**
     * The repository's preference store is always cleared completely; only this class's
     * preferences honour the keep list.
     */
    fun clearPreferencesExcept(keysToKeep: Set<String>) {
        businessPartnerInfoStore.preferenceStore.clear()
        if (keysToKeep.isEmpty()) {
            preferences.edit().clear().apply()
            return
        }
        val editor = preferences.edit()
        // Iterates over a copy of the key set so removals through the editor cannot disturb the
        // iteration.
        for (key in ArrayList(preferences.getAll().keys)) {
            if (!keysToKeep.contains(key)) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    /**
     * A null response leaves every stored value unchanged.
     */
    fun saveSession(sessionResponse: SessionResponse?) {
        if (sessionResponse != null) {
            val customFields = sessionResponse.customFields
            val businessTypes: List<String?>? = customFields?.get("businessTypes") as? List<String?>
            preferences.edit().putString("userName", sessionResponse.name ?: "").apply()
            preferences.edit().putString("userUsername", sessionResponse.username).apply()
            // Type 3 is assigned only when the modes contain every channel type; otherwise the
            // user is type 2.
            var userType = 2
            val modes = sessionResponse.modes ?: listOf<
                String?
            >()
            if (modes.containsAll(ChannelTypes.VALUES)) {
                userType = 3
            }
            preferences.edit().putInt("userType", userType).apply()
            saveBusinessPartnerCode(sessionResponse.mode?.code)
            StringUtils.putString(preferences, "businessPartnerName", sessionResponse.mode?.name ?: "")
            // toString on a missing field stores the text "null" rather than leaving the key
            // empty.
            preferences.edit().putString("businessPartnerId", customFields?.get("businessPartnerId").toString()).apply()
            preferences.edit().putString("businessPartnerState", sessionResponse.mode?.state.toString()).apply()
            preferences.edit().putBoolean(
                "businessPartnerActive",
                !TerminationStatuses.VALUES.contains(sessionResponse.mode?.state)
            ).apply()
            val pickupPoints = (sessionResponse.pickupPoints ?: listOf<String>()).toTypedArray()
            try {
                preferences.edit().putString("assignedPickupPoints", gson.toJson(pickupPoints)).apply()
            } catch (exception: Exception) {
            }
            StringUtils.putString(preferences, "businessPartnerInventoryFulfillment", customFields?.get("inventoryFulfillment").toString())
            StringUtils.putBoolean(
                preferences,
                "isAccountDeletionRequested",
                customFields?.get("isAccountDeletionRequested").toString().toBoolean()
            )
            StringUtils.putString(preferences, "businessPartnerPurchaseTerm", customFields?.get("purchaseTerm").toString())
            StringUtils.putString(preferences, "merchantDeliveryType", customFields?.get("deliveryType").toString())
            preferences.edit().putString("onBoardingSteps", gson.toJson(customFields?.get("onboardingSteps"))).apply()
            StringUtils.putString(preferences, "onBoardingStatus", customFields?.get("onboardingStatus")?.toString() ?: "")
            StringUtils.putBoolean(preferences, "cncActivated", AppUtils2.orFalse(businessTypes?.contains("CLICK-AND-COLLECT")))
            StringUtils.putBoolean(preferences, "officialStore", AppUtils2.orFalse(businessTypes?.contains("OFFICIAL")))
            StringUtils.putBoolean(preferences, "everBeFbb", customFields?.get("everBeFbb")?.toString().toBoolean())
            val commissionType = customFields?.get("commissionType")?.toString() ?: ""
            StringUtils.putBoolean(
                preferences,
                "validToShowFBBLogo",
                commissionType == "CC" || commissionType == "RC"
            )
            StringUtils.putString(preferences, "postliveStatus", customFields?.get("postliveStatus")?.toString() ?: "")
            StringUtils.putString(preferences, "fraudStatus", customFields?.get("fraudStatus")?.toString())
            preferences.edit().putLong(
                "identityPhotoVerificationDeadline",
                AppUtils2.toLong(customFields?.get("identityPhotoVerificationDeadline"))
            ).apply()
            preferences.edit().putString("badge", customFields?.get("badge")?.toString()).apply()
            // Reads isAmphibianUser from preferences, so it uses whatever value was stored before
            // this call.
            setSingleBp(!isAmphibianUser && AppUtils2.orZero(sessionResponse.stores?.size) == 1)
            StringUtils.putString(
                preferences,
                "originalCommissionType",
                customFields?.get("originalCommissionType")?.toString() ?: ""
            )
            StringUtils.putString(preferences, "storeLogo", customFields?.get("storeLogo")?.toString() ?: "")
            StringUtils.putString(preferences, "storeNameAlias", customFields?.get("storeNameAlias")?.toString() ?: "")
            StringUtils.putBoolean(preferences, "isOwner", customFields?.get("isOwner")?.toString().toBoolean())
            StringUtils.putBoolean(preferences, "internationalSeller", AppUtils2.orFalse(businessTypes?.contains("INTERNATIONAL")))
            preferences.edit().putBoolean("needVerification", customFields?.get("needVerification").toString().toBoolean()).apply()
            // isInternationalSeller was written a few lines earlier, so this choice uses the value
            // from this same response.
            StringUtils.putString(
                preferences,
                "needVerificationContact",
                if (this.isInternationalSeller) customFields?.get("email").toString() else customFields?.get("phoneNumber").toString()
            )
            StringUtils.putBoolean(preferences, "hasPassword", customFields?.get("passwordExpirationDate") != null)
            val sellerVoucherEnabled: Boolean
            // For TD and TC commission, vouchers require a non-empty store alias, which must be
            // written before this check.
            if (listOf("TD", "TC").contains(customFields?.get("commissionType").toString())) {
                sellerVoucherEnabled = !storeNameAlias.isNullOrEmpty()
            } else {
                sellerVoucherEnabled = true
            }
            StringUtils.putBoolean(preferences, "sellerVoucherEnabled", sellerVoucherEnabled)
            StringUtils.putString(preferences, "commissionType", customFields?.get("commissionType")?.toString() ?: "")
            StringUtils.putBoolean(
                preferences,
                "isPhoneNumberVerified",
                customFields?.get("isPhoneNumberVerified").toString().toBoolean()
            )
            val fbbActivated: Boolean
            val fbbActivatedValue = customFields?.get("fbbActivated")?.toString()
            if (fbbActivatedValue != null) {
                fbbActivated = fbbActivatedValue.toBoolean()
            } else {
                fbbActivated = false
            }
            // Depends on originalCommissionType having been saved earlier in this method.
            preferences.edit().putBoolean(
                "fbbSeller",
                preferences.getString("originalCommissionType", "") == "CM" && fbbActivated
            ).apply()
            businessPartnerInfoStore.setCncActivated(isCncActivated)
            businessPartnerInfoStore.setCommissionType(preferences.getString("commissionType", "") ?: "")
            businessPartnerInfoStore.setEverBeFbb(preferences.getBoolean("everBeFbb", false))
            val bliklanInHouseFlag = customFields?.get("bliklanInhouseFlag").toString().toBoolean()
            val preferenceStore = businessPartnerInfoStore.preferenceStore
            val updateCounter = businessPartnerInfoStore.updateCounter
            // Each changed value bumps the counter so observers can refresh
            if (bliklanInHouseFlag != preferenceStore.holder.sharedPreferences.getBoolean("bliklanInHouseFlag", false)) {
                preferenceStore.saveBoolean("bliklanInHouseFlag", bliklanInHouseFlag)
                updateCounter.value = updateCounter.value + 1
            }
            val activeWallet = AppUtils2.orFalse(sessionResponse.sellerWallet?.active)
            if (activeWallet != preferenceStore.holder.sharedPreferences.getBoolean("activeWallet", false)) {
                preferenceStore.saveBoolean("activeWallet", activeWallet)
                updateCounter.value = updateCounter.value + 1
            }
            val balance = sessionResponse.sellerWallet?.withDrawableBalance
            if (balance != null && !balance.equals(businessPartnerInfoStore.getWalletBalance())) {
                // The balance is stored as its raw long bits
                val store = preferenceStore.holder
                val editor = store.sharedPreferences.edit().putLong("walletBalance", balance.toRawBits())
                // Honours the store's commit mode so this direct write behaves like the store's
                // own puts.
                if (store.commitSynchronously) {
                    editor.commit()
                } else {
                    editor.apply()
                }
                updateCounter.value = updateCounter.value + 1
            }
            preferenceStore.saveBoolean(
                "businessPartnerActive",
                !TerminationStatuses.VALUES.contains(sessionResponse.mode?.state)
            )
        }
    }

    /**
     * Holds a shared instance; it stays null until something assigns it.
     */
    companion object {

        @JvmField
        var instance: SessionPreferences? = null

        /**
         * Hands the application's own session preferences (its injection component's shared one) to [instance], for
         * the readers that are not injected (AuthStateHandler's logged-in check); nothing else assigns it. The
         * forgot-password screen calls it before its reset request. [featureFlagRepository] is taken as callers hand
         * it: the shared instance already holds the app's.
         */
        @JvmStatic
        fun init(context: android.content.Context, featureFlagRepository: FeatureFlagRepository) {
            if (instance == null) {
                val application = context.applicationContext
                if (application is generated.GeneratedComponentHolder) {
                    instance = (application.generatedComponent() as app.factory2.AppComponent).getSessionManager()
                }
            }
        }
    }


}

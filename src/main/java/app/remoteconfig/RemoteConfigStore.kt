/*
 * Serves three remote config kinds from one class, chosen by the public constructor used: deep
 * link (type 0, key "deepLinkDataConfig"), splash screen (type 1, key "splashScreenConfig") and
 * feature version compatibility (type 2, key "featureVersionCompatibility"). The private
 * constructor keeps that type, the matching preferences object and a second source, which is the
 * same preferences for types 0 and 1 but a lazy Logger2 for type 2. Each member casts
 * configPreferences to the store of the kind it serves, so it only works on an instance of that
 * kind and otherwise fails the cast. Incoming values are round-tripped through Gson into typed
 * models before they are saved.
 */
package app.remoteconfig

import analytics.RemoteConfigRepository
import app.config2.DeepLinkPrefs
import app.config2.SplashScreenConfigPreferences
import app.featureversion.FeatureVersionCompatibilityPreferences
import app.remoteconfig3.RemoteConfigStore as FirebaseRemoteConfigRepository
import app.util4.buildUrlRegex
import app.util4.AppUtils2
import app.util4.DateFormatUtils
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.BlibliPdpUrl
import com.midarix.blibli.mta.base.root.module.splashscreen.model.DeepLinkExclusionResponse
import com.midarix.blibli.mta.base.root.module.splashscreen.model.DeepLinkMappingItem
import com.midarix.blibli.mta.base.root.module.splashscreen.model.DeepLinkMappingItemResponse
import com.midarix.blibli.mta.lib.model.sharedpreference.GalnoNorPattern
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson
import app.logging3.Logger2

/**
 * configType drives getPreferences, configPreferences is what members cast, and preferenceSource
 * is what getPreferences and logError read, so all three must agree as the public constructors set
 * them.
 */
class RemoteConfigStore private constructor(
    firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    // 0: deep link config, 1: splash screen config, 2: feature version compatibility config
    private val configType: Int,
    private val configPreferences: Any,
    val gson: Gson,
    private val configKey: String,
    private val preferenceSource: Any
) : RemoteConfigRepository(firebaseRemoteConfigRepository), SplashScreenRemoteConfigRepository,
    SplashScreenConfigAccess {

    /**
     * Deep link instance: type 0, with the same DeepLinkPrefs in both preference fields.
     */
    constructor(
        firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
        deepLinkPreferences: DeepLinkPrefs,
        gson: Gson
    ) : this(
        firebaseRemoteConfigRepository,
        0,
        deepLinkPreferences,
        gson,
        "deepLinkDataConfig",
        deepLinkPreferences
    )

    /**
     * Splash screen instance: type 1, with the same SplashScreenConfigPreferences in both
     * preference fields.
     */
    constructor(
        firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
        splashScreenConfigPreferences: SplashScreenConfigPreferences,
        gson: Gson
    ) : this(
        firebaseRemoteConfigRepository,
        1,
        splashScreenConfigPreferences,
        gson,
        "splashScreenConfig",
        splashScreenConfigPreferences
    )

    /**
     * Feature version compatibility instance: type 2, whose second source is a lazy Logger2 that
     * is only built when logError first reads it.
     */
    constructor(
        firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
        featureVersionCompatibilityPreferences: FeatureVersionCompatibilityPreferences,
        gson: Gson
    ) : this(
        firebaseRemoteConfigRepository,
        2,
        featureVersionCompatibilityPreferences,
        gson,
        "featureVersionCompatibility",
        lazy { Logger2("FeatureVersionCompatibilityRepository") }
    )

    override fun getKey(): String {
        return configKey
    }

    /**
     * Hands the parent its store for types 0 and 1 by casting preferenceSource; type 2 and any
     * other number fall back to the parent's own result.
     */
    override fun getPreferences(): BaseSharedPreferences? {
        return when (configType) {
            0 -> preferenceSource as DeepLinkPrefs
            1 -> preferenceSource as SplashScreenConfigPreferences
            else -> super.getPreferences()
        }
    }

    /**
     * Round-trips data through Gson so that an already parsed value, such as a list of maps,
     * becomes a typed list; each pattern goes through buildUrlRegex and the array replaces the
     * stored exclusions. A value that is not a list makes Gson throw, which saveDeepLinkDataConfig
     * turns into false.
     */
    override fun saveExclusionPatterns(data: Any) {
        val response: List<DeepLinkExclusionResponse> =
            gson.fromJson(gson.toJson(data), DeepLinkExclusionTypeToken().type)
        val patterns: Array<String> =
            response.map { buildUrlRegex(it.pattern) }.toTypedArray()
        val deepLinkPreferences = configPreferences as DeepLinkPrefs
        deepLinkPreferences.deepLinkExclusions = patterns
    }

    /**
     * Same round trip as saveExclusionPatterns, but a null result counts as empty and saves "[]".
     * Each item keeps its fields except pattern, which becomes a regex; the list is stored as one
     * JSON string, and since "[]" is not blank, isRemoteConfigNeedReFetch then reports false.
     */
    override fun saveMappingItems(data: Any) {
        val response: List<DeepLinkMappingItemResponse>? =
            gson.fromJson(gson.toJson(data), DeepLinkMappingTypeToken().type)
        val mappingItem =
            (response.orEmpty()).map {
                DeepLinkMappingItem(
                    pattern = buildUrlRegex(it.pattern),
                    pathParam = it.pathParam,
                    urlParam = it.urlParam,
                    target = it.target,
                    webViewTarget = it.webViewTarget,
                    type = it.type,
                )
            }
        val parsedDeepLinkItems = gson.toJson(mappingItem)
        val deepLinkPreferences = configPreferences as DeepLinkPrefs
        deepLinkPreferences.deepLinkMapping = parsedDeepLinkItems
    }

    override fun isFeatureEnabled(): Boolean {
        val deepLinkPreferences = configPreferences as DeepLinkPrefs
        return deepLinkPreferences.launchFromDeepLink
    }

    /** The deep link manager's names (type 0), as the activity lifecycle callbacks call them. */
    fun isLaunchFromDeepLink(): Boolean = isFeatureEnabled()

    val configStore: Any
        get() = configPreferences

    fun resetDeepLink() = clearDeepLinkConfigs()

    /**
     * Writes deepLinkSoftDelete, not launchFromDeepLink, which isFeatureEnabled reads.
     */
    override fun setFeatureFlag(isEnabled: Boolean) {
        val deepLinkPreferences = configPreferences as DeepLinkPrefs
        deepLinkPreferences.deepLinkSoftDelete = isEnabled
    }

    /**
     * Removes the deepLinkTarget and deepLinkParam entries, clears the redirected flag and turns
     * soft delete on; resetDeepLink calls this.
     */
    override fun clearDeepLinkConfigs() {
        val deepLinkPreferences = configPreferences as DeepLinkPrefs
        deepLinkPreferences.clearConfigs("deepLinkTarget", "deepLinkParam")
        deepLinkPreferences.redirectedFromDeepLink = false
        deepLinkPreferences.deepLinkSoftDelete = true
    }

    val minimumAppVersion: String
        get() {
            return (configPreferences as SplashScreenConfigPreferences).blibliPromoDetailPattern
        }
    /** The promo search page pattern (blibliPromoSearchPattern), which PromoSearchWebViewFragment matches. */
    val promoSearchPattern: String
        get() = (configPreferences as SplashScreenConfigPreferences).blibliPromoSearchPattern
    val splashScreenConfigValue: String
        get() {
            return (configPreferences as SplashScreenConfigPreferences).customerCareEmail
        }
    /**
     * Uses the companion's parser, so instances and callers without one share the 1000.0 default.
     */
    val minimumProductPriceValue: Double
        get() = minimumProductPriceOf(configPreferences as SplashScreenConfigPreferences)

    /**
     * Writes each value into the splash screen store with a type chosen by key: long keys via
     * AppUtils2.toLong, boolean keys by direct cast, int keys via AppUtils2.toInt, object keys as
     * Gson JSON, and any other key as toString(). For example a map under galnoNorPatterns is
     * saved as JSON that getGalnoNorPattern parses, while 5.0 under an unlisted key becomes "5.0".
     * A non-Boolean under a boolean key throws and stops the loop, leaving earlier keys saved and
     * updatedTime unchanged.
     */
    override fun saveAllConfigs(configs: Map<String, Any>) {
        val intConfig = setOf(
            "maximumNotificationRetentionDays",
            "subscriptionsValidationIntervalDays",
            "accountLockedMinutes",
            "minPasswordLength",
            "orderAutoCancelReminderHour",
            "minimumRatingToPlayStore",
        )
        val booleanConfig = setOf(
            "certificatePinning",
            "uspMandatory"
        )
        val longConfig = setOf(
            "resendEditPhoneNumberOTPCountdown",
            "nextNeedOtpPopupShowTimer",
        )
        val objectConfig = setOf(
            "blibliPdpUrl",
            "downloadPatterns",
            "fbbPatterns",
            "galnoNorPatterns",
            "webViewAllowedUrls",
        )
        val preferences = configPreferences as SplashScreenConfigPreferences
        configs.forEach {
            with(preferences) {
                when {
                    longConfig.contains(it.key) -> putLong(
                        it.key,
                        AppUtils2.toLong(it.value)
                    )
                    booleanConfig.contains(it.key) -> putBoolean(
                        it.key,
                        it.value as Boolean
                    )
                    intConfig.contains(it.key) -> putInt(it.key, AppUtils2.toInt(it.value))
                    objectConfig.contains(it.key) -> putString(it.key, gson.toJson(it.value))
                    else -> putString(it.key, it.value.toString())
                }
            }
        }
        // Stamped only after every put succeeds, so it marks the last complete save.
        preferences.updatedTime = DateFormatUtils.currentTimeMillis()
    }

    /**
     * The URL patterns that the seller-centre web view loads itself: the saved JSON list
     * "webViewAllowedUrls" (empty when it is missing or not a list).
     */
    fun getWebViewAllowedUrls(): List<String> =
        runCatching {
            // A missing key reads as "", which Gson parses to null, so the safe call yields null
            // and orEmpty gives an empty list; any exception, the cast included, is also turned
            // into that empty list.
            gson.fromJson((configPreferences as SplashScreenConfigPreferences).getString("webViewAllowedUrls", ""), Array<String>::class.java)?.toList()
        }.getOrNull().orEmpty()

    override fun getGalnoNorPattern(): GalnoNorPattern {
        with(configPreferences as SplashScreenConfigPreferences) {
            // A blank stored value uses the built-in patterns; stored JSON that parses to null
            // gives a default GalnoNorPattern.
            return if (!galnoNorPatterns.isBlank()) {
                val json = galnoNorPatterns
                // Stored JSON of the wrong shape throws here, since this method catches nothing.
                gson.fromJson(json, GalnoNorTypeToken().type)
                    ?: GalnoNorPattern()
            } else {
                GalnoNorPattern(
                    list = ".+\\/merchant-promo\\/shipping-voucher?.*|.+\\/merchant-promo\\/shipping-voucher",
                    detail = ".+\\/merchant-promo\\/shipping-voucher\\/.*?.*|.+\\/merchant-promo\\/shipping-voucher\\/.*",
                    create = ".+\\/merchant-promo\\/shipping-voucher\\/create?.*|.+\\/merchant-promo\\/shipping-voucher\\/create",
                    edit = ".+\\/merchant-promo\\/shipping-voucher\\/edit\\/.*?.*|.+\\/merchant-promo\\/shipping-voucher\\/edit\\/.*",
                    copy = ".+\\/merchant-promo\\/shipping-voucher\\/copy\\/.*?.*|.+\\/merchant-promo\\/shipping-voucher\\/copy\\/.*",
                )
            }
        }
    }

    /**
     * Same scheme as getGalnoNorPattern: stored JSON when it is not blank, four empty templates
     * when that JSON parses to null, and built-in templates otherwise, each with two %s
     * placeholders for the caller to fill.
     */
    override fun getPdpUrl(): BlibliPdpUrl {
        with(configPreferences as SplashScreenConfigPreferences) {
            return if(!blibliPdpUrl.isBlank()){
                val json = blibliPdpUrl
                gson.fromJson<BlibliPdpUrl>(json, BlibliPdpUrlTypeToken().type)
                    ?: BlibliPdpUrl("","","","")
            }else{
                BlibliPdpUrl(
                    productCode = "https://www.shop.example/p/%s/pc--%s",
                    productSku = "https://www.shop.example/p/%s/ps--%s",
                    productItemSku = "https://www.shop.example/p/%s/is--%s",
                    productItemCode = "https://www.shop.example/p/%s/ic--%s",
                )
            }
        }
    }

    /** The minimum product price (type 1), under the name most readers use. */
    val minimumProductPrice: Double
        get() = minimumProductPriceValue

    /** The splash screen config (type 1). */
    val config: SplashScreenConfigPreferences
        get() = configPreferences as SplashScreenConfigPreferences

    /** The preferences of this instance's type; callers cast them to the type they handle. */
    val preferences: BaseSharedPreferences
        /**
         * The JVM name keeps this getter from clashing with the inherited no-argument
         * getPreferences() method.
         */
        @JvmName("getConfigPreferences")
        get() = configPreferences as BaseSharedPreferences

    /** Removes the given deep link (type 0) settings. */
    fun clearConfigs(vararg configKeys: String) {
        (configPreferences as DeepLinkPrefs).clearConfigs(*configKeys)
    }

    /** True while no deep link mapping (type 0) is saved. */
    fun isRemoteConfigNeedReFetch(): Boolean = (configPreferences as DeepLinkPrefs).deepLinkMapping.isBlank()

    /**
     * Saves the deep link config (type 0): its exclusion patterns and mapping items, under the
     * names they are kept under. False when the value can't be parsed or saved.
     */
    fun saveDeepLinkDataConfig(data: String): Boolean {
        return try {
            // A null parse result returns false before anything is saved.
            val config: Map<String, Any?> = gson.fromJson(data, app.remoteconfig2.ObjectMapTypeToken().type) ?: return false
            // Exclusions are saved before mappings, so if the mapping save throws, the exclusions
            // stay saved while the method returns false.
            config["deepLinkExclusions"]?.let { saveExclusionPatterns(it) }
            config["deepLinkMapping"]?.let { saveMappingItems(it) }
            true
        } catch (e: Exception) {
            // Every exception, including a failed cast on an instance of another type, becomes
            // false without logging.
            false
        }
    }

    /** Logs a failed feature version compatibility (type 2) save. */
    @Suppress("UNCHECKED_CAST")
    fun logError(throwable: Throwable) {
        (preferenceSource as Lazy<Logger2>).value.error("failed to save featureVersionCompatibility", throwable)
    }

    /**
     * The default argument builds a new SplashScreenConfigPreferences on each call that passes
     * none.
     */
    companion object {
        /**
         * The minimum product price stored in the splash screen config [preferences]; 1000.0 when the key is missing or
         * the stored string does not parse as a Double, for example "abc". Callers without the store read it from the
         * config's preferences (the product form's price check).
         */
        @JvmStatic
        fun minimumProductPriceOf(preferences: SplashScreenConfigPreferences = SplashScreenConfigPreferences()): Double =
            preferences.getString("minimumProductPrice", 1000.0.toString()).toDoubleOrNull() ?: 1000.0
    }
}

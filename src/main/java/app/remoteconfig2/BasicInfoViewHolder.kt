/*
 * Caches and reads remote-config values for one of four configs, chosen by the constructor: USP
 * images, add/edit product limits, direct return to seller, or the return reject image guideline.
 * Each constructor sets kind and configKey and fills the untyped settings, configPrefs and
 * storedPrefs fields with different objects. Methods cast those fields back to the type they
 * expect, so each method works only on the instance built for its config. Fetched JSON enters
 * through saveRemoteConfigValue or saveAddEditProductConfig and is parsed with Gson into
 * preference stores. Getters read it back with empty or default fallbacks, and saved timestamps
 * are checked against a one-day window.
 */
package app.remoteconfig2

import app.config2.AddEditProductPrefs
import app.config2.DirectReturnToSellerConfig
import app.config2.EnvironmentPrefs
import app.config2.ReturnRejectImageGuidelineConfig
import app.config2.UspImagesConfig
import analytics.RemoteConfigRepository
import analytics.RemoteConfigRepository as ShimmerAttributes
import app.remoteconfig3.RemoteConfigStore
import app.remoteconfig3.RemoteConfigStore as RemoteConfigManager
import app.telemetry.EnvironmentSettingsRepository
import app.core.LanguageRepository
import app.core.ReturnConfigItemListToken
import app.core.ReturnStatusListToken
import app.core.ReturnConfigPayloadToken
import app.core.ReturnRejectImageGuidelineToken
import app.core.WildcardStringMapToken
import app.core.StringObjectMapToken
import app.core.StringListToken
import app.core.FamilyColorListToken
import app.logging3.Logger2
import app.startup2.DpiResolver
import app.util4.AppUtils2
import app.util4.DateFormatUtils as TimeUtils
import app.urls.UrlPaths
import app.returns.ReturnConfigDefaults
import app.json.JsonValues
import featureflag.FeatureFlagRepository
import app.config3.AppConfig
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayload
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnRejectImageGuidelinePayload
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.UspImagePath
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Uses Remote Config for dynamic values.
 */
class BasicInfoViewHolder : RemoteConfigRepository {
    // Remote config handled by this instance: 0 USP images, 1 add/edit product,
    // 2 direct return to seller, 3 return reject image guideline.
    @JvmField
    val kind: Int

    /**
     * Holds the EnvironmentSettingsRepository for kinds 0, 1 and 3, but the
     * DirectReturnToSellerConfig for kind 2, which getPreferences returns from here.
     */
    @JvmField
    val settings: Any

    /**
     * UspImagesConfig for kind 0, AddEditProductPrefs for kind 1, LanguageRepository for kind 2
     * and ReturnRejectImageGuidelineConfig for kind 3; every add/edit getter casts it, so those
     * getters need the kind 1 instance.
     */
    @JvmField
    val configPrefs: Any

    /**
     * UspImagesConfig for kind 0, a RemoteConfigStore for kind 1, DirectReturnToSellerConfig for
     * kind 2 and ReturnRejectImageGuidelineConfig for kind 3; the return-config readers and
     * writers cast it.
     */
    @JvmField
    val storedPrefs: Any

    @JvmField
    val gson: Gson

    /**
     * Created on first use, so an instance that never logs never builds a Logger2.
     */
    @JvmField
    val logger: Lazy<Logger2>

    /**
     * Fixed by each constructor and returned by getKey; it matches the remote config key named in
     * this instance's log messages.
     */
    private val configKey: String

    override fun getKey(): String = configKey

    /**
     * Builds the kind 0 handler, with the same UspImagesConfig in both configPrefs and
     * storedPrefs.
     */
    constructor(
        firebaseRemoteConfigRepository: RemoteConfigStore,
        uspImagesConfig: UspImagesConfig,
        environmentSettingsRepository: EnvironmentSettingsRepository,
        gson: Gson,
    ) : super(firebaseRemoteConfigRepository) {
        kind = 0
        configPrefs = uspImagesConfig
        settings = environmentSettingsRepository
        this.gson = gson
        logger = lazy { Logger2() }
        configKey = "uspImagesConfig"
        storedPrefs = uspImagesConfig
    }

    /**
     * Like the other plain getters below, returns a typed AddEditProductPrefs property filled by
     * saveAddEditProductConfig; valid only on the kind 1 instance.
     */
    fun getDescriptionMaxLength(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.descriptionMaxLength
    }

    fun getUniqueSellingPointMaxLength(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.uniqueSellingPointMaxLength
    }

    /** The unique selling points' minimum length, stored with the config's Int fields (0 = no minimum). */
    fun getMinUspLength(): Int = (configPrefs as AddEditProductPrefs).getInt("uniqueSellingPointMinLength", 0)

    /** The new-brand request's first image limit (its limits text, AddEditProductRequestNewBrandActivity), stored with the config's Int fields. */
    val searchResultLimit: Int get() = (configPrefs as AddEditProductPrefs).getInt("searchResultLimit", 0)

    /** The new-brand request's second image limit (its limits text), stored with the config's Int fields. */
    val versionNotesLimit: Int get() = (configPrefs as AddEditProductPrefs).getInt("versionNotesLimit", 0)

    /** The new-brand request's description length limit, stored with the config's Int fields. */
    val rejectReasonCount: Int get() = (configPrefs as AddEditProductPrefs).getInt("rejectReasonCount", 0)

    fun getBrandLogoImageMaxSize(): Long {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.brandLogoImageMaxSize
    }

    /**
     * Blank stored text returns an empty list without calling Gson, and a stored JSON null also
     * gives an empty list; malformed JSON is not caught here and reaches the caller.
     */
    fun getColorAttributeCodes(): List<*> {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        if (addEditPrefs.colorAttributeCodes.isBlank()) {
            return emptyList<Any>()
        }
        val codes: List<*>? = gson.fromJson(addEditPrefs.colorAttributeCodes, StringListToken().type)
        return codes ?: emptyList<Any>()
    }

    /** The add/edit product config (ProductImageUploader reads its upload thread count). */
    val preferences: AddEditProductPrefs get() = configPrefs as AddEditProductPrefs

    /** The package weight above which the shipping form warns (AddEditProductShippingViewModel); 0 when not set. */
    val maxRetryDelay: Double get() = (configPrefs as AddEditProductPrefs).getInt("maxRetryDelay", 0).toDouble()

    /** The attribute codes that mark a promo attribute (ProductFormPresenter); empty when none or no valid list is stored. */
    val statusList: List<String>
        get() {
            // statusList is one of saveAddEditProductConfig's string fields, so it is stored as
            // JSON text; it is read once for the blank check and again to parse.
            val addEditPrefs = configPrefs as AddEditProductPrefs
            if (addEditPrefs.getString("statusList").isBlank()) {
                return emptyList()
            }
            val codes: List<String>? = gson.fromJson(addEditPrefs.getString("statusList"), StringListToken().type)
            return codes ?: emptyList()
        }

    fun getFamilyColorAttributeCode(): String {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.familyColorAttributeCode
    }

    /** The brand attribute's code, stored with the add/edit product config's string fields. */
    fun getBrandAttributeCode(): String {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.getString("brandAttributeCode")
    }

    /** The image guideline's reject-image limit, stored with the config's Int fields under its own name. */
    fun getRejectImageLimit(): Int = (configPrefs as AddEditProductPrefs).getInt("rejectImageLimit", 0)

    /** The minimum image quality, stored the same way. */
    fun getImageQuality(): Int = (configPrefs as AddEditProductPrefs).getInt("imageQuality", 0)

    /**
     * Same blank and null handling as getColorAttributeCodes, with entries typed by
     * FamilyColorListToken.
     */
    fun getFamilyColors(): List<*> {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        if (addEditPrefs.familyColors.isBlank()) {
            return emptyList<Any>()
        }
        val colors: List<*>? = gson.fromJson(addEditPrefs.familyColors, FamilyColorListToken().type)
        return colors ?: emptyList<Any>()
    }

    fun getMinProductImages(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.minProductImages
    }

    fun getMaxProductImages(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.maxProductImages
    }

    /**
     * Joins three parts: the environment base URL, an asset URL for the current API environment,
     * and the configured HTML path. The asset URL is looked up in the environment prefs' assetUrls
     * map and passed to orDefault along with AppConfig.coreAssetPath's entry for the same
     * environment as the fallback. Needs settings to be the environment repository and configPrefs
     * the add/edit config, so only kind 1 qualifies.
     */
    fun getProductDetailUrl(): String {
        val env = settings as EnvironmentSettingsRepository
        val baseUrl = env.getBaseUrl()
        val urlSource = env
        val environmentPrefs = urlSource.source as EnvironmentPrefs
        val assetUrl = EnvironmentSettingsRepository.orDefault(
            urlSource.parseUrlMap(environmentPrefs.assetUrls)[env.getApiEnvironment()] as String?,
            AppConfig.coreAssetPath[env.getApiEnvironment()] as String?
        )
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return UrlPaths.join(baseUrl, assetUrl, addEditPrefs.productDetailHtmlPath)
    }

    fun getProductImageMaxSize(): Long {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.productImageMaxSize
    }

    fun getMaxVariantOptions(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.maxVariantOptions
    }

    fun getMinWholesaleQuantity(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.minWholesaleQuantity
    }

    fun getMaxWholesaleTiers(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.maxWholesaleTiers
    }

    fun getMaxStock(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.maxStock
    }

    fun getMaxBundleItems(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.maxBundleItems
    }

    fun getMinStock(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.minStock
    }

    /**
     * Parses the cached solutions JSON from the kind 2 store. A parse failure is logged and, like
     * a null or empty result, returns ReturnConfigDefaults' solutions instead.
     */
    fun getReturnSolutions(): List<*> {
        var solutions: List<*> = emptyList<Any>()
        try {
            val returnPrefs = storedPrefs as DirectReturnToSellerConfig
            val parsed: List<*>? = gson.fromJson(returnPrefs.returnSolutions, ReturnConfigItemListToken().type)
            if (parsed != null) {
                solutions = parsed
            }
        } catch (e: Exception) {
            logger.value.error("failed to parse saved return solutions, use default value", e)
        }
        return solutions.ifEmpty { ReturnConfigDefaults.defaultSolutions() }
    }

    /**
     * Same parse-and-fallback flow as getReturnSolutions, applied to the cached status list.
     */
    fun getReturnStatuses(): List<*> {
        var statuses: List<*> = emptyList<Any>()
        try {
            val returnPrefs = storedPrefs as DirectReturnToSellerConfig
            val parsed: List<*>? = gson.fromJson(returnPrefs.returnStatus, ReturnStatusListToken().type)
            if (parsed != null) {
                statuses = parsed
            }
        } catch (e: Exception) {
            logger.value.error("failed to parse saved return status, use default value", e)
        }
        return statuses.ifEmpty { ReturnConfigDefaults.defaultStatuses() }
    }

    fun getMaxPrice(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.maxPrice
    }

    fun getMinPrice(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.minPrice
    }

    /**
     * The stored JSON already holds full URLs, because saveUspImagePath prefixes the host before
     * saving. A blank chosen path, missing or malformed JSON, or any other throwable falls back to
     * the bundled default for the device's density.
     */
    fun getUspImageUrl(isIndonesian: Boolean): String {
        try {
            val uspPrefs = configPrefs as UspImagesConfig
            val imagePath = gson.fromJson(uspPrefs.uspImagePath, UspImagePath::class.java).getImagePath(isIndonesian)
            return if (imagePath.isBlank()) getDefaultUspImageUrl(isIndonesian) else imagePath
        } catch (throwable: Throwable) {
            logger.value.error("failed to get usp image url", throwable)
            return getDefaultUspImageUrl(isIndonesian)
        }
    }

    /**
     * Works out the density bucket once and caches it on DpiResolver for later calls here and in
     * saveRemoteConfigValue. A bucket key K builds the pair 02_2022/ic_usp_K.png and
     * 02_2022/ic_usp_id_K.png. isIndonesian picks one of them, and prefixImageHost turns it into a
     * full URL.
     */
    fun getDefaultUspImageUrl(isIndonesian: Boolean): String {
        var bucket = DpiResolver.cachedDensity
        if (bucket == null) {
            bucket = DpiResolver.getDensityBucket()
            DpiResolver.cachedDensity = bucket
        }
        val suffix = bucket.key
        return prefixImageHost(
            UspImagePath("02_2022/ic_usp_" + suffix + ".png", "02_2022/ic_usp_id_" + suffix + ".png")
                .getImagePath(isIndonesian)
        )
    }

    /**
     * The stored value is a JSON object whose entries are objects too, and key selects one of
     * them. A parse failure is logged and, like a stored null or a missing key, yields an empty
     * map.
     */
    fun getVendorNotesTranslation(key: String): Map<*, *> {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        val json = addEditPrefs.vendorNotesTranslation
        val translations: Map<String, Any?>? = try {
            gson.fromJson<Map<String, Any?>?>(json, WildcardStringMapToken().type) ?: emptyMap()
        } catch (e: Throwable) {
            logger.value.error("failed when map to map", e)
            null
        }
        val entry = translations?.get(key) as Map<*, *>?
        return entry ?: emptyMap<Any, Any>()
    }

    /**
     * Kind 0 counts as cached once any USP path is saved, with no age check. Every other kind is
     * read as the direct-return config, which storedPrefs holds only for kind 2. There the cache
     * counts as filled only when status, solutions and preferred solutions are all non-blank and
     * saveReturnConfig's updatedTime passes isWithinOneDay.
     */
    fun isCacheEmpty(): Boolean {
        when (kind) {
            0 -> {
                val uspPrefs = configPrefs as UspImagesConfig
                return uspPrefs.uspImagePath.isBlank()
            }
            else -> {
                val returnPrefs = storedPrefs as DirectReturnToSellerConfig
                var empty = true
                if (!returnPrefs.returnStatus.isBlank() &&
                    !returnPrefs.returnSolutions.isBlank() &&
                    !returnPrefs.returnPreferredSolutions.isBlank() &&
                    ShimmerAttributes.isWithinOneDay(returnPrefs.updatedTime)
                ) {
                    empty = false
                }
                return empty
            }
        }
    }

    /**
     * Parses a fetched value for this instance's kind, writes it to that kind's store and returns
     * whether anything was saved. Kind 1 falls into the else branch; its config is saved by
     * saveAddEditProductConfig instead.
     */
    fun saveRemoteConfigValue(value: String): Boolean {
        when (kind) {
            0 -> {
                val generalMap: Map<String, Any?>? = try {
                    // Parsed as a generic map first so that the nested uspImagePath object can be
                    // picked out and re-parsed with its own type.
                    gson.fromJson(value, object : TypeToken<Map<String, Any?>>() {}.type)
                } catch (e: Throwable) {
                    logger.value.error("failed when map to general map", e)
                    null
                }
                var saved = false
                if (generalMap != null) {
                    val imagePathObject = generalMap["uspImagePath"]
                    if (imagePathObject != null) {
                        try {
                            // Round-trips the untyped nested value through JSON to turn it into a
                            // map from density bucket key to UspImagePath.
                            val imagePathJson: String = gson.toJson(imagePathObject)
                            var imagePaths: Map<String, UspImagePath?>? = null
                            try {
                                imagePaths = gson.fromJson(imagePathJson, object : TypeToken<Map<String, UspImagePath?>>() {}.type)
                            } catch (e: Throwable) {
                                logger.value.error("failed when map to UspImagePath", e)
                            }
                            if (imagePaths == null) {
                                return saved
                            }
                            // Only the entry for this device's density bucket is saved. If the map
                            // lacks that key, nothing is written and false is returned, so any
                            // earlier path stays in place.
                            var bucket = DpiResolver.cachedDensity
                            if (bucket == null) {
                                bucket = DpiResolver.getDensityBucket()
                                DpiResolver.cachedDensity = bucket
                            }
                            val path = imagePaths[bucket.key]
                            if (path != null) {
                                saveUspImagePath(path)
                                saved = true
                            }
                            return saved
                        } catch (throwable: Throwable) {
                            logger.value.error(throwable.message, throwable)
                        }
                    }
                }
                return saved
            }
            2 -> {
                // A JSON null becomes an empty ReturnConfigPayload and is still passed to
                // saveReturnConfig, which overwrites the cached fields and the timestamp.
                return try {
                    val payload = gson.fromJson<ReturnConfigPayload?>(value, ReturnConfigPayloadToken().type)
                        ?: ReturnConfigPayload()
                    logger.value.info("success fetch firebase remote config with key returnConfigDirectReturnToSeller value : " + payload)
                    saveReturnConfig(payload)
                    true
                } catch (e: Exception) {
                    logger.value.error("failed to save return config", e)
                    false
                }
            }
            else -> {
                // Reached by kind 3 and by kind 1. For kind 1, configPrefs is not a
                // ReturnRejectImageGuidelineConfig, so the cast throws inside the try and false is
                // returned.
                var saved = false
                try {
                    val payload = gson.fromJson<ReturnRejectImageGuidelinePayload?>(value, ReturnRejectImageGuidelineToken().type)
                        ?: ReturnRejectImageGuidelinePayload()
                    logger.value.info("success fetch firebase remote config with key returnRejectImageGuidelineConfig value : " + payload)
                    // Only guidelineItems is kept, stored as a JSON string.
                    val guidelineJson: String = gson.toJson(payload.guidelineItems)
                    val guidelinePrefs = configPrefs as ReturnRejectImageGuidelineConfig
                    guidelinePrefs.guidelineItems = guidelineJson
                    saved = true
                } catch (e: Exception) {
                    logger.value.error("failed to save return config", e)
                }
                return saved
            }
        }
    }

    /**
     * Stores each list as its own JSON string, which getReturnSolutions, getReturnStatuses and
     * isCacheEmpty read back. It stamps updatedTime last, and isCacheEmpty measures the one-day
     * window from that time.
     */
    fun saveReturnConfig(payload: ReturnConfigPayload) {
        val statusJson: String = gson.toJson(payload.status)
        val returnPrefs = storedPrefs as DirectReturnToSellerConfig
        returnPrefs.returnStatus = statusJson
        returnPrefs.returnSolutions = gson.toJson(payload.solutions)
        returnPrefs.returnPreferredSolutions = gson.toJson(payload.preferredSolutions)
        returnPrefs.versions = payload.versions
        returnPrefs.updatedTime = TimeUtils.currentTimeMillis()
    }

    /**
     * Converts image path to full URL (host + path) and saves to preferences.
     */
    fun saveUspImagePath(path: UspImagePath) {
        // Both language paths get the host prefix; a null path becomes an empty string rather than
        // a bare host.
        val updatedPath = UspImagePath(prefixImageHost(path.en), prefixImageHost(path.id))
        val json: String = gson.toJson(updatedPath)
        val uspPrefs = configPrefs as UspImagesConfig
        uspPrefs.uspImagePath = json
    }

    /**
     * True when the configUpdatedTime written by saveAddEditProductConfig fails isWithinOneDay.
     */
    fun isConfigExpired(): Boolean {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return !ShimmerAttributes.isWithinOneDay(addEditPrefs.configUpdatedTime)
    }

    /**
     * Kind 2 returns settings, which its constructor set to the DirectReturnToSellerConfig; kind 1
     * defers to the base class.
     */
    override fun getPreferences(): BaseSharedPreferences? {
        return when (kind) {
            0 -> storedPrefs as UspImagesConfig
            2 -> settings as DirectReturnToSellerConfig
            3 -> storedPrefs as ReturnRejectImageGuidelineConfig
            else -> super.getPreferences()
        }
    }

    /**
     * Concatenates base URL, asset path and path with no separator added, so any slash between
     * them must already be in the values. Needs settings to be the environment repository, which
     * holds for kinds 0, 1 and 3 but not kind 2.
     */
    fun prefixImageHost(path: String?): String {
        val url = if (path != null) {
            val env = settings as EnvironmentSettingsRepository
            env.getBaseUrl() + env.getAssetPath() + path
        } else {
            null
        }
        return url ?: ""
    }

    /**
     * Reads the fetched value itself through getConfigValue and copies every top-level entry into
     * AddEditProductPrefs, choosing each entry's type by its name. Returns false only when parsing
     * throws. A JSON null becomes an empty map, so nothing is written but the timestamp is still
     * refreshed and true is returned.
     */
    fun saveAddEditProductConfig(): Boolean {
        val value = getConfigValue()
        logger.value.info("success fetch firebase remote config with key addEditProductConfig value : " + value)
        val configData: Map<*, *>? = try {
            gson.fromJson<Map<*, *>?>(value, StringObjectMapToken().type) ?: emptyMap<Any, Any>()
        } catch (e: Throwable) {
            logger.value.error("failed when map to general map", e)
            null
        }
        if (configData == null) {
            return false
        }
        logger.value.info("saveAddEditProductConfig with values " + configData)
        // Keys stored as Long; brandLogoImageMaxSize, for example, is read back by
        // getBrandLogoImageMaxSize.
        val longFields = hashSetOf(
            "brandBannerImageMaxSize", "brandLogoImageMaxSize", "productImageMaxSize",
            "iprEvidenceFileLimitSize"
        )
        // Keys stored as strings after the value is re-serialized to JSON, so list and map entries
        // such as colorAttributeCodes and familyColors stay parseable by their getters. Any key in
        // neither set is stored as Int, so a new Long or String key has to be added to its set.
        val stringFields = hashSetOf(
            "attributesAvailableForAddition", "brandAttributeCode", "colorAttributeCodes",
            "familyColorAttributeCode",
            "familyColors",
            "productImageGuidelineLink",
            "warrantyAttributeCodes",
            "productDetailHtmlPath",
            "vendorErrorFields",
            "vendorNotesTranslation",
            "noBrandAttributeValue",
            "statusList"
        )
        val addEditPrefs = configPrefs as AddEditProductPrefs
        for ((entryKey, entryValue) in configData) {
            val name = entryKey as String
            if (longFields.contains(name)) {
                addEditPrefs.putLong(name, AppUtils2.toLong(entryValue))
            } else if (stringFields.contains(name)) {
                // JsonValues.toPlainString gets the JSON text; a null result is stored as an empty
                // string, which the list getters treat as no value.
                addEditPrefs.putString(name, JsonValues.toPlainString(gson.toJson(entryValue)) ?: "")
            } else {
                // For example, maxStock: 500 is stored with putInt and read back by getMaxStock,
                // and keys such as rejectImageLimit and maxRetryDelay reach their getInt readers
                // the same way.
                addEditPrefs.putInt(name, AppUtils2.toInt(entryValue))
            }
        }
        // isConfigExpired measures the one-day window from this time.
        addEditPrefs.configUpdatedTime = TimeUtils.currentTimeMillis()
        return true
    }

    /** The seller's product quota (the product list's quota bar), 0 when the config has none. */
    fun maxProductCount(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.maxProductCount
    }

    fun getAttributesAvailableForAddition(): String {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.attributesAvailableForAddition
    }

    fun getBrandBannerImageMaxSize(): Long {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.brandBannerImageMaxSize
    }

    fun getProductNameMaxLength(): Int {
        val addEditPrefs = configPrefs as AddEditProductPrefs
        return addEditPrefs.productNameMaxLength
    }

    /**
     * Builds the kind 3 handler, with the guideline config in both configPrefs and storedPrefs.
     */
    constructor(
        firebaseRemoteConfigRepository: RemoteConfigStore,
        gson: Gson,
        environmentSettingsRepository: EnvironmentSettingsRepository,
        languageRepository: LanguageRepository,
        returnRejectImageGuidelineConfig: ReturnRejectImageGuidelineConfig,
    ) : super(firebaseRemoteConfigRepository) {
        kind = 3
        this.gson = gson
        settings = environmentSettingsRepository
        configPrefs = returnRejectImageGuidelineConfig
        logger = lazy { Logger2() }
        configKey = "returnRejectImageGuidelineConfig"
        storedPrefs = returnRejectImageGuidelineConfig
    }

    /**
     * Builds the kind 1 handler. The AddEditProductPrefs goes in configPrefs, the only case where
     * the add/edit getters can run, and the RemoteConfigManager goes in storedPrefs.
     */
    constructor(
        firebaseRemoteConfigRepository: RemoteConfigStore,
        environmentSettingsRepository: EnvironmentSettingsRepository,
        addEditProductPrefs: AddEditProductPrefs,
        remoteConfigManager: RemoteConfigManager,
        gson: Gson,
    ) : super(firebaseRemoteConfigRepository) {
        kind = 1
        settings = environmentSettingsRepository
        configPrefs = addEditProductPrefs
        storedPrefs = remoteConfigManager
        this.gson = gson
        logger = lazy { Logger2() }
        configKey = "addEditProductConfig"
    }

    /**
     * Builds the kind 2 handler. The DirectReturnToSellerConfig goes in both storedPrefs and
     * settings, and configPrefs holds the language repository, so the add/edit getters and
     * prefixImageHost don't apply to this instance.
     */
    constructor(
        firebaseRemoteConfigRepository: RemoteConfigStore,
        gson: Gson,
        featureFlagRepository: FeatureFlagRepository,
        languageRepository: LanguageRepository,
        directReturnToSellerConfig: DirectReturnToSellerConfig,
    ) : super(firebaseRemoteConfigRepository) {
        kind = 2
        this.gson = gson
        configPrefs = languageRepository
        storedPrefs = directReturnToSellerConfig
        logger = lazy { Logger2() }
        configKey = "returnConfigDirectReturnToSeller"
        settings = directReturnToSellerConfig
    }
}

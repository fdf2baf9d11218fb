/*
 * Fetches one remote-config entry, chosen at construction, and stores it in a matching preferences
 * object. Each of the five constructors fixes a type code, a config key and a preferences
 * instance. getKey and getPreferences hand these to the base class, which supplies getConfigValue.
 * The save and apply methods parse the fetched text with Gson and write preferences, and the
 * getters read the values back. Each type-specific method casts preferences to its own class, so
 * calling it on an instance built for another type throws ClassCastException.
 */
package remoteconfig

import analytics.RemoteConfigRepository as ShimmerAttributes
import app.config2.FbbPreferences
import app.config2.ImageGuidelinesPreferences
import app.remoteconfig2.ImageGuidelineListTypeToken
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ImageGuidelineItem
import app.config2.LogPullerPreferences
import app.config2.ProductScoreRulePreferences
import app.logging3.Logger2
import app.remoteconfig3.RemoteConfigStore
import app.util4.parseConfigMap
import app.util4.saveIntPreference
import app.util4.saveStringPreference
import app.util4.DateFormatUtils
import app.util4.StringMapType
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.storeinfo.model.sharedpreference.StoreInfoConfigPayloadModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import storeinfo.StoreInfoPreferences

class StoreInfoConfigRepository : ShimmerAttributes {

  /**
   * Which config this instance handles: 0 product score rule, 1 product image guidelines,
   * 2 log puller, 3 FBB, 4 store info.
   */
  val type: Int
  /**
   * The JVM name preferencesValue keeps this getter from clashing with the overridden
   * getPreferences() method.
   */
  @get:JvmName("preferencesValue")
  val preferences: BaseSharedPreferences
  val gson: Gson
  val logger: kotlin.Lazy<Logger2>
  val configKey: String
  /**
   * Each constructor sets storage to the same object as preferences; getPreferences casts it by
   * type.
   */
  val storage: BaseSharedPreferences

  constructor (
      firebaseRemoteConfigRepository: RemoteConfigStore,
      preferences: FbbPreferences,
      gson: Gson
  ) : super (firebaseRemoteConfigRepository) {
    type = 3
    this.preferences = preferences
    this.gson = gson
    // The logger is built on first use, and this::class.java here is the repository's class.
    logger = lazy { AppLoggerWrapper.getLogger(this::class.java) }
    configKey = "fbbConfig"
    storage = preferences
  }

  constructor (
      firebaseRemoteConfigRepository: RemoteConfigStore,
      gson: Gson,
      preferences: StoreInfoPreferences
  ) : super (firebaseRemoteConfigRepository) {
    type = 4
    this.preferences = preferences
    this.gson = gson
    logger = lazy { AppLoggerWrapper.getLogger(this::class.java) }
    configKey = "storeInfo"
    storage = preferences
  }

  constructor (
      firebaseRemoteConfigRepository: RemoteConfigStore,
      preferences: ProductScoreRulePreferences,
      gson: Gson
  ) : super (firebaseRemoteConfigRepository) {
    type = 0
    this.preferences = preferences
    this.gson = gson
    logger = lazy { AppLoggerWrapper.getLogger(this::class.java) }
    configKey = "productScoreRuleConfigNames"
    storage = preferences
  }

  constructor (
      firebaseRemoteConfigRepository: RemoteConfigStore,
      preferences: LogPullerPreferences,
      gson: Gson
  ) : super (firebaseRemoteConfigRepository) {
    type = 2
    this.preferences = preferences
    this.gson = gson
    logger = lazy { AppLoggerWrapper.getLogger(this::class.java) }
    configKey = "logPullerConfig"
    storage = preferences
  }

  constructor (
      firebaseRemoteConfigRepository: RemoteConfigStore,
      preferences: ImageGuidelinesPreferences,
      gson: Gson
  ) : super (firebaseRemoteConfigRepository) {
    type = 1
    this.preferences = preferences
    this.gson = gson
    logger = lazy { AppLoggerWrapper.getLogger(this::class.java) }
    configKey = "productImageGuidelinesConfig"
    storage = preferences
  }

  /**
   * FbbPreferences holds the values that applyFbbConfig saves, so this getter works only on the
   * type 3 instance.
   */
  fun getFirstPath(): String {
    return (preferences as FbbPreferences).fbbUrlPattern
  }

  fun getFbbPathIndex(): Int {
    return (preferences as FbbPreferences).itemSkuPathIndex
  }

  /**
   * LogPullerPreferences holds what applyLogPullerConfig saves, so this getter works only on the
   * type 2 instance.
   */
  fun getStoreSecondaryPath(): String {
    return (preferences as LogPullerPreferences).folderPath
  }

  fun getStoragePath(): String {
    return (preferences as LogPullerPreferences).logPullerStorage
  }

  /**
   * save store info config to local storage
   *
   */
  fun saveStoreInfoConfig() {
    val value = getConfigValue()
    logger.value.info("Success fetch firebase remote config with key storeInfo, " +
        "value : $value")
    // A blank config leaves every stored value untouched.
    if (!value.isBlank()) {
      val storePreferences = preferences as StoreInfoPreferences
      // The raw JSON is stored before parsing, so isStoreInfoConfigEmpty returns false even if the
      // parsing below then fails.
      storePreferences.instance.edit().putString("STORE_INFO_CONFIG_JSON_STRING", value).apply()

      try {
        var storeInfoConfigModel: StoreInfoConfigPayloadModel? =
            gson.fromJson(value, object :
                TypeToken<StoreInfoConfigPayloadModel>() {}.type)

        // A null parse result, as for the JSON literal null, falls back to a model built with no
        // arguments.
        if (storeInfoConfigModel == null) {
          storeInfoConfigModel = StoreInfoConfigPayloadModel()
        }

        // Each missing field takes the same default that its getter uses: 120, 30, 3 and the
        // preview template.
        val maxCharacter = storeInfoConfigModel.storeDescriptionMaxCharacter ?: 120
        storePreferences.instance.edit()
            .putInt("STORE_MAX_CHARACTER", maxCharacter)
            .apply()

        val maxNameCharacter = storeInfoConfigModel.storeNameMaxCharacter ?: 30
        storePreferences.instance
            .edit().putInt("STORE_NAME_MAX_CHARACTER", maxNameCharacter)
            .apply()

        // The default is 5 * 1024 * 1024 = 5,242,880, widened to Long for putLong.
        val storeLogoMaxSize = storeInfoConfigModel.storeLogoMaxSize ?: (5 * 1024 * 1024)
        storePreferences.instance
            .edit().putLong("STORE_LOGO_MAX_SIZE", storeLogoMaxSize.toLong())
            .apply()

        val storePreviewUrl =
            storeInfoConfigModel.storePreviewUrl ?:
                "https://www.shop.example/merchant/%s/%s"
        storePreferences.instance
            .edit()
            .putString("STORE_PREVIEW_LINK", storePreviewUrl)
            .apply()

        val changeBankReviewDays = storeInfoConfigModel.changeBankReviewDays ?: 3
        storePreferences.instance
            .edit()
            .putInt("CHANGE_BANK_REVIEW_DAYS", changeBankReviewDays)
            .apply()
      } catch (e: Exception) {
        // Each key is applied on its own, so keys written before the failing step stay saved.
        logger.value.error("Error saving store info config json", e)
      }
    }
  }

  /**
   * The defaults here match those in saveStoreInfoConfig, so values read the same before the first
   * save.
   */
  fun getStoreMaxCharacter(): Int {
    return (preferences as StoreInfoPreferences).instance
        .getInt("STORE_MAX_CHARACTER", 120)
  }

  fun getStoreNameMaxCharacter(): Int {
    return (preferences as StoreInfoPreferences).instance
        .getInt("STORE_NAME_MAX_CHARACTER", 30)
  }

  fun getChangeBankReviewDays(): Int {
    return (preferences as StoreInfoPreferences).instance
        .getInt("CHANGE_BANK_REVIEW_DAYS", 3)
  }

  /**
   * The store preview link template that saveStoreInfoConfig stores (two %s: the store name slug and
   * the store id); the store info screen opens it formatted.
   */
  fun getStoreInfoEducationShareApp(): String =
      preferences.getString("STORE_PREVIEW_LINK", "https://www.shop.example/merchant/%s/%s")

  /**
   * Every branch returns configKey, which the constructor set for its type.
   */
  override fun getKey(): String {
    return when (type) {
      0 -> configKey
      1 -> configKey
      2 -> configKey
      3 -> configKey
      else -> configKey
    }
  }

  /**
   * The cast in each branch matches the preferences class that the constructor for that type
   * stored.
   */
  override fun getPreferences(): BaseSharedPreferences {
    return when (type) {
      0 -> storage as ProductScoreRulePreferences
      1 -> storage as ImageGuidelinesPreferences
      2 -> storage as LogPullerPreferences
      3 -> storage as FbbPreferences
      else -> storage as StoreInfoPreferences
    }
  }

  /**
   * check if store info config json string is empty
   *
   */
  fun isStoreInfoConfigEmpty(): Boolean {
    val result = (preferences as StoreInfoPreferences).instance
        .getString("STORE_INFO_CONFIG_JSON_STRING", "")
    // A null result from getString also counts as empty.
    return result?.isEmpty() ?: true
  }

  fun applyLogPullerConfig(value: String): Boolean {
    val mapValue: Map<String, Any>? =
        try {
          // A parse failure is logged and gives null, and a null map makes the method return
          // false.
          gson.fromJson(value, StringMapType().type)
        } catch (throwable: Throwable) {
          logger.value.error("failed when map to general map", throwable)
          null
        }

    logger.value
      .info("Success fetch firebase remote config with key logPullerConfig value: $mapValue")

    mapValue?.let {
      // all() stops at the first key whose save fails, and !x.not() equals x. The result is
      // therefore true only when both storagePath and androidPath are saved. An absent key is
      // saved as the text null.
      return listOf(
          "storagePath",
          "androidPath"
      ).all {
        !saveStringPreference(
            logger.value,
            (preferences as LogPullerPreferences),
            it,
            mapValue[it].toString()
        ).not()
      }
    }

    return false
  }

  fun tryApplyScoreConfig(value: String): Boolean {
    // runCatching turns any parse or save exception into false. A null parse result saves an empty
    // map.
    return kotlin.runCatching {
      val scoreConfig: Map<String, Any?>? = gson.fromJson(value, object :
          TypeToken<Map<String, Any?>>() {}.type)
      saveScoreRuleConfig(scoreConfig ?: mapOf())
    }.isSuccess
  }

  fun saveScoreRuleConfig(value: Map<String, Any?>) {
    (preferences as ProductScoreRulePreferences).let {
      // Gson reads untyped JSON numbers as Double, so a config value of 5 is stored as "5.0" and a
      // JSON null is stored as "null".
      it.productScoreRuleConfigNames = value.mapValues { entry -> entry.value.toString() }
      // Records when the rules were last saved.
      it.updatedTime = DateFormatUtils.currentTimeMillis()
    }
    logger.value.info("product score rule config saved with value: $value")
  }

  fun applyFbbConfig(): Boolean {
    val value = getConfigValue()

    logger.value.info("success fetch firebase remote config with key fbbConfig value : $value")

    val configMap: Map<*, *>? =
        parseConfigMap(
            logger.value,
            gson,
            value
        )

    // && short-circuits, so itemSkuPathIndex is saved only after fbbUrlPattern succeeds. A missing
    // or non-numeric index throws NumberFormatException to the caller, and a fractional one throws
    // ArithmeticException. A null map returns false.
    return configMap?.let {
      saveStringPreference(
          logger.value,
          (preferences as FbbPreferences),
          "fbbUrlPattern", configMap["fbbUrlPattern"].toString()
      ) &&
          saveIntPreference(
              logger.value,
              (preferences as FbbPreferences),
              "itemSkuPathIndex",
              configMap["itemSkuPathIndex"].toString().toBigDecimal().intValueExact()
          )
    }.toBooleanOrFalse()
  }

  fun saveProductImageGuidelines() {
    val value = getConfigValue()

    logger.value.info("Success fetch firebase remote config with key productImageGuidelinesConfig value: $value")

    (preferences as ImageGuidelinesPreferences).imageGuideLineItems = value
  }

  /**
   * True before any save, or after a blank config was saved.
   */
  fun isGuidelinesBlank() =
      (preferences as ImageGuidelinesPreferences).imageGuideLineItems.isBlank()

  /**
   * The saved image guidelines (saveProductImageGuidelines keeps the config's JSON as it came), read back as items; none
   * when nothing is saved or the text doesn't parse, so the guideline screen falls back to its own texts.
   */
  fun getImageGuideLineItems(): List<ImageGuidelineItem> = try {
    gson.fromJson<List<ImageGuidelineItem>>(
        (preferences as ImageGuidelinesPreferences).imageGuideLineItems, ImageGuidelineListTypeToken().type
    ) ?: emptyList()
  } catch (e: Exception) {
    emptyList()
  }
}

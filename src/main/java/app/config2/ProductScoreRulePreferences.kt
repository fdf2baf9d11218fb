/*
 * Stores product-score rule settings in their own preferences file: a long update time and a map
 * from field names to rule names, saved through the base class's map helpers.
 */
package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.delegate.LongDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

class ProductScoreRulePreferences : BaseSharedPreferences() {

  override val sharedPreferencesKey: String
    get() = "productScoreRuleConfig"

  /**
   * No explicit default is passed, so an unset time is whatever LongDelegate returns for a missing
   * key.
   */
  var updatedTime by LongDelegate(PREF_KEY_UPDATED_TIME)
  /**
   * Reads pass defaultRuleNameMap to getMapString as the fallback; writes hand the whole map to
   * putMapString under one key.
   */
  var productScoreRuleConfigNames: Map<String, String>
    get() = getMapString(PREF_KEY_RULE_NAMES, defaultRuleNameMap)
    set(value) = putMapString(PREF_KEY_RULE_NAMES, value)

  companion object {
    private const val PREF_KEY_UPDATED_TIME = "productScoreRuleConfigUpdatedTime"
    private const val PREF_KEY_RULE_NAMES = "productScoreRuleConfigNames"

    // Thirteen entries keyed by field name; public, so callers can read the built-in mapping
    // without an instance.
    val defaultRuleNameMap = mapOf(
      "productName" to "PRODUCT_TITLE_RULE",
      "mandatoryInfo" to "MANDATORY_INFO_RULE",
      "uniqueSellingPoint" to "USP_RULE",
      "description" to "DESCRIPTION_RULE",
      "videoUrl" to "VIDEO_URL_RULE",
      "allImages" to "IMAGE_RULE",
      "commonImages" to "COMMON_IMAGE_RULE",
      "remainingAttributes" to "REMAINING_ATTRIBUTE_RULE",
      "recommendedAttributes" to "RECOMMENDED_ATTRIBUTE_RULE",
      "variantCreation" to "VARIANT_CREATING_RULE",
      "singleVariantImages" to "SINGLE_VARIANT_IMAGE_RULE",
      "multiVariantImages" to "MULTI_VARIANT_IMAGE_RULE",
      "eanOrUpc" to "EAN_UPC_RULE"
    )
  }

}

package app.config2

import analytics.SessionPreferences
import com.google.gson.reflect.TypeToken
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The limits and attribute settings of the add/edit product form, from the remote config
 * "addEditProductConfig". Each config entry is stored under its own name (size limits as Long,
 * codes and JSON blocks as String, the rest as Int) with the time of the last save.
 */
class AddEditProductPrefs(
    private val sessionPreferences: SessionPreferences
) : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "addEditProductConfig"

    var configUpdatedTime: Long
        get() = getLong("configUpdatedTime", 0L)
        set(value) = putLong("configUpdatedTime", value)

    /** The form's text limits default to usable values until the config is saved (0 would take no text). */
    val productNameMaxLength: Int get() = getInt("productNameMaxLength", 150)
    val descriptionMaxLength: Int get() = getInt("descriptionMaxLength", 5000)
    val uniqueSellingPointMaxLength: Int get() = getInt("uniqueSellingPointMaxLength", 5000)
    val minProductImages: Int get() = getInt("minProductImages", 0)
    /** The gallery's photo slots and the photo size in bytes, usable too before the config (0 would take no photo). */
    val maxProductImages: Int get() = getInt("maxProductImages", 8)
    val maxVariantOptions: Int get() = getInt("maxVariantOptions", 0)
    val minWholesaleQuantity: Int get() = getInt("minWholesaleQuantity", 0)
    val maxWholesaleTiers: Int get() = getInt("maxWholesaleTiers", 0)
    val minStock: Int get() = getInt("minStock", 0)
    val maxStock: Int get() = getInt("maxStock", 0)
    val maxBundleItems: Int get() = getInt("maxBundleItems", 0)
    val minPrice: Int get() = getInt("minPrice", 0)
    val maxPrice: Int get() = getInt("maxPrice", 0)
    val evidenceSubmitDueDays: Int get() = getInt("evidenceSubmitDueDays", 0)
    val maxProductCount: Int get() = getInt("maxProductCount", 0)
    /** How many product images upload at once (ProductImageUploader's thread pool); 1 when unset. */
    val uploadImageMaxThread: Int get() = getInt("uploadImageMaxThread", 1)

    val brandLogoImageMaxSize: Long get() = getLong("brandLogoImageMaxSize", 0L)
    val brandBannerImageMaxSize: Long get() = getLong("brandBannerImageMaxSize", 0L)
    val productImageMaxSize: Long get() = getLong("productImageMaxSize", 4194304L)
    val iprEvidenceFileLimitSize: Long get() = getLong("iprEvidenceFileLimitSize", 0L)

    val attributesAvailableForAddition: String get() = getString("attributesAvailableForAddition")
    val colorAttributeCodes: String get() = getString("colorAttributeCodes")
    val familyColorAttributeCode: String get() = getString("familyColorAttributeCode")
    val familyColors: String get() = getString("familyColors")
    val productDetailHtmlPath: String get() = getString("productDetailHtmlPath")
    val vendorNotesTranslation: String get() = getString("vendorNotesTranslation")

    /**
     * The form field name of each vendor error field, read from the stored "vendorErrorFields"
     * JSON object; empty when nothing or no valid object is stored.
     */
    val errorFieldMapping: Map<String, String>
        get() = try {
            gson.fromJson<Map<String, String>>(
                getString("vendorErrorFields", "{}"),
                object : TypeToken<Map<String, String>>() {}.type
            ) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }

    /**
     * The attribute values that stand for "no brand", read from the stored "noBrandAttributeValue"
     * JSON object; empty when nothing or no valid object is stored.
     */
    val noBrandAttributeValue: Map<String, Any?>
        get() = try {
            gson.fromJson<Map<String, Any?>>(
                getString("noBrandAttributeValue", "{}"),
                object : TypeToken<Map<String, Any?>>() {}.type
            ) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
}

package app.order.mapper

import app.core.LanguageRepository
import app.telemetry.EnvironmentSettingsRepository
import app.util4.DateFormatUtils
import com.google.gson.Gson
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import java.util.Date
import java.util.Locale

/**
 * What the click-and-collect order detail's mapping (MultiActionHandler kind 19) reads besides the
 * response: the selected language, the image base URL and path, the commission types that mark a
 * fulfilled-by-the-platform order, and the two date texts it builds.
 */
class AlteZaDetailMapper(
    val languageRepository: LanguageRepository,
    val environmentSettingsRepository: EnvironmentSettingsRepository,
) {

    /**
     * The commission types of fulfilled-by-the-platform orders: the JSON list under
     * "fbbCommissionTypes" in the saved order config ("orderConfig"); empty while none is saved.
     */
    val fbbCommissionTypes: List<String>
        get() = try {
            Gson().fromJson(OrderConfigValues().getString("fbbCommissionTypes", "[]"), Array<String>::class.java)
                ?.toList() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    /** The saved order config, as OrderConfigPrefs keeps it. */
    private class OrderConfigValues : BaseSharedPreferences() {
        override val sharedPreferencesKey: String
            get() = "orderConfig"
    }

    /** The merchant's paid date as "dd MMM yyyy, HH.mm" in the selected language; empty without one. */
    fun formatMerchantPaidDate(merchantPaidDate: Date?): String =
        merchantPaidDate?.let {
            DateFormatUtils.formatMillis(it.time, "dd MMM yyyy, HH.mm", Locale(languageRepository.getSelectedLanguage()))
        } ?: ""

    companion object {
        /**
         * The customer's pickup window as "dd MMM yyyy, HH.mm - HH.mm" (start date and time, end
         * time) in [language]; empty when either end is missing.
         */
        @JvmStatic
        fun formatPickupSchedule(startTimestamp: Long?, endTimestamp: Long?, language: String): String {
            if (startTimestamp == null || endTimestamp == null) return ""
            val locale = Locale(language)
            return DateFormatUtils.formatMillis(startTimestamp, "dd MMM yyyy, HH.mm", locale) + " - " +
                DateFormatUtils.formatMillis(endTimestamp, "HH.mm", locale)
        }
    }
}

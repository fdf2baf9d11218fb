package app.core

import android.content.SharedPreferences
import app.logging3.Logger2
import app.remoteconfig3.RemoteConfigStore
import com.google.gson.Gson
import com.midarix.blibli.mta.lib.model.sharedpreference.SettlementInfoModel
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The order remote config ("orderConfig") and the values the order config worker saves from it:
 * the 2HD logistic pattern, the order list path, the search identifiers and the widget reminder
 * period. It also reads the order detail web view settings cached in the "orderDetails" file.
 */
@Singleton
class OrderConfigPrefs @Inject constructor(
    private val remoteConfigStore: RemoteConfigStore,
    val gson: Gson
) {

    val logger: Logger2 = Logger2("OrderConfigPrefs")

    /** Where the order config worker saves the parsed values. */
    val settingsPreferences: BaseSharedPreferences = OrderConfigPreferences()

    /** The "orderDetails" config, one JSON value per key, as cached by the order detail sync. */
    private val orderDetailPreferences: BaseSharedPreferences = OrderDetailPreferences()

    /** Raw JSON of the order remote config. */
    fun getConfigValue(): String = remoteConfigStore.getString(CONFIG_KEY)

    /** Regular expression that a 2HD parcel URL matches as a whole; "" until the config is saved. */
    fun getTwoHDLogisticOption(): String = settingsPreferences.getString(KEY_TWO_HD_LOGISTIC_OPTION)

    /** Path of the order list page, relative to the base URL. */
    fun getSettlementInfo(): String = settingsPreferences.getString(KEY_ORDER_LIST_PATH)

    /**
     * The settlement info for the seller's type from the saved "settlementInfo" config (a list, one entry per seller
     * type, as the order config worker saves it; SettlementInfoListToken): the international or local entry, else the
     * first one, else the model's defaults (also when nothing is saved yet or the JSON can't be read).
     */
    fun getSettlementInfoModel(isInternationalSeller: Boolean): SettlementInfoModel {
        val sellerType = if (isInternationalSeller) SettlementInfoModel.INTERNATIONAL else SettlementInfoModel.LOCAL
        val entries: List<SettlementInfoModel> = try {
            gson.fromJson<List<SettlementInfoModel>>(
                settingsPreferences.getString(KEY_SETTLEMENT_INFO),
                SettlementInfoListToken().type
            ).orEmpty()
        } catch (e: Exception) {
            logger.error("failed to read settlementInfo config", e)
            emptyList()
        }
        return entries.firstOrNull { it.sellerType == sellerType } ?: entries.firstOrNull() ?: SettlementInfoModel()
    }

    /** The saved order list path; blank until the order config has been saved once. */
    fun getLatestCodeOrderList(): String = settingsPreferences.getString(KEY_ORDER_LIST_PATH)

    /**
     * Query parameter names that carry a search keyword into the order list, from the saved
     * "searchParams" JSON list; missing or malformed JSON gives an empty list.
     */
    fun getListIdentifierName(): List<String> = try {
        gson.fromJson<List<String>>(
            settingsPreferences.getString(KEY_SEARCH_PARAMS),
            StringListToken().type
        ).orEmpty()
    } catch (e: Exception) {
        logger.error("failed to read searchParams config", e)
        emptyList()
    }

    /** Whole days between two widget reminders. */
    val reminderSelriTorPeriodInDays: Int
        get() = settingsPreferences.getInt(KEY_REMINDER_PERIOD, DEFAULT_REMINDER_PERIOD_IN_DAYS)

    /**
     * URL text that closes the order detail web view. When none is configured, a single space is
     * returned: page URLs are encoded and never hold one, so an unset value closes nothing.
     */
    fun getCloseUrl(): String =
        readOrderDetailValue(KEY_CLOSE_URL, String::class.java).orEmpty().ifBlank { " " }

    /**
     * Package types that the order detail page treats as pick up in store, emitted now and again
     * whenever the cached order detail config changes.
     */
    fun observeOrderDetailPackageTypeConfig(): Flow<List<String>> = callbackFlow {
        trySend(readPackageTypes())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == null || key == KEY_PACKAGE_TYPE) {
                trySend(readPackageTypes())
            }
        }
        orderDetailPreferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { orderDetailPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private fun readPackageTypes(): List<String> = try {
        gson.fromJson<List<String>>(
            orderDetailPreferences.getString(KEY_PACKAGE_TYPE),
            StringListToken().type
        ).orEmpty()
    } catch (e: Exception) {
        logger.error("failed to read order detail package type config", e)
        emptyList()
    }

    private fun <T> readOrderDetailValue(key: String, type: Class<T>): T? = try {
        gson.fromJson(orderDetailPreferences.getString(key), type)
    } catch (e: Exception) {
        logger.error("failed to read order detail config $key", e)
        null
    }

    private class OrderConfigPreferences : BaseSharedPreferences() {
        override val sharedPreferencesKey: String
            get() = CONFIG_KEY
    }

    private class OrderDetailPreferences : BaseSharedPreferences() {
        override val sharedPreferencesKey: String
            get() = "orderDetails"
    }

    private companion object {
        const val CONFIG_KEY = "orderConfig"
        const val KEY_TWO_HD_LOGISTIC_OPTION = "twoHDLogisticOptionCode"
        const val KEY_ORDER_LIST_PATH = "orderListPath"
        const val KEY_SEARCH_PARAMS = "searchParams"
        const val KEY_SETTLEMENT_INFO = "settlementInfo"
        const val KEY_REMINDER_PERIOD = "reminderSelriTorPeriodInDays"
        const val KEY_CLOSE_URL = "closeUrl"
        const val KEY_PACKAGE_TYPE = "packageType"
        const val DEFAULT_REMINDER_PERIOD_IN_DAYS = 7
    }
}

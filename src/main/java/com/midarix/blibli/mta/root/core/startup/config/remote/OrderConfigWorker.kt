/*
 * Does all order config work inside fetchConfig: it reads the raw orderConfig string, parses it to
 * a map and writes five values into settingsPreferences in a fixed order. It returns false at the
 * first missing value or failed write. Because each step returns early, a failure leaves the
 * earlier values saved and the later ones untouched. applyConfig then only adds the succeedToLog
 * mark when that Boolean is true, and isConfigEnabled reports whether getLatestCodeOrderList is
 * blank.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.core.OrderConfigPrefs
import javax.inject.Inject
import app.util4.parseConfigMap
import app.util4.saveIntPreference
import app.util4.saveStringPreference

/**
 * Worker that fetches the order remote config and saves its values.
 */
class OrderConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<Boolean>(context, workerParameters) {

    @Inject
    lateinit var orderConfigRepository: OrderConfigPrefs

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.OrderConfigWorker"
    }

    override suspend fun fetchConfig(): Boolean {
        val repo = orderConfigRepository
        val orderConfig =
            repo.getConfigValue()

        // The value is logged before it is parsed, so this line runs even for input that
        // parseConfigMap rejects.
        repo.logger.info("success fetch firebase remote config with key orderConfig value : $orderConfig")

        val config =
            parseConfigMap(
                repo.logger,
                repo.gson,
                orderConfig
            )

        // A null map stops the whole sync before any preference is written.
        if (config == null) {
            return false
        }

        // If the key is absent, an empty string is stored rather than failing.
        val orderList = config["twoHDLogisticOptionCode"]?.toString() ?: ""

        if (!saveStringPreference(
                repo.logger,
                repo.settingsPreferences,
                "twoHDLogisticOptionCode",
                orderList
            )
        ) {
            return false
        }

        // orderInWebView is a nested object inside the parsed map. It is serialized back to JSON
        // and parsed again so its orderListPath field can be read as a map entry.
        val orderInWebView = config["orderInWebView"]

        var orderInWebViewConfig: Map<String, Any?>? = null
        try {
            val orderInWebViewJson = repo.gson.toJson(orderInWebView)
            orderInWebViewConfig =
                parseConfigMap(
                    repo.logger,
                    repo.gson,
                    orderInWebViewJson
                ) as Map<String, Any?>?
        } catch (throwable: Throwable) {
            // A conversion error is only logged here; orderInWebViewConfig then stays null, and
            // the check below returns false.
            repo.logger.error("error when convert order web view config to map", throwable)
        }

        // A null orderInWebViewConfig fails the sync, while a map without orderListPath stores an
        // empty string.
        if (orderInWebViewConfig == null ||
            !saveStringPreference(
                repo.logger,
                repo.settingsPreferences,
                "orderListPath",
                orderInWebViewConfig["orderListPath"]?.toString() ?: ""
            )
        ) {
            return false
        }

        val settlementInfo = config["settlementInfo"]
        // settlementInfo and searchParams are stored as their JSON text rather than parsed
        // further, so any nested shape is kept, and a null value fails the sync. For
        // settlementInfo, a serialization or save exception returns false without logging.
        val isSettlementInfoSaved = if (settlementInfo != null) {
            try {
                val settlementInfoJson = repo.gson.toJson(settlementInfo)
                saveStringPreference(
                    repo.logger,
                    repo.settingsPreferences,
                    "settlementInfo",
                    settlementInfoJson
                )
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }

        if (!isSettlementInfoSaved) {
            return false
        }

        val searchParams = config["searchParams"]
        val isSearchParamsSaved = if (searchParams != null) {
            try {
                val searchParamsJson = repo.gson.toJson(searchParams)
                saveStringPreference(
                    repo.logger,
                    repo.settingsPreferences,
                    "searchParams",
                    searchParamsJson
                )
            } catch (e: Exception) {
                repo.logger.error("Failed to save searchParams config because ${e.message}", e)
                false
            }
        } else {
            repo.logger.warn("Failed to save searchParams config because params is null")
            false
        }

        if (!isSearchParamsSaved) {
            return false
        }

        // The cast expects the number as a Double, which is how Gson represents untyped JSON
        // numbers. toInt truncates toward zero, so 7.9 becomes 7. A non-numeric value throws
        // ClassCastException, which the catch turns into false.
        val reminderSelriTorPeriodInDays = config["reminderSelriTorPeriodInDays"]
        val isReminderSelriTorPeriodSaved = if (reminderSelriTorPeriodInDays != null) {
            try {
                saveIntPreference(
                    repo.logger,
                    repo.settingsPreferences,
                    "reminderSelriTorPeriodInDays",
                    (reminderSelriTorPeriodInDays as Double).toInt()
                )
            } catch (e: Exception) {
                repo.logger.error(
                    "Failed to save reminderSelriTorPeriodInDays config because ${e.message}",
                    e
                )
                false
            }
        } else {
            repo.logger.warn(
                "Failed to save reminderSelriTorPeriodInDays config because params is null"
            )
            false
        }

        if (!isReminderSelriTorPeriodSaved) {
            return false
        }

        return true
    }

    override fun isConfigEnabled(): Boolean {
        return orderConfigRepository.getLatestCodeOrderList().isBlank()
    }

    override fun applyConfig(value: Boolean): Boolean {
        if (value) {
            succeedToLog("orderConfig")
        }

        return value
    }
}

package com.midarix.blibli.mta.root.core.startup.config

import android.content.Context
import androidx.work.WorkerParameters
import app.remoteconfig.ConfigSection
import app.util4.saveIntPreference
import app.util4.saveStringPreference
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Worker that fetches the promo calendar sync remote config ("promoCalendarSync") and stores its
 * voucher limit and voucher deep link in the promo calendar preferences.
 */
class PromoCalendarSyncConfigWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var promoCalendarSyncConfigRepository: ConfigSection

    override val workerName: String
        get() = "com.midarix.blibli.mta.root.core.startup.config.PromoCalendarSyncConfigWorker"

    override suspend fun fetchConfig(): String? = promoCalendarSyncConfigRepository.getConfigValue()

    override fun saveConfig(value: String): Boolean {
        val config = try {
            Gson().fromJson(value, Map::class.java)
        } catch (e: Exception) {
            logger.error("failed to parse promoCalendarSync config", e)
            null
        } ?: return false
        val preferences = promoCalendarSyncConfigRepository.getPreferences()
        // A value missing from the config keeps what is stored.
        val voucherLimit = (config["voucherLimit"] as? Number)?.toInt()
        if (voucherLimit != null && !saveIntPreference(logger, preferences, "voucherLimit", voucherLimit)) {
            return false
        }
        val voucherDeeplink = config["voucherDeeplink"] as? String
        if (voucherDeeplink != null && !saveStringPreference(logger, preferences, "voucherDeeplink", voucherDeeplink)) {
            return false
        }
        succeedToLog("promoCalendarSync")
        return true
    }
}

/*
 * Turns the mobile SFS remote string into a map with parseConfigMap and copies two Boolean flags
 * from it into the section's preferences with saveBooleanPreference. The result is true only when
 * the map parses and both writes succeed. No succeedToLog mark is made here.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import app.remoteconfig.ConfigSection
import app.util4.parseConfigMap
import app.util4.saveBooleanPreference

/**
 * Worker that fetches the mobile SFS remote config and saves its flags.
 */
class MobileSfsConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var mobileSfsConfigRepository: ConfigSection

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.MobileSfsConfigWorker"
    }

    override suspend fun fetchConfig(): String? {
        return mobileSfsConfigRepository.getConfigValue()
    }

    override fun applyConfig(value: String): Boolean {
        val repo = mobileSfsConfigRepository
        val config =
            parseConfigMap(
                repo.logger.value,
                repo.gson,
                value
            )

        (repo.logger.value).info("Success fetch firebase remote config with key mobileSfs value: $config")

        // A null map means the string did not parse, and nothing is written.
        if (config == null) {
            return false
        }

        val keys = listOf(
            "mobileSfsActive",
            "mobileSfsWithFilter"
        )

        // Keys are written in list order, and the loop returns on the first failed save, so if
        // mobileSfsWithFilter fails, mobileSfsActive stays written. A key that is missing or not a
        // Boolean is saved as false; for example, {"mobileSfsActive":"yes"} stores false.
        keys.forEach { key ->
            val isSuccess = saveBooleanPreference(
                repo.logger.value,
                repo.preferences,
                key,
                config[key] as? Boolean ?: false
            )

            if (!isSuccess) {
                return false
            }
        }

        return true
    }
}

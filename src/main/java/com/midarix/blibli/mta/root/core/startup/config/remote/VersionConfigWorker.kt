/*
 * Fetches a version notes string, parses it through the version notes handler, stores the app
 * config version in environment preferences, and passes the versions and release notes to the app
 * config manager. All of these steps sit in one try block, so an exception from parsing, the
 * preference write or the manager call is logged and yields false.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.util4.orDefault
import app.remoteconfig2.VersionNotesHandler as VersionNotesRepository
import javax.inject.Inject
import app.config2.EnvironmentPrefs
import app.startup3.AppConfigManager

class VersionConfigWorker(
    context: Context, workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var applicationSetupController: AppConfigManager
    @Inject
    lateinit var versionNotesRepository: VersionNotesRepository

    @Inject
    lateinit var environmentSharedPreferences: EnvironmentPrefs

    override val workerName: String get() {
        return VersionConfigWorker::class.java.canonicalName
    }

    override suspend fun fetchRemoteConfig(): String? {
        return versionNotesRepository.getConfigValue()
    }

    override fun processConfig(value: String): Boolean {
        return try {
            val versionNotes = versionNotesRepository.parseVersionNotes(value)
            val parsedAppConfigValue = versionNotes.appConfigVersion.orEmpty()
            // This write happens before the manager call, so the value stays saved even if
            // processVersionConfig later throws.
            environmentSharedPreferences.appConfigValue = parsedAppConfigValue
            // orDefault falls back to DEFAULT_VALUE, which is 0, for each version bound; for
            // example, notes without a maxVersion pass 0 as the maximum.
            val minVersion = versionNotes.minVersion.orDefault { DEFAULT_VALUE }
            val maxVersion = versionNotes.maxVersion.orDefault { DEFAULT_VALUE }
            applicationSetupController.processVersionConfig(
                parsedAppConfigValue,
                versionNotes.releaseNotes.orEmpty(),
                minVersion,
                maxVersion
            )
            logger.info("Success processVersionConfigKey")
            true
        } catch (ex: Exception) {
            logger.error(ex.localizedMessage, ex)
            false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

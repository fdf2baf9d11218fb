/*
 * Reads the app version config, stores appConfigVersion in environment preferences and passes the
 * versions and release notes to the setup controller. If either version fails to parse, it falls
 * back to 0. Any other exception is logged and makes processResponse return false.
 */
package com.midarix.blibli.mta.root.core.startup.config.mtaapi

import android.content.Context
import androidx.lifecycle.f
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import environment.EnvironmentSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import setup.ApplicationSetupController

class VersionConfigWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BasicMtaApiConfigWorker(context, workerParameters) {

    @Inject
    lateinit var applicationSetupController: ApplicationSetupController

    @Inject
    lateinit var environmentSharedPreferences: EnvironmentSharedPreferences

    override fun getClassName(): String = VersionConfigWorker::class.java.name

    override suspend fun fetchConfig(): Response<GdnRestSingleResponse<Map<String, Any>>> {
        return f(configService.getConfig("version"), 2)
    }

    override fun processResponse(response: GdnRestSingleResponse<Map<String, Any>>): Boolean {
        logger.info("Success processVersionConfigKey")

        try {
            // A missing key becomes the text "null". "5" gives 5, while "5.0" or "null" fails
            // toInt and falls back to 0.
            val maxVersionText = response.value["maxVersion"].toString()
            val maxVersion = try {
                maxVersionText.toInt()
            } catch (e: Exception) {
                0
            }

            val minVersionText = response.value["minVersion"].toString()
            val minVersion = try {
                minVersionText.toInt()
            } catch (e: Exception) {
                0
            }

            // A missing releaseNotes or appConfigVersion is passed on as the literal text "null".
            val releaseNotes = response.value["releaseNotes"].toString()
            val appConfigVersion = response.value["appConfigVersion"].toString()

            // Stored before the launch, so it is already saved when handleVersionConfig runs.
            environmentSharedPreferences.appConfigVersion = appConfigVersion
            // The handler runs later on the main thread in the controller's scope. processResponse
            // returns true before it finishes, and exceptions thrown there do not reach this
            // catch.
            applicationSetupController.scope.launch(Dispatchers.Main) {
                applicationSetupController.handleVersionConfig(
                    appConfigVersion = appConfigVersion,
                    releaseNotes = releaseNotes,
                    minVersion = minVersion,
                    maxVersion = maxVersion
                )
            }
            // Marked after the handler is scheduled, not after it completes.
            markFetched("version")
        } catch (e: Exception) {
            logger.error(e.localizedMessage, e)
            return false
        }

        return true
    }
}

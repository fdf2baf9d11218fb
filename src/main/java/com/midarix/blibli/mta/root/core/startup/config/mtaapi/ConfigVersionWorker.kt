/*
 * Compares the per-config versions from the configVersion endpoint with the versions stored
 * locally. When the server version is newer, it wipes that config's cached preferences. Each map
 * key names a SharedPreferences file whose "version" int is compared; on an increase, the file is
 * cleared and the new version is stored.
 */
package com.midarix.blibli.mta.root.core.startup.config.mtaapi

import android.content.Context
import androidx.lifecycle.f
import androidx.work.WorkerParameters
import appconfig.AppConfigRepository
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import javax.inject.Inject
import retrofit2.Response

class ConfigVersionWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BasicMtaApiConfigWorker(context, workerParameters) {

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    override fun getClassName(): String = ConfigVersionWorker::class.java.name

    override suspend fun fetchConfig(): Response<GdnRestSingleResponse<Map<String, Any>>> {
        return f(configService.getConfig("configVersion"), 2)
    }

    override fun processResponse(response: GdnRestSingleResponse<Map<String, Any>>): Boolean {
        val body = response.value
        for ((key, Value) in body.entries) {
            // A value of 3.0 prints as "3.0", parses to 3.0 and truncates to 3; a non-numeric
            // value throws NumberFormatException.
            val value = Value.toString().toDouble().toInt()
            // Mode 0 is MODE_PRIVATE; a file never written gives 0, so any positive server version
            // triggers the clear below.
            val preferenceVersion = appConfigRepository.context.getSharedPreferences(key, 0).getInt("version",0)

            // Stored 2 and server 3 clears the file and stores 3; server 2 or lower leaves it
            // untouched. The clear is applied before the put, so the new version survives in the
            // emptied file.
            if(value  > preferenceVersion){

                // clear the SharePrefrence config data if version is update
                appConfigRepository.context.getSharedPreferences(key, 0)
                    .edit()
                    .clear()
                    .apply()

                // saving updated version locally
                appConfigRepository.context.getSharedPreferences(key, 0)
                    .edit()
                    .putInt("version",value)
                    .apply()
            }

            // Mark done config versions
            markFetched("configVersion")
        }
        // Returns true even for an empty map, in which case markFetched is never called.
        return true
    }
}

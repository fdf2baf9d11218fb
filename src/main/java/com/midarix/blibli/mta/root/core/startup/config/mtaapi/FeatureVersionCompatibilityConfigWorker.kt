/*
 * Downloads the featureVersionCompatibility config and saves each entry as a JSON string under its
 * key in the feature flag repository's compatibility preferences. Nothing is cleared, so keys
 * absent from the response are kept. markFetched runs once after the loop, even for an empty map.
 */
package com.midarix.blibli.mta.root.core.startup.config.mtaapi

import android.content.Context
import androidx.lifecycle.f
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import featureflag.FeatureFlagRepository
import featureflagimpl.FeatureFlagRepositoryImpl
import javax.inject.Inject

class FeatureVersionCompatibilityConfigWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BasicMtaApiConfigWorker(context, workerParameters) {

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    override fun getClassName(): String =
        FeatureVersionCompatibilityConfigWorker::class.java.name

    override suspend fun fetchConfig() =
        f(
            configService
                .getConfig("featureVersionCompatibility"),
            2
        )

    override fun processResponse(response: GdnRestSingleResponse<Map<String, Any>>): Boolean {
        val body = response.value
        // The injected repository must be the FeatureFlagRepositoryImpl; any other implementation
        // makes this cast throw.
        val prefRepo = featureFlagRepository as FeatureFlagRepositoryImpl
        for ((key, value) in body.entries) {
            // A value such as true is stored as the text "true"; apply writes asynchronously.
            prefRepo.featureVersionCompatibilitySharedPreference
                .edit().putString(key, prefRepo.gson.toJson(value)).apply()
        }
        markFetched("featureVersionCompatibility")
        return true
    }

}

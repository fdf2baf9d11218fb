/*
 * Reads the feature version compatibility value as a JSON string, parses it with the repository's
 * Gson into a map and stores that map through the repository's preferences. Any exception along
 * the way is logged through the repository and turns the result into false.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.ObjectMapTypeToken
import app.featureversion.FeatureVersionCompatibilityPreferences as FeatureVersionPreferences
import javax.inject.Inject
import app.remoteconfig.RemoteConfigStore

class FeatureVersionCompatibilityConfigWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicConfigWorker<String?>(context, workerParameters) {

  @Inject
  lateinit var featureVersionCompatibilityRepository: RemoteConfigStore

  override val workerName: String =
      FeatureVersionCompatibilityConfigWorker::class.java.name

  override suspend fun fetchConfig(): String? {
    return featureVersionCompatibilityRepository.getConfigValue()
  }

  /**
   * All failures end in the catch branch. Null data makes Gson return null, which the !! turns
   * into a NullPointerException. Malformed JSON throws during parsing. Preferences of another type
   * throw a ClassCastException.
   */
  override fun handleResponse(data: String?): Boolean {
    return try {
      val valueMap = featureVersionCompatibilityRepository.gson
          .fromJson<Map<String?, Any?>>(data, ObjectMapTypeToken().type)
      (featureVersionCompatibilityRepository.preferences as FeatureVersionPreferences)
          .saveFeatureVersions(valueMap!!)
      true
    } catch (e: Exception) {
      featureVersionCompatibilityRepository.logError(e)
      false
    }
  }
}

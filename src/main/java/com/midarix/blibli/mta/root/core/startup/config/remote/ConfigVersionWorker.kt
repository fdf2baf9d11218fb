/*
 * Reads the config version value from RemoteConfigUpdater and saves it through the same
 * repository; the outcome is true only when a non-null value was saved.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.RemoteConfigUpdater
import javax.inject.Inject

class ConfigVersionWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicConfigWorker<String?>(context, workerParameters) {

  @Inject
  lateinit var configVersionRepository: RemoteConfigUpdater

  override val workerName: String = ConfigVersionWorker::class.java.name

  override suspend fun fetchConfig(): String? {
    // The value may be null; a null value is not saved.
    return configVersionRepository.getConfigValue()
  }

  /**
   * The && short-circuits, so a null value returns false without calling saveVersionConfig;
   * otherwise the save's own result is returned.
   */
  override fun handleResponse(data: String?): Boolean {
    return data != null && configVersionRepository.saveVersionConfig(data)
  }
}

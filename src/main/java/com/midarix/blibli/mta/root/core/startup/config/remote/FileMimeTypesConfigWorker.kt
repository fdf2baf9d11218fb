/*
 * Saves the download MIME types config during the fetch step and returns the Boolean outcome,
 * logging "fileMimeTypesConfigKey" on success. isConfigEmpty forwards the repository's emptiness
 * check.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.core.DownloadMimeRepository
import javax.inject.Inject

class FileMimeTypesConfigWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicConfigWorker<Boolean>(context, workerParameters) {

  @Inject
  lateinit var fileMimeTypesConfigRepository: DownloadMimeRepository

  /**
   * A fixed literal instead of the class name: it reads FileMimeTypeConfigWorker, not this class's
   * FileMimeTypesConfigWorker, and renaming the class leaves it unchanged.
   */
  override val workerName: String =
      "com.midarix.blibli.mta.root.core.startup.config.remote.FileMimeTypeConfigWorker"

  override suspend fun fetchConfig(): Boolean {
    return fileMimeTypesConfigRepository.saveDownloadMimeTypesConfig()
  }

  override fun isConfigEmpty(): Boolean {
    return fileMimeTypesConfigRepository.isConfigEmpty()
  }

  override fun handleResponse(data: Boolean): Boolean {
    if (data) {
      succeedToLog("fileMimeTypesConfigKey")
    }
    return data
  }
}

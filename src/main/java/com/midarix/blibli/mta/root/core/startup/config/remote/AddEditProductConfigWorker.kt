/*
 * Runs the repository's save of the add/edit product config as the fetch step and logs
 * "addEditProductConfig" when that save returns true. isConfigEmpty reports the repository's
 * expiry check, not a check for missing data.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.RemoteConfigHandler
import javax.inject.Inject

class AddEditProductConfigWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicConfigWorker<Boolean>(context, workerParameters) {

  @Inject
  lateinit var addEditProductConfigRepository: RemoteConfigHandler

  override val workerName = AddEditProductConfigWorker::class.java.name

  override suspend fun fetchConfig(): Boolean {
    return addEditProductConfigRepository.saveAddEditProductConfig()
  }

  override fun isConfigEmpty(): Boolean {
    // The add/edit product config counts as empty once its last save is older than a day.
    return addEditProductConfigRepository.isConfigExpired()
  }

  /**
   * Returns the save result unchanged; the success event is logged only when it is true.
   */
  override fun handleResponse(data: Boolean): Boolean {
    if (data) {
      succeedToLog("addEditProductConfig")
    }
    return data
  }
}

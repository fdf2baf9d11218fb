/*
 * Applies the fbb config through StoreInfoConfigRepository during the fetch step and returns the
 * Boolean outcome from handleResponse, logging "fbbConfig" on success.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import remoteconfig.StoreInfoConfigRepository

class FbbConfigWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicConfigWorker<Boolean>(context, workerParameters) {

  @Inject
  lateinit var fbbConfigRepository: StoreInfoConfigRepository

  override val workerName: String = FbbConfigWorker::class.java.name

  override suspend fun fetchConfig(): Boolean {
    return fbbConfigRepository.applyFbbConfig()
  }

  /**
   * Returns the apply result unchanged; succeedToLog runs only when it is true.
   */
  override fun handleResponse(data: Boolean): Boolean {
    if (data) {
      succeedToLog("fbbConfig")
    }
    return data
  }
}

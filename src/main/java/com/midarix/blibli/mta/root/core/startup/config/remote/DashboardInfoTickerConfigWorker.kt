/*
 * The fetch step itself saves the dashboard info ticker key through ConfigSection.saveKey, so
 * handleResponse only receives whether that save succeeded. isConfigEmpty forwards the
 * repository's own emptiness check.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import app.remoteconfig.ConfigSection

class DashboardInfoTickerConfigWorker constructor(
    context: Context,
    workerParameters: WorkerParameters
) : BasicConfigWorker<Boolean>(context, workerParameters) {

  @Inject
  lateinit var dashboardInfoTickerConfigRepository: ConfigSection

  override val workerName: String = DashboardInfoTickerConfigWorker::class.java.name

  override suspend fun fetchConfig(): Boolean {
    return dashboardInfoTickerConfigRepository.saveKey()
  }

  override fun isConfigEmpty(): Boolean {
    return dashboardInfoTickerConfigRepository.isConfigEmpty()
  }

  /**
   * Logs "dashboardInfoTicker" only after a true save result; false returns early without logging.
   */
  override fun handleResponse(data: Boolean): Boolean {
    if (!data) return false
    succeedToLog("dashboardInfoTicker")
    return true
  }
}

/*
 * Fetches the "cylaRia" config through configService and stores its value as chat settings in
 * cylaRiaRepository. Maintenance handling comes from BasicMtaApiConfigWorker, whose handleResponse
 * calls onConfigFetched only for a successful response with a non-null body.
 */
package com.midarix.blibli.mta.root.core.startup.config.mtaapi

import analytics.CylaRiaRepository
import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirstOrDefault
import retrofit2.Response

class CylaRiaConfigWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicMtaApiConfigWorker(context, workerParameters) {

  @Inject
  lateinit var cylaRiaRepository: CylaRiaRepository

  override val workerName: String = CylaRiaConfigWorker::class.java.name

  override suspend fun fetchConfig(): Response<GdnRestSingleResponse<Map<String, Any>>> {
    // Waits for the first emission of the observable; if it completes without emitting, the
    // default null is returned.
    return configService.getConfig("cylaRia").awaitFirstOrDefault(null)
  }

  override fun onConfigFetched(response: GdnRestSingleResponse<*>) {
    // The cast is unchecked, so the value is handed over as a map without checking its key and
    // value types.
    @Suppress("UNCHECKED_CAST")
    cylaRiaRepository.saveChatSettings(response.value as Map<String, Any>)
    succeedToLog("cylaRia")
  }
}

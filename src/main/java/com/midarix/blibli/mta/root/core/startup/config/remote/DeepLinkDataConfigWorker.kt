package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import app.remoteconfig.RemoteConfigStore

class DeepLinkDataConfigWorker constructor(
    context: Context,
    workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

  @Inject
  lateinit var deepLinkDataRemoteConfigRepository: RemoteConfigStore

  override val workerName: String = DeepLinkDataConfigWorker::class.java.name

  override suspend fun fetchConfig(): String {
    return deepLinkDataRemoteConfigRepository.getConfigValue()
  }

  override fun isConfigEmpty(): Boolean {
    // A config that needs a refetch is reported as empty.
    return deepLinkDataRemoteConfigRepository.isRemoteConfigNeedReFetch()
  }

  override fun handleResponse(data: String): Boolean {
    // Blank data short-circuits to false, so nothing is saved and no analytics is sent. The
    // analytics event is sent only after the save succeeds.
    return !data.isBlank() && deepLinkDataRemoteConfigRepository.saveDeepLinkDataConfig(data).also { saved ->
      if (saved) succeedToLog("deepLinkDataConfig")
    }
  }
}

/*
 * Asks a store info repository to save its config and reports the outcome as a Boolean; Hilt
 * builds the worker, and the context and parameters arrive through assisted injection.
 * shouldFetchConfig is true only while the saved store info config is empty.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import remoteconfig.StoreInfoConfigRepository

@HiltWorker
class StoreInfoConfigWorker
@AssistedInject
constructor(
  @Assisted context: Context,
  @Assisted workerParameters: WorkerParameters,
) : BasicConfigWorker<Boolean>(context, workerParameters) {
  @Inject
  lateinit var storeInfoConfigRepository: StoreInfoConfigRepository

  override suspend fun fetchRemoteConfig(): Boolean {
    // Any result of the save call is ignored, and true is returned once the call completes without
    // throwing.
    storeInfoConfigRepository.saveStoreInfoConfig()
    return true
  }

  override fun shouldFetchConfig(): Boolean {
    return storeInfoConfigRepository.isStoreInfoConfigEmpty()
  }

  override val workerName: String get() {
    return StoreInfoConfigWorker::class.java.canonicalName
  }

  override fun processConfig(value: Boolean): Boolean {
    return if (!value) {
      false
    } else {
      succeedToLog("storeInfoConfigKey")
      true
    }
  }
}

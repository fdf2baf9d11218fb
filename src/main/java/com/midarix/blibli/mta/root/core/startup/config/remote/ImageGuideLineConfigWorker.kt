/*
 * Saves the product image guidelines during the fetch step and logs "productImageGuideLines" when
 * handling a true result. isConfigEmpty reports whether the stored guidelines are blank.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import remoteconfig.StoreInfoConfigRepository

class ImageGuideLineConfigWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicConfigWorker<Boolean>(context, workerParameters) {

  @Inject
  lateinit var imageGuideLineConfigRepository: StoreInfoConfigRepository

  override val workerName: String = ImageGuideLineConfigWorker::class.java.name

  /**
   * Any value from the save is ignored and true is returned, so this step never reports failure
   * through its value; only an exception from the save escapes.
   */
  override suspend fun fetchConfig(): Boolean {
    imageGuideLineConfigRepository.saveProductImageGuidelines()
    return true
  }

  override fun isConfigEmpty(): Boolean {
    return imageGuideLineConfigRepository.isGuidelinesBlank()
  }

  override fun handleResponse(data: Boolean): Boolean {
    if (data) {
      succeedToLog("productImageGuideLines")
    }
    return data
  }
}

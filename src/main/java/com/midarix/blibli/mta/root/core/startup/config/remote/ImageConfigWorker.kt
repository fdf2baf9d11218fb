/*
 * Reads the image config string from ImageConfigStore and saves it back through the same store;
 * the outcome is saveImageConfig's result.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import app.remoteconfig.ImageConfigStore

class ImageConfigWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

  @Inject
  lateinit var imageConfigRepository: ImageConfigStore

  override val workerName: String = ImageConfigWorker::class.java.name

  override suspend fun fetchConfig(): String {
    return imageConfigRepository.getConfigValue()
  }

  /**
   * The string is saved as received, with no blank check like DeepLinkDataConfigWorker's, so
   * saveImageConfig alone decides what happens on empty input.
   */
  override fun handleResponse(data: String): Boolean {
    return imageConfigRepository.saveImageConfig(data)
  }
}

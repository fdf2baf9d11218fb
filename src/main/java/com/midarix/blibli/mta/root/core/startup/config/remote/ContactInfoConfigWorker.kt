/*
 * Reads the contact info value from ContactInfoConfig2 and hands it back to the same repository to
 * save, returning the save result as the outcome.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.ContactInfoConfig2
import javax.inject.Inject

class ContactInfoConfigWorker constructor(
    context: Context,
    workerParameters: WorkerParameters
) : BasicConfigWorker<String?>(context, workerParameters) {

  @Inject
  lateinit var contactInfoConfigRepository: ContactInfoConfig2

  override val workerName: String = ContactInfoConfigWorker::class.java.name

  override suspend fun fetchConfig(): String? {
    return contactInfoConfigRepository.getConfigValue()
  }

  /**
   * Unlike ConfigVersionWorker, null is not filtered here: saveContactInfo receives the value as
   * is, null included, and decides the result itself.
   */
  override fun handleResponse(data: String?): Boolean {
    return contactInfoConfigRepository.saveContactInfo(data)
  }
}

/*
 * Suspendable wrapper that hands a saved file to the owner's download-succeeded display.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import java.io.File

class ShowDownloadSucceededSuspend
constructor(
  private val owner: BaseWebViewFragment,
  private val file: File
) {

  suspend fun run() {
    owner.showDownloadSucceeded(file)
  }
}

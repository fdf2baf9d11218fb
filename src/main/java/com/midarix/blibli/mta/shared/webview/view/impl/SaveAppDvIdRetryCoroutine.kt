/*
 * Same forwarding as the non-retry helper: it only calls the fragment's saveAppDVIdToLocalStorage.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

class SaveAppDvIdRetryCoroutine(private val fragment: BaseVeltaZaWebViewFragment) {
  suspend fun run() {
    fragment.saveAppDVIdToLocalStorage()
  }
}

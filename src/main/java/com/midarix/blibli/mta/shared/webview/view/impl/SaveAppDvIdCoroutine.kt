/*
 * Suspendable helper that only forwards to the fragment's saveAppDVIdToLocalStorage.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

class SaveAppDvIdCoroutine(private val fragment: BaseVeltaZaWebViewFragment) {
  suspend fun run() {
    fragment.saveAppDVIdToLocalStorage()
  }
}

/*
 * Dialog callback: every actionKind dismisses the ConfirmDialog first, then opens the app settings
 * through the owner.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import app.ui.ConfirmDialog

class WebActionCallback
constructor(
  private val owner: BaseWebViewFragment,
  private val actionKind: Int
) : (ConfirmDialog) -> Unit {

  override fun invoke(dialog: ConfirmDialog) {
    when (actionKind) {
      0 -> {
        dialog.dismiss()
        owner.openAppSettings()
      }

      else -> {
        dialog.dismiss()
        owner.openAppSettings()
      }
    }
  }
}

/*
 * Posts a scroll to the top so it runs after work already queued.
 */
package app.storeinfo.ui

import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity

internal fun StoreInfoProfileActivity.ScrollToTopCoroutine() {
  val scrollView = viewBinding.storeInfoScrollView
  scrollView.post { scrollView.scrollTo(0, 0) }
}

/*
 * Page scripts call these methods off the UI thread, so each logs the call and defers its work to
 * the host's view lifecycle scope.
 */
package ixsalia

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope

class IxsaLiaJsBridge(val host: IxsaLiaWebViewFragment) {

  @JavascriptInterface
  fun sharePromo(param: String?) {
    IxsaLiaWebViewFragment.appLoggerOf(host).u("sharePromo with param $param")
    host.viewLifecycleOwner.lifecycleScope.launchWhenCreated { host.shareText(param) }
  }

  @JavascriptInterface
  fun setSearchPageActive(param: Boolean) {
    IxsaLiaWebViewFragment.appLoggerOf(host).u("setSearchPageActive with param $param")
    host.viewLifecycleOwner.lifecycleScope.launchWhenCreated { host.searchMode = param }
  }
}

/*
 * Acts for the web-view fragment by kind. Kind 0 returns its app view-model factory. Any other
 * kind opens the store-picture web page for a result with request code 123, reading the URL from
 * remote config.
 */
package app.activity

import config.UrlRemoteConfigRepositoryImpl
import launcher.WebViewLauncher
import webview.WebViewPageParams

class AlteZaFragmentLambda(
    private val detailFragment: AlteZaWebViewFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> detailFragment.appViewModelFactory
        else -> {
            // Without a view, nothing is launched, and Unit is still returned.
            if (detailFragment.view != null) {
                val url = (detailFragment.urlRemoteConfigRepository as UrlRemoteConfigRepositoryImpl)
                    .remoteConfig
                    .storePicUrl
                val title = detailFragment.getString(2131955140)
                WebViewLauncher.openForResult(
                    detailFragment,
                    WebViewPageParams(title, "StorePic", url, false, false, 0, null, 2040),
                    123,
                )
            }
            Unit
        }
    }
}

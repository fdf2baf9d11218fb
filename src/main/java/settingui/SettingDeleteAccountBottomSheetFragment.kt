package settingui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The setting screen's delete-account sheet: it lays out the account deletion page at [url] (the
 * remote config's account-setting delete-account URL) in a web view.
 */
class SettingDeleteAccountBottomSheetFragment(private val url: String = "") : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(this@SettingDeleteAccountBottomSheetFragment.url)
        }
}

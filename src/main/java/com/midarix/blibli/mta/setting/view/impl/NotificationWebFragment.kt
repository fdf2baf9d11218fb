package com.midarix.blibli.mta.setting.view.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.config2.SellerUrls
import com.midarix.blibli.mta.setting.R
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity
import webview.WebViewRouteArguments

/**
 * The web notification settings page: it lays out the page at its "url" argument in a web view.
 * The setting screen opens the page through [intent], in the app's web view screen.
 */
class NotificationWebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(arguments?.getString("url").orEmpty())
        }

    companion object {
        /** The web view screen's intent for the web notification settings page (the remote config's URL). */
        fun intent(context: Context): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(
                "webViewRouteArguments",
                WebViewRouteArguments(
                    pageTitle = context.getString(R.string.template_notification_web_title),
                    target = "general",
                    url = SellerUrls().webNotificationSettingsUrl
                )
            )
    }
}

package com.midarix.blibli.mta.shared.webview.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.web.bridge.WebBridge
import chrome.ProgressChromeClient

/**
 * WebView that registers the WebBridge JavaScript interface lazily, on the first load call.
 */
open class AdvancedWebView : WebView {
    private var jsInterfaceAdded = false

    /**
     * Create a new WebView inflated from an XML layout. The WebView's
     * properties are initialized from the specified attributes.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Registers the bridge at most once per instance, however many load calls follow.
     */
    private fun ensureJsInterfaceAdded() {
        if (!jsInterfaceAdded) {
            addJavascriptInterface(WebBridge(context), "_AdvancedWebViewJsInterface")
            jsInterfaceAdded = true
        }
    }

    val verticalScrollExtent: Int
        get() {
            return computeVerticalScrollExtent()
        }

    val verticalScrollOffset: Int
        get() {
            return computeVerticalScrollOffset()
        }

    val verticalScrollRange: Int
        get() {
            return computeVerticalScrollRange()
        }

    /**
     * Each load entry point registers the bridge before super loads, so the page's scripts can
     * reach the interface. They are final so subclasses cannot skip that step.
     */
    final override fun loadData(data: String, mimeType: String?, encoding: String?) {
        ensureJsInterfaceAdded()
        super.loadData(data, mimeType, encoding)
    }

    final override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?,
                                     encoding: String?, historyUrl: String?) {
        ensureJsInterfaceAdded()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    final override fun loadUrl(url: String) {
        ensureJsInterfaceAdded()
        super.loadUrl(url)
    }

    final override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        ensureJsInterfaceAdded()
        super.loadUrl(url, additionalHttpHeaders)
    }

    /**
     * Setting any chrome client, including null, also turns JavaScript on.
     */
    override fun setWebChromeClient(client: WebChromeClient?) {
        settings.javaScriptEnabled = true
        val isProgressClient = client is ProgressChromeClient
        super.setWebChromeClient(client)
    }

}

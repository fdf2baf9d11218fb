package com.midarix.blibli.mta.base.root.core.router

import android.content.Context
import app.returns.ui3.Collections
import webview.WebViewRouteArguments

/**
 * The launch action that Collections.openUrlWithParams hands to the web view router: opens [url] in
 * the web view (openUrl's target) with [ncValuesData] as the route's extras, each value as its text
 * (the page's fragment reads them through getExtraFromArguments).
 */
class OpenUrlWithParamsAction(
    private val context: Context,
    private val url: String,
    private val ncValuesData: HashMap<*, *>,
) : () -> Unit {
    override fun invoke() {
        Collections.openWebView(
            WebViewRouterImpl,
            context,
            WebViewRouteArguments().apply {
                this.url = this@OpenUrlWithParamsAction.url
                extra = ncValuesData.entries.associate { (key, value) -> key.toString() to value?.toString() }
            }
        )
    }
}

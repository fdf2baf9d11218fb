package com.midarix.blibli.mta.base.root.core.router

import app.logging3.Logger2

/**
 * The web view router whose launchers live in app.returns.ui3.Collections (openUrl, openWebView,
 * openWebViewForResult, openFromNotification): the router those launchers are handed, its logger
 * (the log name the launchers write under) and the hand-over of a launch action.
 */
interface WebViewRouter

object WebViewRouterImpl : WebViewRouter {

    private val logger by lazy { Logger2("com.midarix.blibli.mta.base.root.core.router.WebViewRouter") }

    @JvmStatic
    fun logger(): Logger2 = logger

    /** Runs the launch action on the caller's thread. */
    @JvmStatic
    fun dispatch(action: () -> Unit) {
        action()
    }
}

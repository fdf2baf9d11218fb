package com.midarix.blibli.mta.shared.webview.webinterface.model

/**
 * Model representing a Moengage tracking event bridged from a web view.
 */
data class MoengageEvent(
    val listenerId: String?,
    val eventName: String?,
    val attributes: Map<String, Any?>?
)

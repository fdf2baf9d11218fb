package com.midarix.blibli.mta.shared.webview.webinterface.model

/**
 * Model representing Moengage user attributes bridged from a web view.
 */
data class MoengageUserAttributes(
    val listenerId: String?,
    val attributes: Map<String, Any?>?
)

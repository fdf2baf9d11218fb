package com.midarix.blibli.mta.shared.webview.webinterface.model

/**
 * Model representing a Moengage login request bridged from a web view.
 */
data class MoengageLogin(
    val listenerId: String?,
    val id: String?
)

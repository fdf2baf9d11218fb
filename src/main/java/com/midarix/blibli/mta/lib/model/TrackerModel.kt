/*
 * Holds one tracker event as a mutable data class with three required identifying fields, optional
 * screen, error, request and device details, and constants for error and origin flags.
 */
package com.midarix.blibli.mta.lib.model

data class TrackerModel @JvmOverloads constructor(
    var eventName: String,
    var partnersUserId: String?,
    var businessPartnerCode: String?,
    var screenName: String? = null,
    var category: String? = null,
    var action: String? = null,
    var label: String? = null,
    var value: String? = null,
    var type: String? = null,
    var notificationType: String? = null,
    var tab: String? = null,
    var originScreen: String? = null,
    var message: String? = null,
    var onScreen: Boolean = true,
    var screenType: String? = null,
    var errorPage: String? = null,
    var fromWebView: Int? = null,
    var errorPageTypeEnum: ErrorPageTypeEnum? = null,
    var errorDestinationUrl: String? = null,
    var errorCode: String? = null,
    var errorWebView: Int? = null,
    var errorMessage: String? = null,
    var errorMessageUi: String? = null,
    var errorType: String? = null,
    var apiPath: String? = null,
    var httpStatusCode: Int? = null,
    var screenSize: Float? = null,
    var screenResolution: String? = null,
    var eventDetailsValue: Any?= null,
    var method: String? = null,
    var date: String? = null,
    var customParams: List<Pair<String, String>> = listOf(),
    var trmsId: String? = null
) {
    companion object {
        /**
         * Error flags are kept as strings, unlike the Int origin flags below.
         */
        const val HANDLED_ERROR = "1"
        const val UNHANDLED_ERROR = "0"
        /**
         * Origin flags are Int values, matching the Int? type of fromWebView and errorWebView.
         */
        const val FROM_NATIVE = 0
        const val FROM_WEBVIEW = 1
    }
}

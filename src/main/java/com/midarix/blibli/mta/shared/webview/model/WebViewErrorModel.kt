/*
 * Carries an HTTP status, error code, message and API path as nullable strings under matching JSON
 * names, all null unless given.
 */
package com.midarix.blibli.mta.shared.webview.model

import com.google.gson.annotations.SerializedName

data class WebViewErrorModel(
    @SerializedName("httpStatus")
    val httpStatus: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("apiPath")
    val apiPath: String? = null
)

/*
 * Wraps a single code string from JSON, which stays null when absent.
 */
package com.midarix.blibli.mta.lib.model.response.main

import com.google.gson.annotations.SerializedName

data class UserAccessibilityResponse(
    @SerializedName("code")
    val code: String? = null
)

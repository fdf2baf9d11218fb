/*
 * Pairs a code and a type, both nullable and with no defaults, so callers must pass both; Gson
 * serializes them under matching keys.
 */
package com.midarix.blibli.mta.lib.model.request.main

import com.google.gson.annotations.SerializedName

data class SessionSwitchRequest(
        @SerializedName("code")
        val code: String?,

        @SerializedName("type")
        val type: String?
)

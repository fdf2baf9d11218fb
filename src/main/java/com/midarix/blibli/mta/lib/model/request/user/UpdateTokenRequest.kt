/*
 * Holds a token update body with a channel, the old and new tokens, and a device model. Missing
 * values default to ANDROID and empty strings. The @field targets put each Gson key on the backing
 * field.
 */
package com.midarix.blibli.mta.lib.model.request.user

import android.os.Build
import com.google.gson.annotations.SerializedName

data class UpdateTokenRequest(

        @field:SerializedName("channel")
        val channel: String = "ANDROID",

        @field:SerializedName("oldToken")
        val oldToken: String = "",

        @field:SerializedName("newToken")
        val newToken: String = "",

        @field:SerializedName("deviceModel")
        val deviceModel: String = ""
) {
    /**
     * Fills the device model from the running device, joining Build.BRAND and Build.MODEL with a
     * space; brand Google and model Pixel 7 give "Google Pixel 7".
     */
    constructor(channel: String, oldToken: String, newToken: String) : this(channel, oldToken, newToken, Build.BRAND + " " + Build.MODEL)

}

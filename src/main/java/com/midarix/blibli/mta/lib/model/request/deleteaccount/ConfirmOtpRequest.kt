/*
 * Carries an OTP code, a password, deletion reasons and a deletion type, mapped by Gson to the
 * same JSON keys.
 */
package com.midarix.blibli.mta.lib.model.request.deleteaccount

import com.google.gson.annotations.SerializedName

/**
 * Reasons defaults to an empty list rather than null.
 */
data class ConfirmOtpRequest (

        @SerializedName("otpCode")
        val otpCode: String? = null,

        @SerializedName("password")
        val password: String? = null,

        @SerializedName("reasons")
        val reasons : List<String> = ArrayList(),

        @SerializedName("accountDeletionType")
        val accountDeletionType: String? = null
)

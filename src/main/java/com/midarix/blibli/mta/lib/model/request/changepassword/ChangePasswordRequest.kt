/*
 * Gson body for a password change, carrying the username, the current password and the new
 * password under matching JSON keys.
 */
package com.midarix.blibli.mta.lib.model.request.changepassword

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("username")
    val username: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("newPassword")
    val newPassword: String? = null
)

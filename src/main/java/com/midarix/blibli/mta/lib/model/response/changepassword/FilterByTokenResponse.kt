/*
 * Holds the username Gson reads from JSON; absent keys stay null.
 */
package com.midarix.blibli.mta.lib.model.response.changepassword

import com.google.gson.annotations.SerializedName

data class FilterByTokenResponse(
        @SerializedName("username")
        val username: String? = null)

/*
 * Gson body whose single required token is sent under the JSON key "emailToken".
 */
package com.midarix.blibli.mta.lib.model.request.changepassword

import com.google.gson.annotations.SerializedName

data class FilterByTokenRequest(

    @SerializedName("emailToken")
    val token: String

)

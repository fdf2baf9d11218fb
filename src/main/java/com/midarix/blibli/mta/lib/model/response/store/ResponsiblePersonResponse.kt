/*
 * Holds a responsible person's name, ID number and email, each null when its JSON key is missing.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class ResponsiblePersonResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("numberId") val numberId: String? = null,
    @SerializedName("email") val email: String? = null
)

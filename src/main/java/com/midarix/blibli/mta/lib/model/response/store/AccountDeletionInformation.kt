/*
 * Gson model carrying only the Long requestDate of an account deletion request.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class AccountDeletionInformation(
    @SerializedName("requestDate")
    val requestDate: Long? = null
)

/*
 * Groups a store's postlive status, responsible person and account deletion details, each null
 * when the JSON omits it.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class StoreResponse(
    @SerializedName("postliveStatus")
    val postliveStatus: String? = null,
    @SerializedName("responsiblePerson")
    val responsiblePerson: ResponsiblePersonResponse? = null,
    @SerializedName("accountDeletionInformation")
    val accountDeletionInformation: AccountDeletionInformation? = null
)

/*
 * Request body that toggles stock synchronization, paired with MetaData flags naming the change.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class EditSyncStockRequest(
    @SerializedName("synchronizeStock")
    val synchronizeStock: Boolean?,
    @SerializedName("metaData")
    val metaData: MetaData?
)

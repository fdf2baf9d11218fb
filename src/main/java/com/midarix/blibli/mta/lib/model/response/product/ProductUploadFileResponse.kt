/*
 * Gson model holding the filePath string returned for an uploaded file.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductUploadFileResponse(
    @SerializedName("filePath")
    val filePath: String?=null
)

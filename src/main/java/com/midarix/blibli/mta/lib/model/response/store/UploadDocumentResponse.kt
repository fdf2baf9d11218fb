/*
 * Holds the filename returned by an upload, read from the "filename" key.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class UploadDocumentResponse(
    @SerializedName("filename")
    val fileName: String? = null
)

/*
 * Carries one optional store code, which is null when none is supplied.
 */
package com.midarix.blibli.mta.lib.model.request.store

data class UploadDocumentRequest(
        val storeCode: String? = null
)

/*
 * Bundles a store's status documents with eligibility and access flags, which default to an empty
 * list and false.
 */
package com.midarix.blibli.mta.storeinfo.model

import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse

data class ChangeStoreDataModel (
    val statusDocumentResponses: List<StatusDocumentResponse> = listOf(),
    val eligible: Boolean = false,
    val hasAccess: Boolean = false
)

/*
 * Pairs store name data with a type, and data defaults to StoreNameRequest() rather than null.
 */
package com.midarix.blibli.mta.lib.model.request.store

data class ChangeStoreNameRequest(
    val data: StoreNameRequest = StoreNameRequest(),
    val type: String? = null
)

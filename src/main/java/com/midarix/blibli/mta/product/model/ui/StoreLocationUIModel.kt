/*
 * Holds a store location's id, address texts and a loader flag.
 */
package com.midarix.blibli.mta.product.model.ui

data class StoreLocationUIModel(
    var id: String? = null,
    var storeLocationFullAddress: String? = null,
    var storeLocation: String? = null,
    var loader:Boolean=false
)

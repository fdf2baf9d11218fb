/*
 * Holds one optional store name, which is null when none is given.
 */
package com.midarix.blibli.mta.lib.model.request.store

data class StoreNameRequest(

        val name: String? = null
)

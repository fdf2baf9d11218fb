/*
 * Holds a type and a status list, both nullable and reassignable after construction.
 */
package com.midarix.blibli.mta.lib.model.request.store

data class StatusStoreDataChangeRequest(
    var type:String? = null,
    var status:MutableList<String>? = null
)

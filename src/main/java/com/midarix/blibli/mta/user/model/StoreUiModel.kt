/*
 * Mutable store record whose name, code and state all default to null.
 */
package com.midarix.blibli.mta.user.model

data class StoreUiModel(
    var name: String? = null,
    var code: String? = null,
    var state: String? = null
)

/*
 * Wraps a single nibNumber string, which is null unless it is supplied.
 */
package com.midarix.blibli.mta.lib.model.request.store

data class NibNumber(
    val nibNumber: String? = null
)

/*
 * Holds optional integer values, one per named config area, each null when absent.
 */
package com.midarix.blibli.mta.lib.model.config

data class VersionConfig(
    val allowedMimeType: Int? = null,
    val orderDetails: Int? = null,
    val urls: Int? = null,
    val cylaRia: Int? = null,
    val returns: Int? = null,
    val menuTree: Int? = null
)

/*
 * Describes one product image: main-image flag, sequence position and location path, all nullable.
 */
package com.midarix.blibli.mta.lib.model.response.product

data class ProductLevel3ImageWebResponse(
    val id: String? = null,
    val mainImage: Boolean? = null,
    val sequence: Int? = null,
    val locationPath: String? = null,
)

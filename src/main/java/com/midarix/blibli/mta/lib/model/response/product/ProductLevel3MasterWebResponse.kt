/*
 * Wraps one nested product response with two nullable flags, each defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.response.product

data class ProductLevel3MasterWebResponse(
    val cogsViewable: Boolean? = null,
    val isPristineSupportedCategory: Boolean? = null,
    val productLevel3: ProductLevel3WebResponse? = null
)

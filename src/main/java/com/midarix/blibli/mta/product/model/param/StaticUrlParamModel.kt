/*
 * Holds a static source URL, two image paths and a flag, all defaulted.
 */
package com.midarix.blibli.mta.product.model.param

data class StaticUrlParamModel (
        val staticSrcUrl: String = "",
        val activeImagePath: String = "",
        val inactiveImagePath: String = "",
        val flow2: Boolean = false
)

package com.midarix.blibli.mta.product.model

/**
 * Whether a product may be edited, and the states that stop it. A fresh flag blocks nothing.
 */
data class ProductEditFlag(
    val enableEdit: Boolean = true,
    val archived: Boolean = false,
    val rejected: Boolean = false,
    val suspended: Boolean = false
)

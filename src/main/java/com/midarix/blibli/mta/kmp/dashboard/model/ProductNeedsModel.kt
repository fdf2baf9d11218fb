/*
 * Holds product counts defaulting to null; showLowInventory defaults to false.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

data class ProductNeedsModel(
    val outOfStockCount: Long? = null,
    val showLowInventory: Boolean = false,
    val lowInventoryCount: Long? = null,
    val unansweredDiscussion: Long? = null
)

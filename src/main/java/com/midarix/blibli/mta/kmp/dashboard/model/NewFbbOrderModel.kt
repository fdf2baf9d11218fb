/*
 * Holds a show flag and an optional fbbCount that defaults to null.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

data class NewFbbOrderModel(
    val show: Boolean = false,
    val fbbCount: Long? = null
)

/*
 * Immutable pair of order filter strings; Java callers may pass none, only the first, or both.
 */
package com.midarix.blibli.mta.base.root.module.main.model

data class OrderMenuFilterModel @JvmOverloads constructor(
    val filterCncStatus: String = "",
    val cncActiveTab: String = ""
)

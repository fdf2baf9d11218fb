/*
 * Pairs a discussion search keyword with a page number.
 */
package com.midarix.blibli.mta.syvilia.model

data class SyviLiaSearchModel(
    val keyword: String,
    val page: Int
)

/*
 * Store location query fields; page starts at 0 and defaultAddress stays null unless set.
 */
package com.midarix.blibli.mta.product.model.dto

data class GetStoreLocationRequestDTO(
    val page: Int = 0,
    val keyword: String = "",
    val businessPartnerCode: String = "",
    val defaultAddress: Boolean? = null,
    val edit: Boolean = false
)

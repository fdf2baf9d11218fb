/*
 * Holds query text, customer, read flag and paging values for filtering a list.
 */
package com.midarix.blibli.mta.lib.model.response.cylaria

data class CylaRiaListFilterModel (
    val queryString: String = "",
    val customerId: String ="",
    val isRead: String="",
    val limit: Int = 0,
    val offset: Int = 0)

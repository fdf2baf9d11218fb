/*
 * Carries the criteria for filtering, searching and sorting orders, with empty strings, nulls,
 * zero and false as defaults.
 */
package com.midarix.blibli.mta.shared.order.model.ui

/**
 * Only pickupPointCodes, searchKeyword and sortMethod can be reassigned in place; the other fields
 * change only through copy().
 */
data class OrderFilterModel(
        val selectedDate: String = "",
        var pickupPointCodes: List<String> = listOf(),
        val orderStatus: String = "",
        var searchKeyword: String = "",
        val searchBy: String = "",
        val startDate: Long? = null,
        val endDate: Long? = null,
        val preOrder: Boolean? = null,
        var sortMethod: String = "",
        val isRouteToHistory: Boolean = false,
        val orderArchivalTime : Long = 0,
        val oldestTimestamp : Long = 0,
        val oldestTimestampInArchive : Long = 0
)

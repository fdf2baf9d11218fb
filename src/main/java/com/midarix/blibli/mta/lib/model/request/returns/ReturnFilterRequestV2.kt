/*
 * Holds the filter criteria for a returns query: match lists, exists and not-exists lists, a
 * range, sort and paging.
 */
package com.midarix.blibli.mta.lib.model.request.returns

/**
 * Every field defaults to null, so callers set only what they need.
 */
data class ReturnFilterRequestV2(
    val matches: List<RequestData<String>>? = null,
    val matchesOr: List<RequestData<String>>? = null,
    val exists: List<RequestData<String>>? = null,
    val notExists: List<RequestData<String>>? = null,
    val range: RangeData? = null,
    val sort: String? = null,
    val page: Int? = null,
    val size: Int? = null,
)

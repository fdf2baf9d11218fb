/*
 * Describes one return search: keyword, search type, page and the status filter.
 */
package com.midarix.blibli.mta.directreturn.model

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.directreturn.view.search.model.SearchTypeUi

data class ReturnSearchModelV2(
    val keyword: String,
    val type: SearchTypeUi,
    val page: Int,
    val flattenedReturnStatuses: List<ReturnStatus>
) {
    /**
     * Splits on commas and trims each part, so "A1, B2," gives "A1", "B2" and a trailing empty
     * entry.
     */
    val keywordValueList: List<String>
        get() = keyword.split(",").map { it.trim() }
}

/*
 * Holds the chosen return filters, plus the language and solution options, for the filter screen.
 */
package com.midarix.blibli.mta.returns.view.filter.model

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem

data class ReturnFilterModel(
    var rmaResolution: String? = null,
    var returnDate: Long? = null,
    val selectedLanguage : String = "id",
    val returnSolutions : List<ReturnConfigPayloadItem> = listOf()
) {
    /**
     * A null or zero date counts as no date filter.
     */
    fun isFilterApplied(): Boolean =
        rmaResolution != null || (returnDate ?: 0L) > 0L
}

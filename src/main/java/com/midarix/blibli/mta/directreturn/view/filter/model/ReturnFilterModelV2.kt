/*
 * Holds the return filter's option lists and the user's current selections, where null means
 * unset; two checks report whether any selection is active.
 */
package com.midarix.blibli.mta.directreturn.view.filter.model

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus

data class ReturnFilterModelV2(
    val resolutionList: List<ReturnConfigPayloadItem> = emptyList(),
    val preferredResolutionList: List<ReturnConfigPayloadItem> = emptyList(),
    val statusList: List<ReturnStatus> = emptyList(),
    val deliveryList: List<String> = emptyList(),
    var resolution: String? = null,
    var status: String? = null,
    var returnStartDate: Long? = null,
    var returnEndDate: Long? = null,
    var deliveryTo: String? = null,
    val selectedLanguage: String = "id"
) {
    /**
     * Ignores status, so a status-only selection gives false here; any non-null resolution, date
     * bound or delivery target gives true.
     */
    fun isFilterApplied(): Boolean {
        return resolution != null
            || returnStartDate != null
            || returnEndDate != null
            || deliveryTo != null
    }

    /**
     * Same check plus status, so setting only status makes this true while isFilterApplied stays
     * false.
     */
    fun isFilterSearchPageApplied(): Boolean {
        return resolution != null
            || returnStartDate != null
            || returnEndDate != null
            || deliveryTo != null
            || status != null
    }
}

/*
 * Checks a list of return responses for any listed status. On the first match it sets hasLoaded
 * and emits true to mutableEvents.
 */
package directreturn.viewmodel

import app.ui.util.ListFactory
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2

private suspend fun ReturnListViewModel.scanStatus(list: List<ReturnResponseV2>) {
    if (list.isEmpty()) return
    // Nulls are dropped and duplicates collapse. A list whose statuses are all null therefore
    // emits nothing. For example, statuses of PRODUCT_DELIVERED, null and PRODUCT_DELIVERED give a
    // one-element set that matches.
    val statuses =
        list.mapNotNull { response ->
            response.statusForSeoul
        }.toSet()

    val hasValidStatus =
        statuses.any { status ->
            status in
                listOf(
                    "WAITING_SELLER_APPROVAL",
                    "SELLER_REQUEST_APPROVED",
                    "SELLER_WAITING_PRODUCT",
                    "PRODUCT_IN_DELIVERY",
                    "PRODUCT_DELIVERED",
                    "SELLER_PRODUCT_RECEIVED",
                    "SELLER_PRODUCT_CHECKED",
                    "SELLER_SOLUTION_GIVEN",
                    "INVESTIGATE"
                ) ||
                status in ListFactory.listOf("FINISHED")
        }

    // With no match, hasLoaded and mutableEvents are left untouched, and false is never emitted.
    if (hasValidStatus) {
        hasLoaded = true
        mutableEvents.emit(true)
        return
    }
}

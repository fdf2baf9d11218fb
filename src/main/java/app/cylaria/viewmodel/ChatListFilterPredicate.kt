/*
 * Filters chat list entries by customer id against the filter state's customerIdList. Kind 0 keeps
 * entries whose id is absent from the list, and any other kind keeps only entries whose id is in
 * it.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import cylaria.filter.CylaRiaListFilterUiState as CylaRiaFilterUiState

internal class ChatListFilterPredicate(
    private val chatListState: CylaRiaFilterUiState,
    private val kind: Int
) : Function1<CylaRiaListUiModel, Boolean> {
    override fun invoke(cylaRiaListUiModel: CylaRiaListUiModel): Boolean {
        return if (kind == 0) {
            !chatListState.customerIdList.contains(cylaRiaListUiModel.customerId)
        } else {
            chatListState.customerIdList.contains(cylaRiaListUiModel.customerId)
        }
    }
}

/*
 * Keeps a voucher form's item list and selected ids in state flows, with a selection snapshot that
 * can be committed or restored. setItems and setSelected emit, and on request also cache the items
 * or record the snapshot. publishSelected either commits the current selection or rolls the flow
 * back to the snapshot, and addSelected commits at once. The request and the dismissed flag are
 * plain fields.
 */
package app.promo.voucher

import com.midarix.blibli.mta.lib.model.request.promo.BaseUpdatePromoRequest
import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherCreateOrUpdateRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VoucherFormViewModel() {
 val itemsFlow = MutableStateFlow<List<Any>>(emptyList())
 val selectedFlow = MutableStateFlow<Set<String>>(emptySet())
 /**
  * Last committed selection; it starts empty, so publishSelected(false) before any commit clears
  * the flow.
  */
 var selectedSnapshot: Set<String> = emptySet()
 var cachedItems: List<Any>? = null
 var request: MerchantVoucherCreateOrUpdateRequest? = null

  fun observeItems(): StateFlow<List<Any>> {
    return itemsFlow.asStateFlow()
  }

  fun observeSelected(): StateFlow<Set<String>> {
    return selectedFlow.asStateFlow()
  }

  suspend fun setItems(items: List<Any>, cache: Boolean) {
    itemsFlow.emit(items)
    if (cache) {
      cachedItems = items
    }
    
  }

  suspend fun setSelected(selectedIds: Set<String>, updateSnapshot: Boolean) {
    selectedFlow.emit(selectedIds)
    if (updateSnapshot) {
      selectedSnapshot = selectedIds
    }
    
  }

  suspend fun addSelected(productId: String) {
    // Set plus is a union, so adding an id already selected leaves the set unchanged, though it is
    // still committed.
    selectedFlow.emit(selectedFlow.value + productId)
    publishSelected(true)
  }

  // Applying keeps the current selection as the snapshot; otherwise the snapshot is restored
  suspend fun publishSelected(isApply: Boolean) {
    if (isApply) {
      selectedSnapshot = selectedFlow.value
    } else {
      selectedFlow.emit(selectedSnapshot)
    }
    
  }

  fun getRequest(): BaseUpdatePromoRequest? {
    return request
  }

  /** Whether the form's category sheet was closed (ProductCategoryBottomSheetActivity sets it before it leaves). */
  var sheetDismissed: Boolean = false
    private set

  fun setDismissed(dismissed: Boolean) {
    sheetDismissed = dismissed
  }
}

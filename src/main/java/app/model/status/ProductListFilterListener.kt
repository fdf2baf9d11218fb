package app.model.status

import com.midarix.blibli.mta.product.list.model.FilterUiModel

/** Receives the changes made in a product list filter sheet while it is open. */
interface ProductListFilterListener {

    fun onResetFilter()

    fun onDismissFilter()

    fun onFilterSelectionChanged(selected: Set<String>)

    fun onFilterChanged(uiModel: FilterUiModel, selected: List<String>, enable: Boolean)
}

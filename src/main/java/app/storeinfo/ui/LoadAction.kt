/*
 * Handles OfflineCityBottomSheet callbacks by mode and works both as a one-argument listener or
 * observer and as a no-argument button click. Mode 0 filters the view model's cities by the field
 * text, mode 1 passes the adapter's selection to the parent and dismisses, and any other mode
 * submits a list to the adapter.
 */
package app.storeinfo.ui

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

class LoadAction(
    private val owner: OfflineCityBottomSheet,
    private val mode: Int
) : (Any?) -> Unit, () -> Unit {
    /** The submit button's no-argument click (Blue3Button.onButtonClickListener) runs the same mode. */
    override fun invoke() = invoke(null)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val field = p1 as Blue3TextField
                val vm = owner.getViewModel()
                val query = field.getText()
                // Matching is a case-insensitive substring test: "band" keeps "Bandung", and an
                // empty query keeps every city.
                val filtered = vm.cities.filter { city -> city.contains(query, ignoreCase = true) }
                vm.citiesLiveData.setValue(filtered)
            }
            1 -> {
                val selected = owner.adapter?.selected?.toList()
                if (selected != null) {
                    owner.parentListener?.let {
                        it.getViewModel().errorMessage.setValue(selected)
                    }
                }
                // Dismisses even when adapter or parentListener is null, and in that case nothing
                // is delivered.
                owner.dismiss()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<String>
                owner.adapter?.submitList(list)
            }
        }
    }
}

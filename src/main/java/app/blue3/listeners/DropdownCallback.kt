/*
 * Serves as one function object for a Blue3Dropdown, with the callback code picking the work:
 * codes 0 and 1 run the dropdown's bottom-sheet action if one is set, and any other code filters
 * its items by the search bar's text.
 */
package app.blue3.listeners

import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar

class DropdownCallback(private val dropdown: Blue3Dropdown, private val callback: Int) : (Any) -> Any {
    override fun invoke(view: Any): Any {
        when (callback) {
            0 -> {
                dropdown.apply {
                    (view as View).let {
                        onBottomSheetAction?.invoke()
                    }
                }
            }
            1 -> {
                dropdown.apply {
                    (view as View).let {
                        onBottomSheetAction?.invoke()
                    }
                }
            }
            else -> {
                dropdown.apply {
                    (view as Blue3SearchBar).let {
                        val query = it.getText().trim()
                        // After trimming, a blank query restores the full list with an empty query
                        // string; otherwise only items whose toString contains the query, ignoring
                        // case, are kept, so " Ab " matches "Cable".
                        if (query.isBlank())
                            adapter?.setItems(items, selectedItem, "")
                        else {
                            val filteredItems =
                                items?.filter { item -> item.toString().contains(query, true) }
                            adapter?.setItems(filteredItems, selectedItem, query)
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/*
 * Adapts a search-bar event to listener: view must be a Blue3TextField or the cast throws, and
 * every callback code passes the stored search bar, not the view, to listener.
 */
package app.blue3.listeners

import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

class SearchBarCallback(private val listener: (Any?) -> Any?, private val searchBar: Blue3SearchBar, private val callback: Int) : (Any) -> Any {
    override fun invoke(view: Any): Any {
        val editText = view as Blue3TextField
        when (callback) {
            0 -> {
                listener.invoke(searchBar)
            }
            1 -> {
                listener.invoke(searchBar)
            }
            else -> {
                listener.invoke(searchBar)
            }
        }
        return Unit
    }
}

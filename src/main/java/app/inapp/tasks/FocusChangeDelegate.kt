/*
 * Routes focus changes by type: 0 logs them for an HtmlViewEngine owner, and any other value
 * passes them to the owning SearchView's query-text focus listener.
 */
package app.inapp.tasks

import android.view.View
import androidx.appcompat.widget.SearchView
import logging.Logger2

class FocusChangeDelegate(val owner: Any, val type: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> Logger2.debug("${(owner as HtmlViewEngine).logTag} onFocusChanged() : ${view.id} : $hasFocus ${view.findFocus()?.id}")
            else -> {
                val searchView = owner as SearchView
                searchView.mOnQueryTextFocusChangeListener?.onFocusChange(searchView, hasFocus)
            }
        }
    }
}

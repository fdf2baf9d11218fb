package ui.animation

import android.view.View
import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText

/**
 * A field's focus listener, by kind: 6, the number field (InputNumberEditText) keeps whether it has focus, which its
 * text watcher hands to the after-text-changed callback. Kind 5 (the search bar's edit text, SearchBar) changes
 * nothing that the code shows.
 */
class FocusChangeListener(private val owner: Any, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 6) {
            (owner as InputNumberEditText).focused = hasFocus
        }
    }
}

package styleable

import com.midarix.blibli.mta.lib.blue3.R

/** Attribute arrays of the Blue3 widgets, in the index order that each widget reads. */
object Blue3StyleAttributes {
    /** Blue3SearchBar: button icon, button text, debounced text, enabled, hint, prominence, size, trailing icon. */
    val SEARCH_BAR_ATTRS: IntArray
        get() = R.styleable.Blue3SearchBar
}

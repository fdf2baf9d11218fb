package bindings

import android.view.View

/**
 * The views of one reorderable menu row: its logo, the drag handle, the shimmer shown while the
 * logo loads, the menu name and the divider under the row. [kind] tells which row layout they come
 * from.
 */
class AttributeItemBinding(
    val root: View,
    val ivMenuLogo: View,
    val ivMenuDrag: View,
    val sflMenuItem: View,
    val tvMenuName: View,
    val divider: View,
    val kind: Int,
)

package app.filterrow

import android.widget.LinearLayout
import android.widget.TextView
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox

/**
 * The views of one leaf row of the category filter (layout listitem_checkbox): its checkbox and the
 * category name. [kind] tells which row layout they come from.
 */
class FilterCategoryRowBinding(
    @JvmField val root: LinearLayout,
    @JvmField val checkbox: GdnCheckbox,
    @JvmField val title: TextView,
    @JvmField val kind: Int,
)

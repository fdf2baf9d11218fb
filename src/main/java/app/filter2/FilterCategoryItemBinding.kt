package app.filter2

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox

/**
 * The views of one expandable parent row of the category filter (layout
 * listitem_expandable_filter): its checkbox, the arrow that toggles the children ([icon]), the icon
 * shown while expanded, the nested list of children and the category name. [kind] tells which row
 * layout they come from.
 */
class FilterCategoryItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val checkbox: GdnCheckbox,
    @JvmField val icon: ImageView,
    @JvmField val expandedIcon: ImageView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val title: TextView,
    @JvmField val kind: Int,
)

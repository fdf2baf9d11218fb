/*
 * Inflates or wraps one dropdown option row, exposing its container, title, subtitle and badge.
 * inflate can attach the row to a parent. bind casts the root to ConstraintLayout and resolves the
 * four child ids.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/** Binding of blue3_dropdown_item (a row of the Blue3 dropdown's option list): title, subtitle, "new" badge. */
class Blue3DropdownItemBinding private constructor(
    private val rootView: ConstraintLayout,
    val itemContainer: LinearLayout,
    val titleText: TextView,
    val subtitleText: TextView,
    val newBadge: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Blue3DropdownItemBinding {
            // Inflating with the parent but attachToRoot false gives the row layout params suited
            // to that parent while still returning the row itself. With true, the inflater would
            // return the parent, which bind could not use.
            val root = inflater.inflate(R.layout.blue3_dropdown_item, parent, false)
            // When attachToParent is true but parent is null, the row is simply not added.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): Blue3DropdownItemBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return Blue3DropdownItemBinding(
                view as ConstraintLayout, find(R.id.item_container), find(R.id.title_text),
                find(R.id.subtitle_text), find(R.id.new_badge)
            )
        }
    }
}

/*
 * Inflates or wraps the dropdown bottom sheet: a LinearLayout root holding a footer, header and
 * option list. inflate optionally adds the sheet to a parent. bind then casts the root and
 * resolves modal_footer, modal_header and dropdown_list among its descendants.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader

/**
 * Binding of blue3_dropdown_sheet, the Blue3 dropdown's bottom sheet, under the names the dropdown
 * reads: [first] the root, [second] the footer, [third] the header, [fourth] the option list.
 */
class Blue3DropdownSheetBinding private constructor(
    val first: LinearLayout,
    val second: Blue3ModalFooter,
    val third: Blue3ModalHeader,
    val fourth: RecyclerView,
) : ViewBinding {

    /**
     * The root is held publicly as first, so getRoot and first return the same view.
     */
    override fun getRoot(): LinearLayout = first

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Blue3DropdownSheetBinding {
            // The sheet is inflated unattached so that the call returns the sheet itself. It is
            // added to parent only when attachToParent is true and parent is non-null.
            val root = inflater.inflate(R.layout.blue3_dropdown_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): Blue3DropdownSheetBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return Blue3DropdownSheetBinding(
                view as LinearLayout, find(R.id.modal_footer), find(R.id.modal_header), find(R.id.dropdown_list)
            )
        }
    }
}

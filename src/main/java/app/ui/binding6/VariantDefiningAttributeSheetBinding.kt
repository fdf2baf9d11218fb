package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar

/**
 * Binding of the variant defining attribute sheet (app.product.ui.VariantDefiningAttributeSheet):
 * the option search bar (dsView), the option list (extraView) and the save button (tabLayout).
 * Its views keep the slot names under which the sheet reads them.
 */
class VariantDefiningAttributeSheetBinding private constructor(
    private val rootView: ConstraintLayout,
    val dsView: Blue3SearchBar,
    val extraView: RecyclerView,
    val tabLayout: Blue3Button,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    fun getConstraintRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bindSearchHeader(inflater: LayoutInflater): VariantDefiningAttributeSheetBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_variant_defining_attribute, null, false) as ConstraintLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return VariantDefiningAttributeSheetBinding(root, find(R.id.dsView), find(R.id.extraView), find(R.id.tabLayout))
        }
    }
}

package app.product.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * The brand info sheet's views (app.product.ui.BrandInfoBottomSheet): the message, the primary
 * button (cameraRegistry, retry) and the secondary button (helper, remove), under the names the sheet reads.
 */
class BrandInfoSheetBinding(
    private val rootLayout: LinearLayout,
    val extra: TextView,
    val cameraRegistry: Blue3Button,
    val helper: Blue3Button,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflateButtonLayout(inflater: LayoutInflater): BrandInfoSheetBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_brand_info, null, false)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return BrandInfoSheetBinding(view as LinearLayout, find(R.id.brand_info_message), find(R.id.brand_info_primary_button), find(R.id.brand_info_secondary_button))
        }
    }
}

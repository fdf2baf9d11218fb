package app.storeinfo.ui

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding3.ShimmerBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of the city picker sheet (OfflineCityBottomSheet): the search field, the city list inside
 * the content group, the list shimmer shown while cities load, and the submit button. The sheet's
 * own binding (the shared app.inapp2.BrandBottomSheetBinding has no button), under the names the
 * sheet reads.
 */
class OfflineCitySheetBinding private constructor(
    private val rootView: ConstraintLayout,
    val searchField: Blue3TextField,
    val includeShimmerShowList: ShimmerBinding,
    val recyclerView: RecyclerView,
    val groupContent: Group,
    val buttonSubmit: Blue3Button,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** Inflates layout bottom_sheet_offline_city. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): OfflineCitySheetBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_offline_city, null, false) as ConstraintLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return OfflineCitySheetBinding(
                root, find(R.id.offlineCitySearchField), ShimmerBinding(find<ShimmerFrameLayout>(R.id.offlineCityShimmer), 0),
                find(R.id.offlineCityList), find(R.id.offlineCityContent), find(R.id.offlineCitySubmitButton)
            )
        }
    }
}

package pickupbinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox

/**
 * Binding of one pickup point row of the multi pickup point list (layout_pickup_point_adapter):
 * PickupPointAdapter looks the views up and hands them in; the row's root doubles as its container.
 */
class LayoutMultipickupItemPickupPointBinding(
    val rootView: ConstraintLayout,
    val badgeFbb: Blue3Badge,
    val badgeCnc: Blue3Badge,
    val bannerGeoLocation: Blue3Banner,
    val cbPickupPoint: Blue3Checkbox,
    val container: ConstraintLayout,
    val ivDetail: ImageView,
    val infoLayout: LinearLayout,
    val tvPickupPointName: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

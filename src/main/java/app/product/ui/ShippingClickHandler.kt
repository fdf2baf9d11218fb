/*
 * Routes clicks on the product shipping screen by mode. Modes 0, 1 and 3 open the warehouse URL as
 * a deep link, and mode 2 shows the pre-order availability sheet. Any other mode opens the
 * shipping help URL from the remote config.
 */
package app.product.ui

import android.view.View
import app.returns.ReturnComposeUtils
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

class ShippingClickHandler(
    private val activity: AddEditProductShippingActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0, 1, 3 -> {
                val urlProvider = activity.urlRemoteConfigRepository
                val warehouseUrl = urlProvider.getWarehouseUrl()
                ReturnComposeUtils.routeToDeeplink(activity, warehouseUrl)
            }
            2 -> {
                // The tag is the name the fragment manager uses to find this sheet later.
                PreOrderAvailabilityBottomSheet().show(
                    activity.supportFragmentManager,
                    "PreOrderAvailabilityBottomSheetFragment"
                )
            }
            else -> {
                val config = activity.urlRemoteConfigRepository.config
                ReturnComposeUtils.routeToDeeplink(activity, config.shippingHelpUrl)
            }
        }
    }
}

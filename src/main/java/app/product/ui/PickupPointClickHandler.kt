/*
 * Acts as a zero-argument function for MultiPickupPointSelectionActivity whose result depends on
 * mode. Mode 0 returns the activity's adapter, and mode 1 builds a new PickupPointAdapter wired to
 * the selection and pickup point callbacks. Any other value opens the cart URL as a deep link and
 * returns Unit.
 */
package app.product.ui

import android.net.Uri
import app.product.variant.PickupPointAdapter
import app.router2.Router
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity
import com.midarix.blibli.mta.product.view.adapter.model.MultiPickupPointSelectionAdapterModel

internal class PickupPointClickHandler(
    private val activity: MultiPickupPointSelectionActivity,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> activity.adapter
        1 -> PickupPointAdapter(
            MultiPickupPointSelectionAdapterModel(
                onCheckboxChangeListener = PickupSelectionHandler(activity, 0),
                onPreviewClickListener = { PickupPointCallback(activity, 1).invoke(it.pickupPointUiModel.pickupPointCode) },
                onMarkLocationClickListener = { PickupPointCallback(activity, 2).invoke(it.pickupPointUiModel.pickupPointCode) }
            )
        )
        else -> {
            val urlProvider = activity.urlRemoteConfigRepository
            val cartUrl: String = urlProvider.getCartUrl()
            Router.openDeepLink(activity, Uri.parse(cartUrl), null, false)
            Unit
        }
    }
}

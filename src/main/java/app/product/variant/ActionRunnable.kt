/*
 * Bundles one of several deferred UI actions into a single no-argument function, with the action
 * chosen by an integer kind fixed at construction. The three public constructors map their
 * arguments onto the generic first, second and third slots plus a boolean flag. invoke casts those
 * slots back to the types its kind expects, so the slot types must match the kind. Kind 0 unchecks
 * a switch and shows a pickup-point banner, kind 1 toggles a variant attribute, kind 2 opens a
 * deep link, and every other kind passes payment details to callbacks.
 */
package app.product.variant

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.banner2.BannerController
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemPaymentDetailUiModel
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.splashscreen.view.DeeplinkSplashScreenActivity
import config.RemoteConfig

/**
 * Private primary constructor: kind picks the branch in invoke, and flag is read there as z.
 */
class ActionRunnable private constructor(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any?,
    val flag: Boolean
) : Function0<Any> {
    /**
     * attrId is used directly as kind, so 0 and 1 select the pickup-point and attribute branches,
     * 2 the deep link, and anything else the payment-detail branch. cncAvailable becomes flag.
     */
    constructor(owner: Any, holder: RecyclerView.ViewHolder, cncAvailable: Boolean, pickupPoint: Any, attrId: Int) : this(
        attrId,
        owner,
        holder,
        pickupPoint,
        cncAvailable
    )
    /**
     * Always kind 2: the url and business partner code become extras on the deep link intent.
     */
    constructor(context: Context, url: String, businessPartnerCode: String, openFromNotification: Boolean) : this(2, context, url, businessPartnerCode, openFromNotification)
    /**
     * Always kind 3, which is handled by the else branch; the optional onItemSelected is the
     * per-detail callback.
     */
    constructor(openFromNotification: Boolean, details: List<OrderExternalItemPaymentDetailUiModel>, onSwitchChanged2: Function1<Any, Any>, onItemSelected: Function1<Any, Any>?) : this(3, details, onSwitchChanged2, onItemSelected, openFromNotification)

    override fun invoke(): Any {
        val z = flag
        when (kind) {
            0 -> {
                (first as Blue3Switch).isChecked = false
                (second as PickupPointViewHolder).let {
                    // The first matching case picks the banner: multiple CnC disallowed while z is
                    // false, then unchecking blocked while z is true, then the in-store-only
                    // toggle with its feature flag on; otherwise a generic pickup-point addition
                    // error.
                    if (!it.adapter.cncState.allowMultipleCnc && !z) {
                        BannerController.make(it.context(), it.context().getString(R.string.product_error_multiple_cnc))?.show()
                    } else if ((third as PickupPointHolder).cncState.blockUncheck && z) {
                        BannerController.make(it.context(), it.context().getString(R.string.product_error_uncheck_cnc))?.show()
                    } else if (it.adapter.model.instoreOnlyToggle && it.adapter.model.featureFlagInStoreOn) {
                        BannerController.make(it.context(), it.context().getString(R.string.cnc_fbb_not_allowed_mesage))?.show()
                    } else {
                        BannerController.make(it.context(), it.context().getString(R.string.variant_pickup_point_addition_error_message))?.show()
                    }
                }
            }
            1 -> {
                val holder = second as VariantAttributeViewHolder
                val position = holder.bindingAdapterPosition
                // A detached holder, or one pending layout, has no position, so there is no list
                // item to update and the action does nothing.
                if (position == RecyclerView.NO_POSITION) return Unit
                val adapter = first as VariantFieldsAdapter
                val attribute = adapter.currentList[position] as ProductAttributeUiModel
                attribute.setSelected(z)
                // The listener runs after setSelected, so it sees the attribute's new state.
                val onAttributeSelectedChangeListener = (adapter.model as ProductAddVariantAdapterModel).onAttributeSelectedChangeListener
                if (onAttributeSelectedChangeListener != null) {
                    onAttributeSelectedChangeListener.invoke()
                }
                // The row is rebound from the model held in third.
                holder.bind(third as ProductAttributeUiModel)
            }
            2 -> {
                val context = first as Context
                val intent = Intent(context, DeeplinkSplashScreenActivity::class.java)
                // When remote config reports the app is not alive, the splash screen starts in a
                // fresh task with any existing task cleared.
                if (!RemoteConfig.current().isAppAlive) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                intent.putExtra("app_link", second as String)
                intent.putExtra("businessPartnerCode", third as String)
                intent.putExtra("openFromNotification", z)
                context.startActivity(intent)
            }
            else -> {
                // Details go to the item callback only when flag is false, and a null callback
                // skips them; the switch callback below gets the flag in every case.
                if (!z) {
                    for (detail in first as List<OrderExternalItemPaymentDetailUiModel>) {
                        val callback = third as Function1<Any, Any>?
                        if (callback != null) {
                            callback.invoke(detail)
                        }
                    }
                }
                val boolean: Boolean = z
                (second as Function1<Any, Any>).invoke(boolean)
            }
        }
        return Unit
    }
}

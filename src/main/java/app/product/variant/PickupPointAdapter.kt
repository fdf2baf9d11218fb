/*
 * Binds a list of pickup point choices, one row per entry. Each row shows the point's name, two
 * activation badges, a geo-location banner and a selection checkbox, on alternating backgrounds.
 * Rows are read straight from the model's multiPickupPointModel list, which is also the list
 * handed to the base class. Loader rows are MultiPickupPointSelectionUiModel items with loader
 * set. Clicks on the banner link, checkbox and detail icon are handed on to ClickActionDispatcher,
 * the holder's listener and ActionDispatcher.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.ui.action.ActionDispatcher
import base.AdapterExtensions
import base.LoadableState
import app.product.ui.ClickActionDispatcher
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel
import com.midarix.blibli.mta.product.view.adapter.model.MultiPickupPointSelectionAdapterModel
import app.util4.gone
import app.util4.onThrottledClick
import app.util4.setVisibilityOrGone
import app.util4.visible
import pickupbinding.LayoutMultipickupItemPickupPointBinding

class PickupPointAdapter(
    val model: MultiPickupPointSelectionAdapterModel
) : AdapterExtensions<Any?, RecyclerView.ViewHolder>(model.multiPickupPointModel as MutableList<*>) {

    /**
     * Inflates the row and looks up each required child in turn. missingId always holds the ID
     * being looked up, so the exception below names the first child that is absent. The root
     * ConstraintLayout is passed to the binding twice.
     */
    override fun onCreateViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group.context).inflate(2131558853, group, false)
        var missingId = 2131362031
        val barrier: Barrier? = ViewBindings.findChildViewById(view, 2131362031)
        if (barrier != null) {
            missingId = 2131362060
            val fbbBadge: Blue3Badge? = ViewBindings.findChildViewById(view, 2131362060)
            if (fbbBadge != null) {
                missingId = 2131362066
                val cncBadge: Blue3Badge? = ViewBindings.findChildViewById(view, 2131362066)
                if (cncBadge != null) {
                    missingId = 2131362072
                    val banner: Blue3Banner? = ViewBindings.findChildViewById(view, 2131362072)
                    if (banner != null) {
                        missingId = 2131362116
                        val checkbox: Blue3Checkbox? = ViewBindings.findChildViewById(view, 2131362116)
                        if (checkbox != null) {
                            val layout = view as ConstraintLayout
                            missingId = 2131362904
                            val guideline: Guideline? = ViewBindings.findChildViewById(view, 2131362904)
                            if (guideline != null) {
                                missingId = 2131363239
                                val detailIcon: ImageView? = ViewBindings.findChildViewById(view, 2131363239)
                                if (detailIcon != null) {
                                    missingId = 2131363470
                                    val infoLayout: LinearLayout? = ViewBindings.findChildViewById(view, 2131363470)
                                    if (infoLayout != null) {
                                        missingId = 2131365166
                                        val nameView: TextView? = ViewBindings.findChildViewById(view, 2131365166)
                                        if (nameView != null) {
                                            val binding = LayoutMultipickupItemPickupPointBinding(
                                                layout, fbbBadge, cncBadge, banner, checkbox, layout,
                                                detailIcon, infoLayout, nameView
                                            )
                                            // The holder is built with this adapter and the
                                            // binding; bindItem later reads its binding, listener
                                            // and parentAdapter.
                                            return VariantStockViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The placeholder uses the real row type so the cast in isLoadingItem also holds for loader rows.
     */
    override fun createLoadingItem(): Any {
        // Each call builds a new model with only loader set, and that flag is what isLoadingItem
        // reads back.
        val item: LoadableState = MultiPickupPointSelectionUiModel()
        item.loader = true
        return item
    }

    /**
     * Indexes the model list directly, so a position outside the list throws instead of returning
     * false.
     */
    override fun isLoadingItem(position: Int): Boolean {
        return (model.multiPickupPointModel[position] as MultiPickupPointSelectionUiModel).loader
    }

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        val pickupHolder = viewHolder as? VariantStockViewHolder
        if (pickupHolder != null) {
            // getOrNull turns an out-of-range position into a skipped bind rather than an
            // exception, and a holder of another type is skipped as well.
            val selectionModel = model.multiPickupPointModel.getOrNull(position) as MultiPickupPointSelectionUiModel?
            if (selectionModel != null) {
                val pickupPoint = selectionModel.pickupPointUiModel
                val binding = pickupHolder.binding
                (binding.tvPickupPointName as TextView).text = pickupPoint.pickupPointName
                val activationPickupPoint = selectionModel.pickupPointUiModel
                (binding.badgeFbb as Blue3Badge).setVisibilityOrGone(activationPickupPoint.fbbActivated)
                (binding.badgeCnc as Blue3Badge).setVisibilityOrGone(activationPickupPoint.cncActivated)
                // alternate row backgrounds
                val rowParity = pickupHolder.bindingAdapterPosition % 2
                val container: View = binding.container as ConstraintLayout
                // Parity comes from bindingAdapterPosition, not from the position argument. Rows
                // 0, 2 and 4 get the first background, and rows 1, 3 and 5 get the second.
                if (rowParity == 0) {
                    container.setBackgroundResource(2131099831)
                } else {
                    container.setBackgroundResource(2131099834)
                }
                val geoPickupPoint = selectionModel.pickupPointUiModel
                val hasGeoLocation = geoPickupPoint.hasGeoLocation
                val banner = binding.bannerGeoLocation as Blue3Banner
                val parentAdapter = pickupHolder.parentAdapter
                // The banner appears only when the point has no geo location. Its linked text then
                // runs a ClickActionDispatcher of kind 2 with this pickup point and the parent
                // adapter.
                if (hasGeoLocation) {
                    banner.gone()
                } else {
                    banner.visible()
                    val title = banner.context.getString(2131953322)
                    val actionText = banner.context.getString(2131953461)
                    banner.setLinkedDescription(title, actionText, ClickActionDispatcher(2, geoPickupPoint, parentAdapter))
                }
                val selected = selectionModel.isSelected
                val checkbox = binding.cbPickupPoint as Blue3Checkbox
                // The old listener is removed before setChecked, so restoring a recycled row's
                // checked state does not report through the listener the row carried before. The
                // holder's listener is attached only afterwards. After that, the detail icon gets
                // a click throttled to 1000 ms that runs ActionDispatcher kind 10 with the parent
                // adapter and this row's model.
                checkbox.clearCheckListener()
                checkbox.setChecked(selected)
                checkbox.setOnCheckListener(pickupHolder.listener as (Boolean, Boolean) -> Unit?)
                (binding.ivDetail as ImageView).onThrottledClick(
                    1000L,
                    ActionDispatcher(10, parentAdapter, selectionModel)
                )
            }
        }
    }
}

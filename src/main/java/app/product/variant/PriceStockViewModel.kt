/*
 * Shows pickup points as rows of an AdapterExtensions-based list. The row whose name equals
 * selectedName is highlighted, and a badge appears on default addresses with fbbActivated. The
 * item list starts empty and is passed to the base class. createLoaderItem and isLoader supply and
 * recognise loader rows in that same list, which bindItem also reads.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import app.ui.action.DispatchLambda
import dispatch.ItemClickDispatcher
import svg.AttributeItemBinding
import base.AdapterExtensions
import app.util4.AppUtils2

/**
 * Private, so each instance starts from a new empty ArrayList that is shared with the base class.
 */
class PriceStockViewModel private constructor(
    @JvmField val items: ArrayList<Any>,
    @JvmField val selectedName: String,
    @JvmField val callback: DispatchLambda
) : AdapterExtensions<Any>(items) {

    constructor(selectedName: String, callback: DispatchLambda) : this(ArrayList(), selectedName, callback)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
      return  ConstraintSectionHolder(this, AttributeItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                2131558897,
                parent,
                false
            )))
    }

    override fun createLoaderItem(): Any {
       // A loader row is a default PickupPointUiModel with loader set, so isLoader can recognise
       // it by that flag alone.
       return  PickupPointUiModel().apply {
            this.loader = true
        }
    }

    override fun isLoader(position: Int): Boolean {
        // Every item must be a PickupPointUiModel, or this cast throws.
        return (items[position] as PickupPointUiModel).loader
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        // A holder of any other class is left unbound.
        val sectionHolder = holder as? ConstraintSectionHolder
        if (sectionHolder != null) {
            // The row is taken from items at position; the data argument is not read.
            val item = items[position] as PickupPointUiModel
            val binding = sectionHolder.binding
            (binding.title as TextView).text = item.pickupPointName
            AppUtils2.setGone(binding.secondaryText as TextView)
            val pickupPointName = item.pickupPointName
            // Selection compares names, so two points that share the selected name are both
            // highlighted.
            val isSelected = selectedName == pickupPointName
            val container = binding.container as ConstraintLayout
            // Both branches set a background on every bind, so a recycled row never keeps another
            // row's highlight.
            if (isSelected) {
                container.setBackgroundResource(2131233468)
            } else {
                container.setBackgroundResource(2131099831)
            }
            val root = binding.root as ConstraintLayout
            // Taps are throttled by 1000 ms and go to an ItemClickDispatcher of kind 6 with the
            // binding, the holder's adapter and this item.
            AppUtils2.onThrottledClick(root, 1000L, ItemClickDispatcher(binding, sectionHolder.adapter, item, 6))
            // The badge depends on fbbActivated and defaultAddress together and is evaluated again
            // on every bind.
            AppUtils2.setVisibleIf(binding.badge as Blue3Badge, item.fbbActivated && item.defaultAddress)
        }
    }
}

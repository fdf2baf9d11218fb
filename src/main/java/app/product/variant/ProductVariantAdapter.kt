/*
 * Shows the options of one attribute in one of two modes, fixed by the constructor. One mode shows
 * family colors with a swatch, a name and a selection mark; the other shows attribute values as
 * checkboxes. The mode sets the diff callback, the layout and holder built in onCreateViewHolder,
 * and the path taken in onBindViewHolder; the itemViewType argument is never consulted. Holders
 * read canDeselect back through their parentAdapter. Clicks are forwarded to ActionDispatcher,
 * LambdaDispatcher and HolderClickAction.
 */
package app.product.variant

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.action.ActionDispatcher
import action.ColorSelectionCallback
import app.binding.LayoutBinding as LayoutBrandResultTypePriceBinding
import app.product.variant.VariantPriceViewHolder as PriceViewHolder
import app.product.variant.AttributeViewHolder as OptionViewHolder
import productui.BinaryCallback as LambdaDispatcher
import callback.OptionSelectionCallback
import campaign.rtt.CampaignRepository as LayoutProductVendorItemBinding
import app.factory.ProviderLambda as HolderClickAction
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel
import com.google.android.material.imageview.ShapeableImageView
import app.util4.onThrottledClick
import app.util4.setVisibilityOrGone
import app.device.CursorUtils.Companion.getDrawableFromResId

class ProductVariantAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    // 0 shows family colors, 1 shows defining attribute options
    val viewType: Int
    /**
     * Typed as Function<*> so that one field can hold the callback from either constructor.
     */
    val listener: Function<*>
    /**
     * Read by both bind paths through the holder's parentAdapter. It goes to getFamilyColorName
     * for colors and into the enabled rule for options.
     */
    val canDeselect: Boolean

    /**
     * The parameter types pick the mode: an OptionSelectionCallback first gives viewType 1 with
     * optionDiffCallback.
     */
    constructor(listener: OptionSelectionCallback, canDeselect: Boolean) : super(optionDiffCallback) {
        viewType = 1
        this.listener = listener
        this.canDeselect = canDeselect
    }

    /**
     * A ColorSelectionCallback second gives viewType 0 with colorDiffCallback.
     */
    constructor(canDeselect: Boolean, listener: ColorSelectionCallback) : super(colorDiffCallback) {
        viewType = 0
        this.canDeselect = canDeselect
        this.listener = listener
    }

    /**
     * Both diff callbacks are single instances held in the companion and shared by every adapter
     * of this class. They differ only in the number passed to MultiTypeDiffCallback.
     */
    companion object {
        val colorDiffCallback = MultiTypeDiffCallback(10)
        val optionDiffCallback = MultiTypeDiffCallback(11)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // A holder of another type is skipped without binding, whereas the option path
                // below uses a hard cast and throws.
                val colorHolder = holder as? PriceViewHolder
                if (colorHolder != null) {
                    val model = getItem(position) as FamilyColorUiModel
                    val familyColorHex = model.familyColorHex
                    val binding = colorHolder.binding
                    if (familyColorHex != null) {
                        // Color.parseColor throws IllegalArgumentException on text it cannot
                        // parse, such as "#12345". The catch and the null case both fall back to
                        // the same drawable, so the swatch gets a background either way.
                        try {
                            (binding.fourth as ShapeableImageView).setBackgroundColor(
                                Color.parseColor(familyColorHex)
                            )
                        } catch (e: Exception) {
                            val colorView: View = binding.fourth as ShapeableImageView
                            val context = (binding.root as ConstraintLayout).context
                            colorView.background = getDrawableFromResId(context, 2131233121)
                        }
                    } else {
                        val colorView: View = binding.fourth as ShapeableImageView
                        val context = (binding.root as ConstraintLayout).context
                        colorView.background = getDrawableFromResId(context, 2131233121)
                    }
                    val priceValue = binding.fifth as TextView
                    val parentAdapter = colorHolder.parentAdapter
                    priceValue.text = model.getFamilyColorName(parentAdapter.canDeselect)
                    (binding.third as FrameLayout).setVisibilityOrGone(model.selected)
                    // The whole row takes clicks throttled to 1000 ms and runs ActionDispatcher
                    // kind 29 with the adapter and this color model.
                    val root = binding.root as ConstraintLayout
                    root.onThrottledClick(1000L, ActionDispatcher(29, parentAdapter, model))
                }
                return
            }

            else -> {
                val optionHolder = holder as OptionViewHolder
                val model = currentList[position] as DefiningAttributeOptionUiModel
                val binding = optionHolder.binding
                (binding.second as Blue3Checkbox).setLabel(model.value)
                val selected = model.isSelected
                val cbOption = binding.second as Blue3Checkbox
                cbOption.setChecked(selected)
                val removedByBlibli = model.removedByBlibli
                val parentAdapter = optionHolder.parentAdapter
                // Because && binds tighter than ||, this reads as (not removed and (not
                // canDeselect or not selected)) or isNewAdd. Example: removedByBlibli false,
                // canDeselect true, isSelected true and isNewAdd false give true and false, then
                // or false, so the box is disabled and a checked option cannot be unchecked. With
                // isNewAdd true the same row is enabled, even when removedByBlibli is true.
                val enabled = !removedByBlibli && (!parentAdapter.canDeselect || !model.isSelected) || model.isNewAdd
                cbOption.setEnabled(enabled)
                // Only enabled boxes get a check listener here.
                if (enabled) {
                    cbOption.setOnCheckListener(LambdaDispatcher(8, parentAdapter, optionHolder) as (Boolean, Boolean) -> Unit?)
                }
                val itemView = optionHolder.itemView
                // The row also gets a click throttled to 1000 ms, running HolderClickAction with
                // this holder and 21.
                itemView.onThrottledClick(1000L, HolderClickAction(optionHolder, 21))
                return
            }
        }
    }

    /**
     * The layout comes from the adapter's viewType rather than itemViewType, so every row of one
     * adapter shares one layout. The color layout needs four children. missingId tracks the one
     * being looked up, so the exception names the first that is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558842, parent, false)
                var missingId = 2131362738
                val checkmark: FrameLayout? = ViewBindings.findChildViewById(view, 2131362738)
                if (checkmark != null) {
                    missingId = 2131364133
                    val priceColor: ShapeableImageView? = ViewBindings.findChildViewById(view, 2131364133)
                    if (priceColor != null) {
                        missingId = 2131364473
                        val priceValue: TextView? = ViewBindings.findChildViewById(view, 2131364473)
                        if (priceValue != null) {
                            missingId = 2131365245
                            val separator: View? = ViewBindings.findChildViewById(view, 2131365245)
                            if (separator != null) {
                                val binding = LayoutBrandResultTypePriceBinding(
                                    view as ConstraintLayout,
                                    checkmark,
                                    priceColor,
                                    priceValue,
                                    separator,
                                    7
                                )
                                return PriceViewHolder(this, binding)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // The option layout needs a single checkbox; without it the row cannot be built
                // and the exception names that ID.
                val view = LayoutInflater.from(parent.context).inflate(2131558843, parent, false)
                val checkbox: Blue3Checkbox? = ViewBindings.findChildViewById(view, 2131362111)
                if (checkbox == null) {
                    val resourceName = view.resources.getResourceName(2131362111)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val binding = LayoutProductVendorItemBinding(14, view as ConstraintLayout, checkbox)
                return OptionViewHolder(this, binding)
            }
        }
    }
}

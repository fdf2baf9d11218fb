/*
 * Builds the basic-info row of a variant price-and-stock list. createViewHolder inflates the row
 * layout, checks that every required child view exists, packs the children into a
 * ProductFormBinding and hands that binding to a PriceAndStockViewHolder together with this
 * delegate. The delegate also keeps per-row state that is readable from outside: a selection pair,
 * a bound flag and the last chosen status code. When the in-promo switch changes, the delegate
 * updates the list item first, then notifies the shared model, then sends a tracker event.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ProductFormBinding
import app.view.ViewHolderItem as IncludedLayoutBinding
import app.ui.binding6.LayoutBinding
import category.ViewType
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoAdapterModel
import com.midarix.blibli.mta.shared.product.widget.ProductPromoInfoLabelView
import com.google.android.material.card.MaterialCardView
import kotlin.Pair
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import pagination.ProductAdapter
import pagination.ProductViewHolder
import com.midarix.blibli.mta.R

/**
 * The model is the one sink for every variant change and tracker event raised here, and
 * ViewType.BASIC_INFO is the row type passed up to ProductAdapter.
 */
class BasicInfoDelegate(
    @JvmField val model: PriceAndStockBasicInfoAdapterModel
) : ProductAdapter(ViewType.BASIC_INFO) {

    /**
     * This class only declares the field, so it stays null until something outside sets it, and
     * readers must handle null.
     */
    @JvmField
    var selectionInfo: Pair<Int, Int>? = null

    /**
     * Starts false.
     */
    @JvmField
    var bound: Boolean = false
    /**
     * The flag can only go from false to true here, because nothing in this class clears it again.
     */
    fun markBound() { bound = true }

    /** The row at [position]; public because the row's holder reads it (PriceAndStockViewHolder.refreshPriceError). */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /** The status code last chosen in a row's status dropdown (PickupPointUpdateRunnable type 0); -1 before any. */
    @JvmField
    var currentStatus: Int = -1

    /**
     * There is no range check, so any Int is stored as given, including -1, which currentStatus
     * also uses to mean nothing has been chosen yet.
     */
    fun setStatus(status: Int) {
        currentStatus = status
    }

    /**
     * The row's in-promo switch (ToggleChangeListener kind 1): the variant's wholesale price during a
     * promo is switched on or off, and the change is reported and tracked like the row's other switches.
     */
    fun onInPromoToggleChanged(position: Int, checked: Boolean, holder: PriceAndStockViewHolder) {
        // getOrNull returns null for an out-of-range position, and the safe cast gives null for a
        // row of another type. For example, with three rows, position 5 returns before any change,
        // notification or tracking happens.
        val item = currentList.getOrNull(position) as? ProductItemUiModel ?: return
        // The item is changed in place before the model call, so onVariantBasicInfoChanged already
        // sees the new flag.
        item.wholesalePromoActivated = checked
        model.onVariantBasicInfoChanged(item)
        // This runs after the change is reported and sends a fixed label with the new checked
        // state.
        model.sendTrackerSwitch(checked, "In promo")
    }

    /**
     * Lookups run in order, so the first absent child stops construction with the
     * NullPointerException built by missing, and no holder is returned.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductViewHolder {
        // attachToRoot is false because RecyclerView attaches row views to the parent itself.
        val view = inflater.inflate(R.layout.view_price_and_stock_basic_info, parent, false)

        // Every child below is required; a missing one is reported by its resource name.
        fun missing(root: View, id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )

        // Each cast goes to a nullable type before the elvis, so an absent view reaches missing. A
        // view of the wrong class throws ClassCastException instead.
        val firstButton = ViewBindings.findChildViewById(view, 2131361928) as Blue3Button? ?: missing(view, 2131361928)
        val secondButton = ViewBindings.findChildViewById(view, 2131361947) as Blue3Button? ?: missing(view, 2131361947)
        // The barriers are looked up only to confirm they exist, and the results are discarded, so
        // they are checked but never bound.
        ViewBindings.findChildViewById(view, 2131361999) as Barrier? ?: missing(view, 2131361999)
        ViewBindings.findChildViewById(view, 2131362046) as Barrier? ?: missing(view, 2131362046)
        ViewBindings.findChildViewById(view, 2131362048) as Barrier? ?: missing(view, 2131362048)
        ViewBindings.findChildViewById(view, 2131362050) as Barrier? ?: missing(view, 2131362050)
        val banner = ViewBindings.findChildViewById(view, 2131362087) as Blue3Banner? ?: missing(view, 2131362087)
        val checkbox = ViewBindings.findChildViewById(view, 2131362115) as Blue3Checkbox? ?: missing(view, 2131362115)
        val dropdown = ViewBindings.findChildViewById(view, 2131362122) as Blue3Dropdown<*>? ?: missing(view, 2131362122)
        val toggle = ViewBindings.findChildViewById(view, 2131362172) as Blue3Switch? ?: missing(view, 2131362172)
        val firstField = ViewBindings.findChildViewById(view, 2131362238) as Blue3TextField? ?: missing(view, 2131362238)
        val secondField = ViewBindings.findChildViewById(view, 2131362239) as Blue3TextField? ?: missing(view, 2131362239)
        val thirdField = ViewBindings.findChildViewById(view, 2131362240) as Blue3TextField? ?: missing(view, 2131362240)
        val fourthField = ViewBindings.findChildViewById(view, 2131362244) as Blue3TextField? ?: missing(view, 2131362244)
        // The layout root must itself be a ConstraintLayout, or this cast throws. The same object
        // is passed to the binding twice.
        val root = view as ConstraintLayout
        val container = ViewBindings.findChildViewById(view, 2131362394) as ConstraintLayout? ?: missing(view, 2131362394)
        val firstGroup = ViewBindings.findChildViewById(view, 2131362853) as Group? ?: missing(view, 2131362853)
        val secondGroup = ViewBindings.findChildViewById(view, 2131362863) as Group? ?: missing(view, 2131362863)
        val thirdGroup = ViewBindings.findChildViewById(view, 2131362870) as Group? ?: missing(view, 2131362870)
        ViewBindings.findChildViewById(view, 2131362902) as Guideline? ?: missing(view, 2131362902)
        // The included layout is found as a plain View and then handed to bindConstraintItem,
        // which produces its own binding.
        val includedView = ViewBindings.findChildViewById<View>(view, 2131362942) ?: missing(view, 2131362942)
        val includedBinding = IncludedLayoutBinding.bindConstraintItem(includedView)
        // The lookups that follow search inside this card view rather than the whole row, so the
        // ids they name must sit under the card.
        val cardView = ViewBindings.findChildViewById<View>(view, 2131363077) ?: missing(view, 2131363077)

        ViewBindings.findChildViewById(cardView, 2131362744) as FrameLayout? ?: missing(cardView, 2131362744)
        val firstImage = ViewBindings.findChildViewById(cardView, 2131363221) as ImageView? ?: missing(cardView, 2131363221)
        val secondImage = ViewBindings.findChildViewById(cardView, 2131363321) as ImageView? ?: missing(cardView, 2131363321)
        // The card view must be a MaterialCardView, and it fills two constructor slots of
        // LayoutBinding.
        val card = cardView as MaterialCardView
        val overlayImage = ViewBindings.findChildViewById(cardView, 2131363734) as OverlayImageView?
            ?: missing(cardView, 2131363734)
        val cardText = ViewBindings.findChildViewById(cardView, 2131365111) as TextView? ?: missing(cardView, 2131365111)
        val cardDivider = ViewBindings.findChildViewById<View>(cardView, 2131365369) ?: missing(cardView, 2131365369)
        val cardBinding = LayoutBinding(
            card, firstImage, secondImage, card,
            overlayImage, cardText, cardDivider, 6
        )

        // This lookup and the other unassigned TextView lookups below are presence checks only.
        ViewBindings.findChildViewById(view, 2131363475) as LinearLayout? ?: missing(view, 2131363475)
        val promoLabel = ViewBindings.findChildViewById(view, 2131363771) as ProductPromoInfoLabelView?
            ?: missing(view, 2131363771)
        val recyclerView = ViewBindings.findChildViewById(view, 2131363942) as RecyclerView? ?: missing(view, 2131363942)
        val firstText = ViewBindings.findChildViewById(view, 2131364420) as TextView? ?: missing(view, 2131364420)
        ViewBindings.findChildViewById(view, 2131364421) as TextView? ?: missing(view, 2131364421)
        val secondText = ViewBindings.findChildViewById(view, 2131364735) as TextView? ?: missing(view, 2131364735)
        val thirdText = ViewBindings.findChildViewById(view, 2131364839) as TextView? ?: missing(view, 2131364839)
        ViewBindings.findChildViewById(view, 2131364973) as TextView? ?: missing(view, 2131364973)
        ViewBindings.findChildViewById(view, 2131364974) as TextView? ?: missing(view, 2131364974)
        val fourthText = ViewBindings.findChildViewById(view, 2131364977) as TextView? ?: missing(view, 2131364977)
        ViewBindings.findChildViewById(view, 2131364978) as TextView? ?: missing(view, 2131364978)
        ViewBindings.findChildViewById(view, 2131365033) as TextView? ?: missing(view, 2131365033)
        val fifthText = ViewBindings.findChildViewById(view, 2131365139) as TextView? ?: missing(view, 2131365139)
        val divider = ViewBindings.findChildViewById<View>(view, 2131365305) ?: missing(view, 2131365305)

        // The arguments are positional, so their order must match the ProductFormBinding
        // constructor exactly. Swapping two views of the same type would still compile but would
        // wire the wrong widget.
        val binding = ProductFormBinding(
            root, firstButton, secondButton,
            banner, checkbox, dropdown, toggle, firstField,
            secondField, thirdField, fourthField, root, container,
            firstGroup, secondGroup, thirdGroup, includedBinding, cardBinding, promoLabel,
            recyclerView, firstText, secondText, thirdText, fourthText,
            fifthText, divider
        )
        // The holder receives this delegate, which is how it reaches getItem and the other public
        // members and fields declared above.
        return PriceAndStockViewHolder(this, binding)
    }
}

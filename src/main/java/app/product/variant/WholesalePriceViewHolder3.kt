/*
 * Drives one pickup point row of a wholesale price form. Copy buttons, image and badge clicks, and
 * field watchers are wired once in init; the other steps are called while the row is bound and
 * edited. Rows are read from adapter.currentList at bindingAdapterPosition. Edits are written into
 * the product held in adapter.context and announced through the model's onVariantItemChanged.
 * Price errors are recomputed with PriceCriteriaChecker against the model's minimum price and
 * shown on the price field. Wholesale prices are rechecked in a coroutine launched on the
 * adapter's listener scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.variant

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.action.ActionDispatcher
import app.factory.ProviderLambda as HolderClickAction
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.util4.doubleOrZero
import app.util4.doublePriceFormatter
import app.util4.gone
import util.launchTask
import app.util4.setDebouncedClick as onClick
import app.util4.setVisibilityOrGone
import app.util4.setVisibleOrInvisible
import app.util4.visible
import pagination.ProductFieldHolder as FouRViewHolder
import kotlinx.coroutines.CoroutineScope
import product.wholesale.PriceCriteriaChecker
import app.binding3.CardFormBinding as WholesaleExpandableFormRowBinding
import app.product.variant.PickupPointActionListener as WholesaleFieldListener
import app.product.variant.VariantFieldsAdapter as WholesaleCriteriaFieldAdapter
import androidx.recyclerview.widget.RecyclerView

class WholesalePriceViewHolder3(
    val adapter: WholesaleCriteriaFieldAdapter,
    @JvmField val binding: WholesaleExpandableFormRowBinding,
) : FouRViewHolder(binding.root as CardView) {
    /**
     * Watchers for the three price fields are built once per holder with kinds 3, 4 and 5. Here
     * the holder is passed first, unlike the copy button actions, which pass the adapter first.
     */
    val firstFieldListener: WholesaleFieldListener
    val secondFieldListener: WholesaleFieldListener
    val thirdFieldListener: WholesaleFieldListener

    init {
        // Binds the image and badge clicks in their enabled state before the copy buttons are
        // wired.
        bindCopyActions(true)
        // Each copy button runs a WholesaleFieldListener of kind 0, 1 or 2, with the adapter first
        // and this holder second. updateCopyButtons reports them as copy to all variants, to all
        // pickup points and to empty fields.
        val copyToVariantsAction = WholesaleFieldListener(adapter, this, 0)
        (binding.firstButton as Blue3Button).onClick = { copyToVariantsAction(binding.firstButton) }
        val copyToPickupPointsAction = WholesaleFieldListener(adapter, this, 1)
        (binding.secondButton as Blue3Button).onClick = { copyToPickupPointsAction(binding.secondButton) }
        val copyToEmptyFieldsAction = WholesaleFieldListener(adapter, this, 2)
        (binding.thirdButton as Blue3Button).onClick = { copyToEmptyFieldsAction(binding.thirdButton) }
        firstFieldListener = WholesaleFieldListener(this, adapter, 3)
        secondFieldListener = WholesaleFieldListener(this, adapter, 4)
        thirdFieldListener = WholesaleFieldListener(this, adapter, 5)
    }

    /**
     * Both halves must match: adapter.itemWidth against parentSelectedItemPosition, and this row's
     * bindingAdapterPosition against childSelectedItemPosition. Example: with parent 2 and child
     * 0, only row 0 of the adapter whose itemWidth is 2 counts as selected.
     */
    fun isSelectedPosition(): Boolean {
        return adapter.itemWidth == (adapter.model as PriceAndStockWholesaleAdapterModel).parentSelectedItemPosition &&
            (adapter.model as PriceAndStockWholesaleAdapterModel).childSelectedItemPosition == bindingAdapterPosition
    }

    /**
     * Writes the point into the product's list at this row's position, so the holder must be bound
     * to a valid position. The product is then passed to onVariantItemChanged. If the product is
     * null, neither step runs; if only its list is null, the notification still fires.
     */
    fun updatePickupPoint(point: ProductItemPickupPoint) {
        val product = adapter.context as ProductItemUiModel?
        if (product != null) {
            val productItemPickupPoints: MutableList<ProductItemPickupPoint>? = product.productItemPickupPoints
            if (productItemPickupPoints != null) {
                productItemPickupPoints[bindingAdapterPosition] = point
            }
        }
        val updatedProduct = adapter.context as ProductItemUiModel?
        if (updatedProduct != null) {
            (adapter.model as PriceAndStockWholesaleAdapterModel).onVariantItemChanged.invoke(updatedProduct)
        }
    }

    /**
     * The flag is cleared before the background is chosen, so the background always ends up null
     * here.
     */
    fun clearNewMark() {
        val point = adapter.currentList[bindingAdapterPosition] as ProductItemPickupPoint
        point.shouldMarkAsNew = false
        binding.rootLayout.background =
            if (point.shouldMarkAsNew) ContextCompat.getDrawable(context, 2131233536) else null
    }

    /**
     * For both imageA and the badge, z true with freeSample false makes the click run
     * ActionDispatcher kind 18; any other case runs HolderClickAction kind 20. Example: z true
     * with freeSample true gives kind 20 and keeps imageA visible, because only z false hides it.
     */
    fun bindCopyActions(z: Boolean) {
        for (view in listOf<View>(binding.imageA as ImageView, binding.badge as Blue3Badge)) {
            if (z) {
                if (!(adapter.model as PriceAndStockWholesaleAdapterModel).freeSample) {
                    view.onClick(ActionDispatcher(18, adapter, this))
                    continue
                }
            }
            view.onClick { HolderClickAction(this, 20)() }
        }
        if (!z) {
            (binding.imageA as ImageView).gone()
        }
    }

    /**
     * True exactly when one of "multiple pickup points" and "multi variant" holds, but not both.
     * Example: multi variant with one pickup point gives true, while both holding, or neither,
     * gives false.
     */
    fun canCopyToEmptyFields(): Boolean {
        val z = hasMultiplePickupPoints()
        val model = adapter.model as PriceAndStockWholesaleAdapterModel
        return if (z) {
            (hasMultiplePickupPoints() || model.isMultiVariant.invoke()) &&
                (!model.isMultiVariant.invoke() || !hasMultiplePickupPoints())
        } else {
            (hasMultiplePickupPoints() || model.isMultiVariant.invoke()) &&
                (!model.isMultiVariant.invoke() || !hasMultiplePickupPoints())
        }
    }

    /**
     * Needs isMPPEnabled and a product in adapter.context with more than one pickup point. A
     * single point, a null product or the flag off gives false.
     */
    fun hasMultiplePickupPoints(): Boolean {
        if ((adapter.model as PriceAndStockWholesaleAdapterModel).isMPPEnabled) {
            val product = adapter.context as ProductItemUiModel?
            if (product != null) {
                val size = product.productItemPickupPoints.size
                if (size > 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Every button also needs isSelectedPosition, so only the selected row shows copy buttons.
     */
    fun updateCopyButtons() {
        val model = adapter.model as PriceAndStockWholesaleAdapterModel
        (binding.firstButton as Blue3Button).setVisibilityOrGone(
            model.isMultiVariant.invoke() && isSelectedPosition()
        )
        (binding.secondButton as Blue3Button).setVisibilityOrGone(
            hasMultiplePickupPoints() && isSelectedPosition()
        )
        (binding.thirdButton as Blue3Button).setVisibilityOrGone(
            canCopyToEmptyFields() && isSelectedPosition()
        )
        // An impression is sent for every visible button each time this runs, not only when it
        // first appears.
        if ((binding.firstButton as Blue3Button).visibility == View.VISIBLE) {
            model.sendTrackerComponentImpression.invoke("Copy to all variants")
        }
        if ((binding.secondButton as Blue3Button).visibility == View.VISIBLE) {
            model.sendTrackerComponentImpression.invoke("Copy to all pickup points")
        }
        if ((binding.thirdButton as Blue3Button).visibility == View.VISIBLE) {
            model.sendTrackerComponentImpression.invoke("Copy to empty fields")
        }
    }

    /**
     * With true, only imageA's visibility changes, and the fields and badge listener are left as
     * they were. With false, the three fields are set to their disabled state and the badge click
     * is removed.
     */
    fun setEditable(z: Boolean) {
        (binding.imageA as ImageView).setVisibleOrInvisible(z)
        if (z) {
            return
        }
        FouRViewHolder.setDisabledState(binding.fieldContainer as Blue3TextField)
        FouRViewHolder.setDisabledState(binding.emailField)
        FouRViewHolder.setDisabledState(binding.phoneField)
        (binding.badge as Blue3Badge).setOnClickListener(null)
    }

    fun withPosition(action: (Int) -> Unit) {
        // RecyclerView.NO_POSITION applies for example after the item is removed. The
        // action is skipped in that case.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        action(bindingAdapterPosition)
    }

    /**
     * Reads the row at bindingAdapterPosition and throws NullPointerException if that element is
     * null. The error code is stored on the point before the message is picked. Any code without a
     * case here passes a null message to setErrorState.
     */
    fun updatePriceError() {
        val field = binding.fieldContainer as Blue3TextField
        val position = bindingAdapterPosition
        val point = (adapter.currentList[position] as ProductItemPickupPoint?)!!
        val model = adapter.model as PriceAndStockWholesaleAdapterModel
        point.priceErrorCode = PriceCriteriaChecker.checkPriceError(point, model.minimumPrice)
        val context = this.context
        val message = when (point.priceErrorCode) {
            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE ->
                context.getString(2131953549, formatPrice(model.minimumPrice))

            // Both discount-criteria codes share one message, built from the point's minimum and
            // maximum campaign prices, with null taken as zero and each price run through
            // formatPrice.
            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA,
            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA ->
                context.getString(
                    2131951930,
                    formatPrice(point.minimumCampaignPrice.doubleOrZero()),
                    formatPrice(point.maximumCampaignPrice.doubleOrZero())
                )

            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_NORMAL_PRICE -> context.getString(2131954930)
            else -> null
        }
        FouRViewHolder.setErrorState(field, message)
    }

    /**
     * Does nothing when wholesalePrices is null. The selling price is read inside the launched
     * block, and subtitleText is shown only when the sync reports an error.
     */
    fun syncWholesalePrices(point: ProductItemPickupPoint) {
        if (point.wholesalePrices == null) {
            return
        }
        (adapter.listener as CoroutineScope).launchTask {
            val sellingPrice = point.sellingPrice
            val productVariantUiModel =
                (adapter.model as PriceAndStockWholesaleAdapterModel).productVariantUiModel
            val hasError = point.syncWholesalePriceUiModelAndCheckError(sellingPrice, productVariantUiModel)
            if (hasError) {
                binding.subtitleText.visible()
            } else {
                binding.subtitleText.gone()
            }
        }
    }

    /**
     * Taken from the root CardView on each read; formatPrice callers and the error messages use
     * it.
     */
    val context: Context get() {
        val context = (binding.root as CardView).context
        return context
    }

    /**
     * Uses the model's decimalFormat, so every price in the messages follows that one format.
     */
    fun formatPrice(amount: Double): String {
        return doublePriceFormatter(amount, (adapter.model as PriceAndStockWholesaleAdapterModel).decimalFormat)
    }

    /*
     * The same row under the names its other callers use (VariantFieldsAdapter's bind, the
     * PickupPriceInputListener/PickupPointActionListener watchers, ActionDispatcher kinds 18/19):
     * each hands on to the member above that does that step (the order of WholesalePriceViewHolder.bind).
     */
    val fieldsAdapter: WholesaleCriteriaFieldAdapter
        get() = adapter

    /** Watchers of the normal price, discount and selling price fields (listener kinds 3, 4, 5). */
    @Suppress("UNCHECKED_CAST")
    val normalPriceWatcher: (Blue3TextField) -> Unit
        get() = firstFieldListener as (Blue3TextField) -> Unit

    /**
     * Like normalPriceWatcher, the cast checks at runtime only that the listener is a one-argument
     * function, not its Blue3TextField parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    val discountWatcher: (Blue3TextField) -> Unit
        get() = secondFieldListener as (Blue3TextField) -> Unit

    @Suppress("UNCHECKED_CAST")
    val sellingPriceWatcher: (Blue3TextField) -> Unit
        get() = thirdFieldListener as (Blue3TextField) -> Unit

    fun setWholesaleEnabled(enabled: Boolean) = bindCopyActions(enabled)

    fun setPriceEnabled(enabled: Boolean) = setEditable(enabled)

    fun updatePriceFields() = updatePriceError()

    fun refresh() = updatePriceError()

    fun bindPickupPoint(point: ProductItemPickupPoint) = syncWholesalePrices(point)

    fun updatePoint(point: ProductItemPickupPoint) = syncWholesalePrices(point)

    fun notifyChanged(point: ProductItemPickupPoint) = updatePickupPoint(point)

    fun updateBadgeVisibility() = updateCopyButtons()

    fun currentPosition(): Int = bindingAdapterPosition

    /** True when this row's prices can't be edited (the test VariantFieldsAdapter's bind uses). */
    fun isReadOnly(): Boolean {
        // Read-only when priceEditEnabled is false or priceUpdateCriteria contains NOT_ALLOWED.
        // Example: editing enabled but criteria holding NOT_ALLOWED still gives true.
        val point = adapter.currentList[bindingAdapterPosition] as ProductItemPickupPoint
        return !(point.priceEditEnabled && "NOT_ALLOWED" !in point.priceUpdateCriteria)
    }

    fun resetErrorState() = clearNewMark()

    /**
     * Runs through withPosition, so the action is skipped at NO_POSITION and its return value is
     * dropped.
     */
    fun updateItem(action: (Int) -> Any?) = withPosition { action(it) }
}

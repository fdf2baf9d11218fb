package app.product.variant

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ProductCardBinding
import app.banner2.BannerController
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import app.util4.doublePriceFormatter
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import pagination.ProductFieldHolder
import product.wholesale.PriceCriteriaChecker
import com.midarix.blibli.mta.R

/**
 * Holder for each pickup point
 */
class PickupPointViewHolder(
    val adapter: PickupPointHolder,
    val binding: ProductCardBinding
) : ProductFieldHolder(binding.cardView) {

  /**
   * The trailing index tells the shared handler which field it serves: 0 for price, 1 for stock.
   */
  val priceFocusListener = SwitchToggleHandler(this, adapter, 0)
  val stockFocusListener = SwitchToggleHandler(this, adapter, 1)
  /**
   * Index 0, 1 and 2 select selling price, stock and discount handling respectively.
   */
  val sellingPriceWatcher = TextFieldHandler(this, adapter, 0)
  val stockWatcher = TextFieldHandler(this, adapter, 1)
  val discountWatcher = TextFieldHandler(this, adapter, 2)

  /**
   * Both the parent row and this child row must match the model's selection for the holder to
   * count as selected.
   */
  fun isSelectedPickupPoint(): Boolean =
    adapter.parentPosition == adapter.model.parentSelectedItemPosition && adapter.model.childSelectedItemPosition == adapterPosition

  /**
   * The variant row's rule for its status (PriceAndStockViewHolder.bind): status access, no free
   * sample, not held by the in-store-only toggle, and valid shipping.
   */
  fun canEditPriceAndStock(): Boolean =
    adapter.model.productEditPriceStockAccessFlag.status &&
        !(adapter.model.instoreOnlyToggle && adapter.model.featureFlagInStoreOn) &&
        adapter.model.freeSampleActive.not() && adapter.editFlags.isShippingValid

  /** The click-and-collect switch's handler (VariantUpdateTask kind 0, the CnC flags). */
  val cncSwitchListener = SwitchToggleHandler(this, adapter, 0)

  /**
   * Says why a locked row can't be changed (ActionRunnable kind 0's messages): in-store-only products
   * can't use click & collect or FBB; otherwise the pickup point can't be changed here.
   */
  fun reasonCannotEdit() {
    val message = if (adapter.model.instoreOnlyToggle && adapter.model.featureFlagInStoreOn) {
      R.string.cnc_fbb_not_allowed_mesage
    } else {
      R.string.variant_pickup_point_addition_error_message
    }
    BannerController.make(context, context.getString(message)).show()
  }

  /**
   * A price or stock field of this row got focus (ActionDispatcher kind 14's selection bookkeeping):
   * this row becomes the selected child of its variant; a new variant refreshes the other variants, a
   * new child of the same variant the old child row; then the copy buttons follow and the field relays out.
   */
  fun onTextFieldFocused(field: Blue3TextField) {
    val cadence = adapter.model
    val oldParentSelectedItemPosition = cadence.parentSelectedItemPosition
    val oldChildSelectedItemPosition = cadence.childSelectedItemPosition
    val parentPosition = adapter.parentPosition
    cadence.parentSelectedItemPosition = parentPosition
    cadence.childSelectedItemPosition = bindingAdapterPosition
    cadence.setSelectedItemPosition.invoke(parentPosition, bindingAdapterPosition)
    if (oldParentSelectedItemPosition != parentPosition || oldParentSelectedItemPosition < 0) {
      cadence.notifyOtherParentsItemChanged.invoke(parentPosition)
    } else if (oldChildSelectedItemPosition != cadence.childSelectedItemPosition) {
      adapter.selectChild(oldChildSelectedItemPosition)
    }
    updateCopyButtons()
    field.refreshLayout()
  }

  /** The seller confirmed the FBB stock-sync dialog (ClickHandler kind 0): the sync is toggled as it is without the dialog. */
  fun gcbSyncStockChangeListener() {
    invokeForPosition(PriceStockHandler(adapter, binding.priceField, this))
  }

  /** The focus a rebind restores (the list's pendingFocusPosition): the row's selling price field. */
  fun focusPendingField(host: PickupPointHolder, binding: ProductCardBinding) {
    binding.nameField.requestFocus()
  }

  fun clearNewMark() {
    val pickupPoint = adapter.currentList[adapterPosition]
    pickupPoint.shouldMarkAsNew = false

    binding.contentLayout.background = when (pickupPoint.shouldMarkAsNew) {
      true -> ContextCompat.getDrawable(context, R.drawable.mta_card_holder_new)
      else -> null
    }
  }

  /**
   * True when exactly one of multiple pickup points or multivariant applies, e.g. multivariant
   * with a single pickup point gives true, while both or neither give false.
   */
  fun canApplyToEmptyFields(): Boolean {
    // Shown when only one of multi pickup point or multivariant applies, not both
    return (hasMultiplePickupPoints() || adapter.model.isMultivariant()) &&
        (adapter.model.isMultivariant().not() || hasMultiplePickupPoints().not())
  }

  /**
   * Needs the feature flag and at least two rows; one row never counts as multiple.
   */
  fun hasMultiplePickupPoints(): Boolean =
    adapter.model.isMppEnabled && adapter.itemCount > 1

  fun updateCopyButtons() {
    AppUtils2.setVisibilityOrGone(binding.tertiaryButton, adapter.model.isMultivariant() && isSelectedPickupPoint())

    AppUtils2.setVisibilityOrGone(binding.secondaryButton, hasMultiplePickupPoints() && isSelectedPickupPoint())

    AppUtils2.setVisibilityOrGone(binding.primaryButton, canApplyToEmptyFields() && isSelectedPickupPoint())

    // Impressions are sent on every call while a button is visible, after visibility was set
    // above.
    if (binding.tertiaryButton.visibility == View.VISIBLE) {
      adapter.model.sendTrackerComponentImpression("Copy to all variants")
    }

    if (binding.secondaryButton.visibility == View.VISIBLE) {
      adapter.model.sendTrackerComponentImpression("Copy to all pickup points")
    }

    if (binding.primaryButton.visibility == View.VISIBLE){
      adapter.model.sendTrackerComponentImpression("Copy to empty fields")
    }
  }

  fun invokeForPosition(block: (Int) -> Unit) {
    // The position is NO_POSITION while the holder is unbound or being removed; the block is
    // skipped then.
    if (adapterPosition == RecyclerView.NO_POSITION) return
    block(adapterPosition)
  }

  fun updatePriceError() {
    // Throws if no item exists at this position, so call only while the holder is bound.
    val pickupPoint = adapter.currentList[adapterPosition]!!
    pickupPoint.priceErrorCode =
        when {
          // Checks run in order and the first match wins, so a price under the product minimum
          // reports that error even if it also breaks a discount criterion; exceeding the normal
          // price is reported only when all earlier checks pass.
          pickupPoint.sellingPrice < adapter.model.productMinimumPrice ->
              PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE
          PriceCriteriaChecker.isBelowMinimumDiscountCriteria(pickupPoint.priceUpdateCriteria, pickupPoint.minimumCampaignPrice, pickupPoint.sellingPrice, pickupPoint.originalSellingPrice) ->
            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA
          PriceCriteriaChecker.isAboveMaximumDiscountCriteria(pickupPoint.priceUpdateCriteria, pickupPoint.maximumCampaignPrice, pickupPoint.sellingPrice, pickupPoint.originalSellingPrice) ->
            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA
          pickupPoint.sellingPrice > pickupPoint.normalPrice ->
              PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_NORMAL_PRICE
          else -> null
        }

    val errorMessage =
        when (pickupPoint.priceErrorCode) {
          PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE ->
            context.getString(R.string.mta_variant_value_input_price_less_than_minimum_price, formatPrice(adapter.model.productMinimumPrice))
          PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA,
          PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA ->
            context.getString(R.string.mta_variant_value_input_price_price_criteria_violation,
              formatPrice(AppUtils2.doubleOrZero(pickupPoint.minimumCampaignPrice)),
              formatPrice(AppUtils2.doubleOrZero(pickupPoint.maximumCampaignPrice)))
          PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_NORMAL_PRICE ->
            context.getString(R.string.mta_variant_value_input_price_exceed_original_price)
          else -> null
        }

    when (pickupPoint.priceErrorCode) {
      null, PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK ->
          ProductFieldHolder.setErrorState(binding.nameField, errorMessage)
      else -> ProductFieldHolder.setErrorState(binding.nameField, errorMessage)
    }
  }

  fun updateStockError() {
    val pickupPoint = adapter.currentList[adapterPosition]
    // Reserved stock lowers the allowed stock, e.g. with 200 reserved the limit is 9,999,800, and
    // 9,999,801 is flagged.
    val maxStock = 10_000_000 - pickupPoint.reservedStock
    pickupPoint.stockErrorCode =
        when {
          pickupPoint.stock > maxStock -> PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK
          else -> null
        }

    val errorMessage =
        when (pickupPoint.stockErrorCode) {
          PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK ->
            context.getString(R.string.mta_variant_value_stock_dynamic_max, maxStock)
          else -> null
        }

    ProductFieldHolder.setErrorState(binding.priceField, errorMessage)
  }

  val context: Context
    get() = binding.cardView.context

  fun formatPrice(value: Double): String {
    return doublePriceFormatter(value, adapter.model.decimalFormat)
  }

  companion object {
    const val INITIAL_INDEX = 0
  }
}

package app.promo2

import app.tooltip.ImageLoader
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import app.binding3.PromoItemInputBinding
import app.blue3.listeners.StockFocusListener
import priceformat.formatPrice
import util.formatDecimal
import app.util4.onThrottledClick
import app.util4.orZero
import app.util4.setGone
import app.util4.setVisible
import validation.PromoItemValidator
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Binds a [ProductPromoItemUiModel] to its promo discount, selling price and stock quota inputs.
 *
 * Responsibilities:
 * - Set initial text values (discount, selling price, stock quota)
 * - Attach input filter, text watchers and focus listeners unless [areListenersAttached]
 * - Update error backgrounds and messages based on validation state
 * - Set up throttled click listeners via [PromoImageAction]
 */
class PromoItemBinder(
    val minimumPrice: Double,
    val language: String,
    val contextRef: WeakReference<Context>,
    val areListenersAttached: Boolean,
    val binding: PromoItemInputBinding,
    val promoItem: ProductPromoItemUiModel?,
    val listener: ImageLoader,
    val fragment: ProductItemBottomSheet?,
    val viewModel: PromoProductDetailFragment?,
) {
  companion object {
    /** Re-validates the promo discount and refreshes the footer button and error state. */
    @JvmStatic
    fun validatePromoDiscount(`owner`: PromoItemBinder) {
      val promoItem = owner.promoItem ?: return
      promoItem.promoDiscountValid = PromoItemValidator.validatePromoDiscount(promoItem, false)
      promoItem.valueChanged = true
      if (owner.fragment != null) {
        val isValid = promoItem.isValid()
        owner.fragment.binding.footerAction.setActionButtonEnabled(isValid)
      }
      owner.updateErrorBackgrounds(promoItem)
    }

    /** Re-validates the promo selling price and refreshes the footer button and error state. */
    @JvmStatic
    fun validateSellingPrice(`owner`: PromoItemBinder) {
      val promoItem = owner.promoItem ?: return
      promoItem.promoSellingPriceValid = PromoItemValidator.validateSellingPrice(promoItem,
          owner.minimumPrice, false)
      promoItem.valueChanged = true
      if (owner.fragment != null) {
        val isValid = promoItem.isValid()
        owner.fragment.binding.footerAction.setActionButtonEnabled(isValid)
      }
      owner.updateErrorBackgrounds(promoItem)
    }
  }

  /** Price formatter used for selling price display and parsing. */
  val priceFormat: DecimalFormat = DecimalFormat().apply {
    decimalFormatSymbols = DecimalFormatSymbols()
  }

  /** Text watcher for promo discount percentage input. */
  var discountWatcher: PromoInputWatcher? = null

  /** Text watcher for promo selling price input. */
  var sellingPriceWatcher: PromoInputWatcher? = null

  /** Text watcher for promo stock quota input. */
  var stockQuotaWatcher: PromoInputWatcher? = null

  /**
   * Displays an error message and error background on [view] using [errorTextView],
   * or resets both to their default (non-error) state.
   */
  fun showErrorMessage(
    errorCode: String?,
    view: View,
    errorTextView: TextView,
  ) {
    if (errorCode != null) {
      val context = contextRef.get()
      val message = if (context == null) {
        ""
      } else {
        when (errorCode) {
          "PROMO_DISCOUNT_CANNOT_ZERO_VALUE_ERROR_CODE" ->
            context.getString(2131952184)
          "TO_HIGH_PROMO_SELLING_PRICE_ERROR_CODE" ->
            context.getString(2131953683)
          "TO_LOW_PROMO_SELLING_PRICE_ERROR_CODE" -> {
            val formattedMinimum = formatPrice(minimumPrice, priceFormat)
            String.format(context.getString(2131952183), formattedMinimum)
          }
          "TOO_HIGH_PROMO_STOCK_QUOTA_ERROR_CODE" -> context.getString(2131955286)
          "LOWER_THAN_CAMPAIGN_PRICE_ERROR_CODE" -> {
            val formattedCampaign = formatPrice(promoItem?.campaignPrice.orZero(),
                priceFormat)
            String.format(context.getString(2131953655), formattedCampaign)
          }
          else -> context.getString(2131952182)
        }
      }
      view.setBackgroundResource(2131233560)
      errorTextView.setVisible()
      errorTextView.text = message
    } else {
      view.setBackgroundResource(2131100808)
      setGone(errorTextView)
    }
  }

  /** Binds all views for this promo item. Input listeners are attached only when
   * [areListenersAttached] is false. */
  fun bindItem() {
    val promoItem = promoItem ?: return
    setDiscountText(promoItem.promoDiscount)
    setSellingPriceText(promoItem.promoSellingPrice)
    promoItem.stockQuota?.let {
      binding.etStockQuotaText.setText(it.toInt().toString())
    }
    updateErrorBackgrounds(promoItem)
    if (promoItem.disabled) {
      setGone(binding.groupPromoSellingPrice)
      setGone(binding.groupPromoDiscount)
      setGone(binding.groupStockQuota)
      if (fragment != null) {
        fragment.binding.priceText.setVisible()
        fragment.binding.priceText.text =
          fragment.getString(2131954372,
              fragment.productItem?.campaignName.orEmpty())
      }
    } else {
      binding.groupPromoDiscount.setVisible()
      binding.groupPromoSellingPrice.setVisible()
      fragment?.updateStockSection()
      if (fragment != null) {
        setGone(fragment.binding.priceText)
      }
    }
    binding.ivPromoDiscountInfo.onThrottledClick(1000L) {
        PromoImageAction(this, binding, 0).invoke() }
    binding.ivPromoSellingPriceInfo.onThrottledClick(1000L) {
        PromoImageAction(this, binding, 1).invoke() }
    if (!areListenersAttached) {
      binding.etPromoDiscount.filters = arrayOf<InputFilter>(NumberInputFilter(`owner` = this))
      discountWatcher = PromoInputWatcher(`owner` = this, item = promoItem, kind = 0)
      sellingPriceWatcher = PromoInputWatcher(`owner` = this, item = promoItem, kind = 1)
      stockQuotaWatcher = PromoInputWatcher(item = promoItem, `owner` = this)
      binding.etPromoDiscount.onFocusChangeListener = FocusWatcherToggle(`owner` = this,
          kind = 0)
      binding.etPromoSellingPrice.onFocusChangeListener = StockFocusListener(1, this, promoItem)
      binding.etStockQuotaText.onFocusChangeListener = FocusWatcherToggle(`owner` = this,
          kind = 1)
    }
  }

  /** Sets the discount edit text value from [value], localised. */
  fun setDiscountText(value: Double?) {
    if (value != null) {
      val formatted = formatDecimal(value, language, RoundingMode.FLOOR)
      binding.etPromoDiscount.setText(formatted)
      if (binding.etPromoDiscount.isFocused) {
        binding.etPromoDiscount.setSelection(binding.etPromoDiscount.length())
      }
    } else {
      binding.etPromoDiscount.setText("")
    }
  }

  /** Sets the selling price edit text value. */
  fun setSellingPriceText(value: Double?) {
    if (value != null) {
      val formatted = formatPrice(value, priceFormat)
      binding.etPromoSellingPrice.setText(formatted)
      if (binding.etPromoSellingPrice.isFocused) {
        binding.etPromoSellingPrice.setSelection(binding.etPromoSellingPrice.length())
      }
    } else {
      binding.etPromoSellingPrice.setText("")
    }
  }

  /**
   * Updates the error state backgrounds/labels for [model]. Errors are shown only for an enabled,
   * invalid item whose values have changed; otherwise all error states are cleared.
   */
  fun updateErrorBackgrounds(model: ProductPromoItemUiModel) {
    if (model.disabled || model.isValid()) {
      binding.vBgPromoPrice.setBackgroundResource(2131100808)
      setGone(binding.tvPromoDiscountErrorMessage)
      binding.vBgPromoDiscount.setBackgroundResource(2131100808)
      setGone(binding.tvPromoSellingPriceErrorMessage)
      binding.vBgStockQuota.setBackgroundResource(2131100808)
      setGone(binding.tvStockQuotaErrorMessage)
    } else {
      if (model.valueChanged) {
        val discountError = model.errorCodes["PROMO_DISCOUNT"]
        showErrorMessage(errorCode = discountError, view = binding.vBgPromoDiscount,
            errorTextView = binding.tvPromoDiscountErrorMessage)
        val priceError = model.errorCodes["PROMO_SELLING_PRICE"]
        showErrorMessage(errorCode = priceError, view = binding.vBgPromoPrice,
            errorTextView = binding.tvPromoSellingPriceErrorMessage)
        val quotaError = model.errorCodes["STOCK_QUOTA"]
        showErrorMessage(errorCode = quotaError, view = binding.vBgStockQuota,
            errorTextView = binding.tvStockQuotaErrorMessage)
      }
    }
  }
}

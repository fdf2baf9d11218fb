/*
 * Keeps a promo item's discount, selling price and stock quota in step as the user types. One
 * TextWatcher class serves all three fields, and kind picks the field. All of the work happens in
 * afterTextChanged. For the typed field it cleans the text and stores the value on the item and on
 * the matching product from the owner's viewModel. It then recomputes the paired value (discount
 * from price, or price from discount) and re-validates, which refreshes the footer button and the
 * error backgrounds.
 */
package app.promo2

import android.text.Editable
import android.text.TextWatcher
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import utils.parseIntOrNull
import priceformat.parsePrice
import validation.PromoItemValidator

/**
 * kind 0 is the discount field, 1 the selling price, and any other value the stock quota; the
 * secondary constructor passes 2.
 */
class PromoInputWatcher(
    val `owner`: PromoItemBinder,
    val item: ProductPromoItemUiModel,
    val kind: Int,
) : TextWatcher {
  /** Promo stock quota text watcher */
  constructor(item: ProductPromoItemUiModel, `owner`: PromoItemBinder) : this(`owner`, item, 2)

  override fun beforeTextChanged(
    charSequence: CharSequence?,
    start: Int,
    count: Int,
    after: Int,
  ) {
    // Each branch calls an empty handler, so nothing happens before a change.
    when (kind) {
      0 -> beforeDiscountTextChanged(start, count, after, charSequence)
      1 -> beforeSellingPriceTextChanged(start, count, after, charSequence)
      else -> beforeStockQuotaTextChanged(start, count, after, charSequence)
    }
  }

  override fun onTextChanged(
    text: CharSequence?,
    start: Int,
    count: Int,
    after: Int,
  ) {
    when (kind) {
      0 -> onDiscountTextChanged(start, count, after, text)
      1 -> onSellingPriceTextChanged(start, count, after, text)
      else -> {
        // Only the stock quota field does work during the change, and it passes the current cursor
        // position to the helper.
        val stockQuotaEt = owner.binding.etStockQuotaText
        ViewUtils.onInputNumberTextChange(stockQuotaEt, text,
            owner.binding.etStockQuotaText.selectionStart)
      }
    }
  }

  override fun afterTextChanged(s: Editable?) {
    when (kind) {
      1 -> {
        val rawInput = s?.toString().orEmpty()
        val cleanInput = ViewUtils.getInputNumber(rawInput, owner.binding.etPromoSellingPrice.selectionStart)
        val format = owner.priceFormat
        val price = parsePrice(format, cleanInput)

        // The cleaned text is written back only when cleaning changed it. The watcher is detached
        // first so that setText does not run this method again.
        if (rawInput != cleanInput) {
          val priceEt = owner.binding.etPromoSellingPrice
          priceEt.removeTextChangedListener(owner.sellingPriceWatcher)
          priceEt.setText(cleanInput)
          try {
            // If the cleaned length is past the end of the text the field now holds, the cursor
            // falls back to 0.
            priceEt.setSelection(cleanInput.length)
          } catch (_: IndexOutOfBoundsException) {
            priceEt.setSelection(0)
          }
          priceEt.addTextChangedListener(owner.sellingPriceWatcher)
        }

        item.promoSellingPrice = price
        val presenter = owner.viewModel
        val prodSku = item.productSku
        val itemSku = item.itemSku
        val normalPrice = item.normalPrice
        val pickupCode = item.pickupPointCode
        var updateData: Double? = null
        // Without a viewModel, updateData stays null, so the discount is cleared on the item and
        // the discount field is blanked.
        if (presenter != null) {
          updateData = presenter.presenter.calcDiscountPercent(price, normalPrice)
          val selectedProd = presenter.selectedProduct
          // The selected product is updated if there is one. Otherwise the product is looked up by
          // product SKU, item SKU and pickup point, and a failed lookup updates nothing.
          if (selectedProd == null) {
            val createPromoItem = presenter.viewModel.findProductItem(prodSku, itemSku,
                pickupCode)
            if (createPromoItem != null) {
              createPromoItem.promoDiscount = updateData
              createPromoItem.promoSellingPrice = price
            }
          } else {
            selectedProd.promoDiscount = updateData
            selectedProd.promoSellingPrice = price
          }
        }
        item.promoDiscount = updateData
        // The discount watcher is added only when the discount field gains focus and is removed
        // when it loses focus, so this rewrite does not start the discount path while the price is
        // being typed.
        owner.setDiscountText(item.promoDiscount)
        PromoItemBinder.validateSellingPrice(`owner`)
        PromoItemBinder.validatePromoDiscount(`owner`)
      }
      0 -> {
        val rawInput = s?.toString().orEmpty()
        val cleanInput = ViewUtils.getInputNumber(rawInput, owner.binding.etPromoDiscount.selectionStart)
        // "en" uses "," for grouping and "." for decimals, other languages the other way round
        val groupingSeparator: String
        val decimalSeparator: String
        if (owner.language == "en") {
          groupingSeparator = ","
          decimalSeparator = "."
        } else {
          groupingSeparator = "."
          decimalSeparator = ","
        }
        var price = 0.0
        // Text that cannot be parsed, such as an empty field, leaves the discount at 0.0.
        try {
          price = cleanInput.replace(groupingSeparator, "").replace(decimalSeparator, ".").toDouble()
        } catch (_: NumberFormatException) {
        }
        // Example: "150" is capped to 100.0. The field is set to "100.0" and then reformatted for
        // the language by setDiscountText, all while this watcher is detached.
        if (price > 100.0) {
          val discountEt = owner.binding.etPromoDiscount
          discountEt.removeTextChangedListener(this)
          discountEt.setText("100.0")
          owner.setDiscountText(100.0)
          discountEt.addTextChangedListener(this)
          price = 100.0
        } else if (rawInput != cleanInput) {
          val discountEt = owner.binding.etPromoDiscount
          discountEt.removeTextChangedListener(owner.discountWatcher)
          discountEt.setText(cleanInput)
          try {
            discountEt.setSelection(cleanInput.length)
          } catch (_: IndexOutOfBoundsException) {
            discountEt.setSelection(0)
          }
          discountEt.addTextChangedListener(owner.discountWatcher)
        }

        // The item always gets the parsed or capped discount, whether or not the text was
        // rewritten.
        item.promoDiscount = price
        val presenter = owner.viewModel
        val prodSku = item.productSku
        val itemSku = item.itemSku
        val normalPrice = item.normalPrice
        val pickupCode = item.pickupPointCode
        var updateData: Double? = null
        if (presenter != null) {
          // The selling price is derived from the discount and the normal price. It stays null
          // without a viewModel, and the price field is then blanked.
          updateData = presenter.presenter.calcSellingPrice(price, normalPrice)
          val selectedProd = presenter.selectedProduct
          if (selectedProd == null) {
            val createPromoItem = presenter.viewModel.findProductItem(prodSku, itemSku,
                pickupCode)
            if (createPromoItem != null) {
              createPromoItem.promoDiscount = price
              createPromoItem.promoSellingPrice = updateData
            }
          } else {
            selectedProd.promoDiscount = price
            selectedProd.promoSellingPrice = updateData
          }
        }
        item.promoSellingPrice = updateData
        owner.setSellingPriceText(item.promoSellingPrice)
        PromoItemBinder.validatePromoDiscount(`owner`)
        PromoItemBinder.validateSellingPrice(`owner`)
      }
      else -> {
        // A null parse result is stored as it is and passed on to the product.
        val quota = parseIntOrNull(s?.toString())
        item.stockQuota = quota
        // The cursor moves to the end only while the quota field has focus.
        if (owner.binding.etStockQuotaText.isFocused) {
          val stockQuotaEt = owner.binding.etStockQuotaText
          stockQuotaEt.setSelection(stockQuotaEt.length())
        }
        val presenter = owner.viewModel
        if (presenter != null) {
          val prodSku = item.productSku
          val itemSku = item.itemSku
          val stockQuota = item.stockQuota
          val pickupCode = item.pickupPointCode
          val selectedProd = presenter.selectedProduct
          // Same rule as the other branches: the selected product wins over the SKU and pickup
          // point lookup.
          if (selectedProd != null) {
            selectedProd.stockQuota = stockQuota
          } else {
            val createPromoItem = presenter.viewModel.findProductItem(prodSku, itemSku,
                pickupCode)
            if (createPromoItem != null) {
              createPromoItem.stockQuota = stockQuota
            }
          }
        }
        // This repeats the steps of validatePromoDiscount but checks the stock quota instead. It
        // is skipped when the owner has no promo item.
        val promoItem = owner.promoItem
        if (promoItem != null) {
          promoItem.promoStockQuotaValid =
            PromoItemValidator.validateStockQuota(promoItem, promoItem.promoType, false)
          promoItem.valueChanged = true
          val fragment = owner.fragment
          if (fragment != null) {
            val isValid = promoItem.isValid()
            fragment.binding.footerAction.setActionButtonEnabled(isValid)
          }
          owner.updateErrorBackgrounds(promoItem)
        }
      }
    }
  }

  /**
   * These empty handlers exist only so the beforeTextChanged and onTextChanged branches have
   * something to call.
   */
  private fun beforeDiscountTextChanged(
    start: Int,
    count: Int,
    after: Int,
    charSequence: CharSequence?,
  ): Unit {
  }

  private fun beforeSellingPriceTextChanged(
    start: Int,
    count: Int,
    after: Int,
    charSequence: CharSequence?,
  ): Unit {
  }

  private fun beforeStockQuotaTextChanged(
    start: Int,
    count: Int,
    after: Int,
    charSequence: CharSequence?,
  ): Unit {
  }

  private fun onDiscountTextChanged(
    start: Int,
    count: Int,
    after: Int,
    text: CharSequence?,
  ): Unit {
  }

  private fun onSellingPriceTextChanged(
    start: Int,
    count: Int,
    after: Int,
    text: CharSequence?,
  ): Unit {
  }
}

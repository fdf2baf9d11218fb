/*
 * Binds one wholesale tier row and keeps its quantity, discount and price fields in step with a
 * WholesalePriceUiModel. Each bind method detaches the field's watcher, writes the model value and
 * re-attaches it, so writes made while binding are not treated as edits. The validation methods
 * cancel the adapter's shared job for their field before starting a new one. The show methods turn
 * the model's error codes into field state and helper text. Methods that read dataSource use
 * bindingAdapterPosition, so they act on the row the holder shows when called.
 */
package app.product.variant

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding6.WholesalePriceItemBinding as LayoutBinding
import app.product.variant.WholesaleFieldChangeHandler as WholesaleFieldWatcher
import app.ui.MessagePopup
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

internal class WholesalePriceViewHolder2(
    val adapter: WholesalePriceAdapter,
    val binding: LayoutBinding) : RecyclerView.ViewHolder(binding.rootView) {

  companion object {
    const val DEFAULT_INDEX = 0

    fun isUnset(model: WholesalePriceUiModel): Boolean {
      // A tier counts as unset when quantity is 0 and the discount truncates to 0. For example,
      // quantity 0 with discount 0.4 is unset, and the bind methods then leave the text of all
      // three fields as it was.
      return model.quantity == DEFAULT_INDEX && model.wholesaleDiscount.toInt() == DEFAULT_INDEX
    }
  }

  val rootContext: Context get() = binding.rootView.context

  fun restartCollector() {
    adapter.priceJob?.cancel()
    adapter.priceJob = adapter.scope.launch { with(ScrollToEndJob(adapter, this@WholesalePriceViewHolder2)) { execute() } }
  }

  fun showDiscountHint(it: Blue3TextField, model: WholesalePriceUiModel) {
    // The field is reset to state 1 first. The hint path below only changes the helper text.
    it.setState(1)
    if (model.thresholdEnabled && model.minWholesaleDiscount > 0) {
      val quantityAsString = binding.actionView.getText()
      // With a blank quantity the method returns after the state reset, leaving any helper text
      // already shown.
      if (AppUtils2.isBlankString( quantityAsString)) return
      // Only the digits of the field text are read, so a formatted quantity with separators
      // parses to its plain value.
      if (quantityAsString.filter { c -> c.isDigit() }.toInt() >= model.minQuantity) it.showHelperText(
          rootContext.getString(R.string.text_threshold_wholesale_hint,
              model.minWholesaleDiscount.toInt()))
      else
        it.hideHelperText()
    } else {
      it.hideHelperText()
    }
  }

  fun showDiscountError(model: WholesalePriceUiModel) {
    val it = binding.listView
    val discountErrorCode = model.discountErrorCode

        // No error code falls back to the hint. A code that matches none of the checks below
        // leaves the field's state and helper text as they were.
        if (discountErrorCode == null) {
      showDiscountHint(it, model)
    } else {
    if (discountErrorCode == PriceAndStockErrorCode.WHOLESALE_DISCOUNT_SHOULD_BE_HIGHER_THAN_ABOVE_FIELDS) {
      it.setState(3)
      it.showHelperText(rootContext.getString(R.string.text_wholesale_discount_should_be_higher_hint))
    }
    if (discountErrorCode == PriceAndStockErrorCode.WHOLESALE_DISCOUNT_CANNOT_BE_ZERO) {
      it.setState(3)
      it.showHelperText(rootContext.getString(R.string.text_wholesale_discount_cannot_be_zero))
    }
    if (discountErrorCode == PriceAndStockErrorCode.WHOLESALE_DISCOUNT_CANNOT_BE_LOWER_THAN_THRESHOLD) {
      it.setState(3)
      it.showHelperText(
          rootContext.getString(R.string.text_threshold_wholesale_error, model.minWholesaleDiscount.toInt()))
    }
  }
  }

  fun showPriceError(model: WholesalePriceUiModel) {
    val it = binding.footerView
    val priceErrorCode = model.priceErrorCode

        if (priceErrorCode == null) {
      it.setState(1)
      it.hideHelperText()
    } else {
    if (priceErrorCode == PriceAndStockErrorCode.WHOLESALE_PRICE_CANNOT_BE_ZERO) {
      it.setState(3)
      it.showHelperText(rootContext.getString(R.string.text_wholesale_price_cannot_be_zero))
    }
  }
  }

  fun showQuantityError(model: WholesalePriceUiModel) {
    val it = binding.actionView
    val quantityErrorCode = model.quantityErrorCode
        if (quantityErrorCode == null) {
      it.setState(1)
      it.hideHelperText()
    } else {
    if (quantityErrorCode == PriceAndStockErrorCode.WHOLESALE_PRICE_QUANTITY_SHOULD_BE_HIGHER_THAN_ABOVE_FIELDS) {
      it.setState(3)
      it.showHelperText(rootContext.getString(R.string.text_wholesale_price_quantity_should_be_higher_hint))
    }
    if (quantityErrorCode == PriceAndStockErrorCode.WHOLESALE_PRICE_QUANTITY_SHOULD_BE_MORE_THAN_MINIMUM) {
      it.setState(3)
      it.showHelperText(
          rootContext.getString(R.string.text_wholesale_price_quantity_more_than_minimum, 2))
    }
  }
  }

  fun bindDiscountField(it: Blue3TextField, model: WholesalePriceUiModel) {
    it.removeTextChangeListener(discountTextWatcher)
    // The watcher is removed before setText and re-added afterwards, so writing the model value
    // does not count as an edit.
    if (!isUnset(model)) it.setText(model.wholesaleDiscount.toInt().toString())
    it.addTextChangeListenerWithLimit(200L, discountTextWatcher)
  }

  fun bindQuantityField(it: Blue3TextField, model: WholesalePriceUiModel) {
    it.removeTextChangeListener(quantityTextWatcher)
    if (!isUnset(model)) {
      val quantityAsString = model.quantity.toString()
      it.setText(AppUtils2.formatCurrency( rootContext, quantityAsString))
      // Each time a set tier is bound, the entry at the holder's current position gets its
      // quantity passed to reMapQuantityDiscountMapping.
      adapter.dataSource[bindingAdapterPosition].reMapQuantityDiscountMapping(model.quantity)
    }
    it.addTextChangeListenerWithLimit(200L, quantityTextWatcher)
  }

  fun bindPriceField(it: Blue3TextField, model: WholesalePriceUiModel) {
    it.removeTextChangeListener(priceTextWatcher)
    if (!isUnset(model)) {
      val price = adapter.basePrice
      // The price is derived from the base price, not read from the field. For example, basePrice
      // 50000 with discount 10 gives (100 − 10) × 50000 / 100 = 45000. The result is stored on the
      // model during binding.
      model.price = (100.0 - model.wholesaleDiscount) * price / 100.0
      // The price is shown as a whole number, so 44999.5 displays as 44999 before currency
      // formatting.
      val priceAsString = model.price?.let { AppUtils2.doubleOrZero( it).toInt() }.toString()
      it.setText(AppUtils2.formatCurrency( rootContext, priceAsString))
    }
    it.addTextChangeListenerWithLimit(200L, priceTextWatcher)
  }

  fun onDiscountChanged() {
    val model = adapter.dataSource[bindingAdapterPosition]
    if (!binding.actionView.getText().isBlank()) {
      adapter.discountJob?.cancel()
      // This runs only when the quantity field has text. Any pending discount job, from any row,
      // is cancelled first.
      adapter.discountJob = AppUtils2.async(adapter.scope,
          block = WholesalePriceValidator(this, adapter, null, model) as suspend () -> Unit)
    }
    // The toast does not depend on the quantity check, so a discount of 61 warns and 60 does not.
    if (model.wholesaleDiscount > 60) {
      val context = rootContext
      MessagePopup(context, rootContext.getString(R.string.text_error_discount_max_60)).showToast()
    }
  }

  fun validatePrice() {
    if (!binding.footerView.getText().isBlank()) {
      val model = adapter.dataSource[bindingAdapterPosition]
      // The price is truncated before the check, so 0.9 becomes 0 and is flagged. A price of 1.0
      // or more clears the error.
      if (AppUtils2.intOrZero( model.price?.toInt()) < 1) {
        model.priceErrorCode = PriceAndStockErrorCode.WHOLESALE_PRICE_CANNOT_BE_ZERO
      } else {
        model.priceErrorCode = null
      }
      showPriceError(model)
    }
  }

  fun validateQuantity() {
    // With a blank quantity nothing is launched, and any earlier quantity job is left running.
    if (!binding.actionView.getText().isBlank()) {
      val model = adapter.dataSource[bindingAdapterPosition]
      adapter.quantityJob?.cancel()
      adapter.quantityJob = AppUtils2.async(adapter.scope,
          block = { ApplyWholesalePriceJob(this, adapter, model).execute() })
    }
  }

  /**
   * Kind 0 watches quantity, 1 discount and 2 price. These are vals, so the instance each bind
   * method removes is the same one it added before.
   */
  val quantityTextWatcher = WholesaleFieldWatcher(adapter, this,  0)

  val discountTextWatcher = WholesaleFieldWatcher(adapter, this, 1)

  val priceTextWatcher = WholesaleFieldWatcher(adapter, this, 2)
}

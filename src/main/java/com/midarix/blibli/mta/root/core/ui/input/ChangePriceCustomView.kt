/*
 * Edits a product's normal price, discount percentage and selling price as three linked text
 * fields backed by one ChangePriceModel copy. A change in any field, whether by typing, by losing
 * focus or through setPrices, is parsed with the shared DecimalFormat, clamped, and used to
 * recompute the other two values. These values are written into the model, reported to the
 * registered listeners and redrawn with the rewritten field's watcher detached, so the update does
 * not re-enter itself. Each recompute ends in updatePromoInfo, which checks the selling price
 * against the campaign range.
 */
package com.midarix.blibli.mta.root.core.ui.input

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import app.databinding.QuantityInputBaseBinding
import formatter.formatDouble
import formatter.parseDouble
import app.product.mapper.parseFormattedPrice
import app.util4.NumberFormatUtils
import app.util4.doubleOrZero
import util.formatGroupedNumber
import app.util4.onThrottledClick
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.lib.model.ChangePriceModel
import pricing.DecimalSeparatorWatcher
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil

class ChangePriceCustomView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Returns the discount as a percentage of normalPrice, clamped to 0..100; a zero normal
         * price returns 0 instead of dividing by zero. Example: normal 200000 and discounted
         * 150000 give 25.0, a discounted price above normal gives 0, and a negative one gives 100.
         */
        private fun calculateDiscountPercent(normalPrice: Double, discountedPrice: Double): Double {
            if (normalPrice == 0.0) return 0.0
            val discountPercentage = ((normalPrice - discountedPrice) / normalPrice) * 100
            return when {
                discountPercentage > 100.0 -> 100.0
                discountPercentage < 0.0 -> 0.0
                else -> discountPercentage
            }
        }

        // Replaces the text while keeping the cursor close to where it was
        private fun EditText.setTextKeepCursor(s: String) {
            // The cursor moves one place right when the new text is longer and one left when it is
            // shorter, matching one inserted or removed grouping separator; a cursor at 0 stays
            // put. Example: the field holds 10000 with the cursor at 5 and 10.000 arrives, so the
            // cursor goes to 6.
            var cursorPosition = this.selectionStart
            if(cursorPosition != 0){
                if (s.length > this.text.length) cursorPosition += 1
                else if(s.length < this.text.length && this.text.length >= 2) cursorPosition -= 1
            }
            this.setText(s)
            // Clamping to the new length and to at least 0 keeps setSelection in range, which
            // would otherwise throw IndexOutOfBoundsException.
            cursorPosition = when {
                cursorPosition > s.length -> s.length
                else -> cursorPosition
            }
            this.setSelection(cursorPosition.coerceAtLeast(0))
        }
    }

    /**
     * Each listener is optional and skipped while null; each setter replaces the previous one, so
     * there is at most one listener per kind.
     */
    private var normalPriceListener: ((Double) -> Unit)? = null
    private var discountListener: ((Double) -> Unit)? = null
    private var discountPriceListener: ((Double) -> Unit)? = null
    private var discountFocusListener: ((Double) -> Unit)? = null
    private var sellingPriceListener: ((Double) -> Boolean)? = null

    val binding: QuantityInputBaseBinding = QuantityInputBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every parse and grouped format in this view uses this instance; setLanguage swaps its
     * symbols, which changes the decimal separator both for reading the fields and for writing
     * them.
     */
    private val decimalFormat : DecimalFormat = DecimalFormat().apply { decimalFormatSymbols = DecimalFormatSymbols() }

    /**
     * Whole numbers use pattern "0" and others "#.#", so the discount shows at most one fractional
     * digit, e.g. 25.0 becomes "25"; the !! throws if the formatter returns null.
     */
    private fun formatNumber(number: Double): String {
        return if(number % 1 == 0.0) {
            NumberFormatUtils.formatWithPattern(languageCode, "0", number)!!
        } else {
            NumberFormatUtils.formatWithPattern(languageCode, "#.#", number)!!
        }
    }

    /**
     * Caps the typed price at the normal price and derives the discount from it; no lower bound is
     * applied here. Example: normal 100000 and typed 120000 give selling 100000 and discount 0,
     * while typed 75000 gives discount 25. This field is rewritten too, so it is regrouped while
     * the user types.
     */
    fun updateSellingPriceFromText(sellingPriceEditableText: String) {
        val newSellingPrice = parseDouble(decimalFormat, sellingPriceEditableText)
        val normalPrice = priceModel.normalPrice
        val synchronizedSellingPrice = if(newSellingPrice >= normalPrice) {
            normalPrice
        } else {
            newSellingPrice
        }
        priceModel.sellingPrice = synchronizedSellingPrice
        discountPriceListener?.invoke(priceModel.sellingPrice)
        sellingPriceListener?.invoke(priceModel.sellingPrice)
        val newDiscount = calculateDiscountPercent(normalPrice, synchronizedSellingPrice)
        priceModel.discount = newDiscount
        discountListener?.invoke(priceModel.discount)
        updateDiscountText(formatNumber(newDiscount))
        updateDiscountPriceText(synchronizedSellingPrice.formatGroupedNumber(decimalFormat))

        updatePromoInfo(synchronizedSellingPrice)
    }

    fun updateDiscountFromText(discountEditableText: String) {
        // Keep at most one digit after the decimal separator
        if(discountEditableText.length >= 4 && discountEditableText[discountEditableText.length - 3] ==  decimalFormat.decimalFormatSymbols.decimalSeparator) {
            val newDiscountText = discountEditableText.substring(0, discountEditableText.length - 1)
            updateDiscountText(newDiscountText)
            return
        }
        val newDiscount = parseDouble(decimalFormat, discountEditableText)

        // The discount that inserted by user must between 0 and 100
        val synchronizedDiscount = if (newDiscount < 0.0) {
            updateDiscountText(formatNumber(0.0))
            0.0
        } else if (newDiscount >= 100.0) {
            updateDiscountText(formatNumber(100.0))
            100.0
        } else {
            newDiscount
        }
        // Update Listener Data
        priceModel.discount = synchronizedDiscount
        discountListener?.invoke(priceModel.discount)
        val normalPrice = priceModel.normalPrice
        // The selling price is rounded up to a whole unit. Example: normal 99999 at 12.5% gives
        // 99999 − 12499.875 = 87499.125, which becomes 87500.
        val newSellingPrice = ceil(normalPrice - ((normalPrice * synchronizedDiscount) / 100))
        // Update Listener Data
        priceModel.discount = synchronizedDiscount
        discountListener?.invoke(priceModel.discount)
        priceModel.sellingPrice = newSellingPrice
        discountPriceListener?.invoke(priceModel.sellingPrice)
        sellingPriceListener?.invoke(priceModel.sellingPrice)
        updateDiscountPriceText(newSellingPrice.formatGroupedNumber(decimalFormat))

        updatePromoInfo(newSellingPrice)
    }
    /**
     * Rounds the value up with ceil and formats it, then reuses the String overload so both entry
     * points parse the same way.
     */
    private fun setNormalPrice(normalPriceEditableText: Double?) = setNormalPrice(formatDouble(ceil(normalPriceEditableText.doubleOrZero()), decimalFormat))
    private fun setNormalPrice(normalPriceEditableText: String) {
        val normalPriceDouble = parseDouble(decimalFormat, normalPriceEditableText)
        priceModel.normalPrice = normalPriceDouble.parseFormattedPrice(decimalFormat)
        normalPriceListener?.invoke(priceModel.normalPrice)
        val percentage = priceModel.discount
        val normalPrice = priceModel.normalPrice
        // The current discount is kept and the selling price is recomputed from it, rounded up.
        val newDiscountPrice = ceil(normalPrice - ((normalPrice * percentage) / 100))

        // The percent is recomputed from the rounded price, so it can drift from the kept one.
        // Example: normal 99999 at 12.5% gives 87500, and the stored discount becomes 12499 /
        // 99999 × 100 ≈ 12.4991.
        val maximumPercentage = calculateDiscountPercent(priceModel.normalPrice, newDiscountPrice)

        priceModel.discount = maximumPercentage
        discountListener?.invoke(priceModel.discount)
        priceModel.sellingPrice = newDiscountPrice
        discountPriceListener?.invoke(priceModel.sellingPrice)
        sellingPriceListener?.invoke(priceModel.sellingPrice)
        val normalPriceString = priceModel.normalPrice.formatGroupedNumber(decimalFormat)
        // The watcher is detached while the grouped text is written back; otherwise setText would
        // call afterTextChanged and re-enter setNormalPrice.
        binding.etNormalPriceText.removeTextChangedListener(normalPriceWatcher)
        binding.etNormalPriceText.setTextKeepCursor(normalPriceString)
        binding.etNormalPriceText.addTextChangedListener(normalPriceWatcher)
        updateDiscountText(formatNumber(maximumPercentage))
        updateDiscountPriceText(newDiscountPrice.formatGroupedNumber(decimalFormat))

        updatePromoInfo(newDiscountPrice)
    }

    /**
     * Both setters go through the same paths as typed input, so listeners fire and the fields are
     * reformatted; the selling price is rounded up before that.
     */
    private fun setDiscount(discount: Double?) = updateDiscountFromText(formatNumber(discount.doubleOrZero()))
    private fun setDiscountPrice(discountPriceEditableText: Double?) {
        val discountPriceString = formatDouble(ceil(discountPriceEditableText.doubleOrZero()), decimalFormat)
        updateSellingPriceFromText(discountPriceString)
    }

    /**
     * These getters read the visible field text, not priceModel, so they return what is shown;
     * getSellingPrice reads the model instead.
     */
    fun getDiscount(): Double? {
        val edtText = binding.etDiscountText.text.toString()
        return parseDouble(decimalFormat, edtText)
    }


    fun getDiscountPrice(): Double? {
        val edtText = binding.etDiscountPriceText.text.toString()
        return parseDouble(decimalFormat, edtText)
    }

    fun getNormalPrice(): Double? {
        val edtText = binding.etNormalPriceText.text.toString()
        val normalPriceDouble = parseDouble(decimalFormat, edtText)
        return normalPriceDouble
    }

    fun getSellingPrice(): Double? = priceModel.sellingPrice
    /**
     * The same detach, write and reattach steps as for the normal price field, so rewriting the
     * discount does not run updateDiscountFromText again; updateDiscountPriceText below does the
     * same for its field.
     */
    fun updateDiscountText(discountString: String) {
        binding.etDiscountText.removeTextChangedListener(discountWatcher)
        binding.etDiscountText.setTextKeepCursor(discountString)
        binding.etDiscountText.addTextChangedListener(discountWatcher)
    }

    fun updateDiscountPriceText(discountPriceString: String) {
        binding.etDiscountPriceText.removeTextChangedListener(discountPriceWatcher)
        binding.etDiscountPriceText.setTextKeepCursor(discountPriceString)
        binding.etDiscountPriceText.addTextChangedListener(discountPriceWatcher)
    }
    /**
     * Each call overwrites the previous text and style, so when several notices apply in setPrices
     * only the last one checked stays visible.
     */
    fun showNormalPriceInfo(style: Int, errorText: String) {
        binding.tvNormalPriceInfo.setVisible()
        binding.tvNormalPriceInfo.text = errorText
        binding.tvNormalPriceInfo.setTextAppearance(style)
    }
    fun hidePriceError() {
        binding.llPriceError.setGone()
        binding.promotionInformation.setTextAppearance(2132017783)
    }

    /**
     * The promotion line always shows the price. The range check runs only for an upcoming or
     * ongoing promo on an enabled model with both bounds known, and every other case hides the
     * error.
     */
    fun updatePromoInfo(sellingPrice: Double) {
        binding.promotionInformation.text = context.getString(2131954733, formatDouble(sellingPrice, decimalFormat))
        if((priceModel.upcomingBlibliPromo || priceModel.ongoingBlibliPromo) && priceModel.enabled) {

            val promoMaximum = priceModel.maximumCampaignPrice
            val promoMinimum = priceModel.minimumCampaignPrice
            if (promoMinimum != null && promoMaximum != null) {
                val promoMaximumDouble = promoMaximum.toDouble()
                val promoMinimumDouble = promoMinimum.toDouble()
                val formattedPromoMinimum = NumberFormatUtils.formatIdNumber(promoMinimumDouble)
                val formattedPromoMaximum = NumberFormatUtils.formatIdNumber(promoMaximumDouble)
                // Both bounds are inclusive. Example: with range 50000..80000, a selling price of
                // 85000 shows the error with both formatted bounds, while 80000 hides it.
                if( (promoMinimumDouble <= sellingPrice) && (sellingPrice <= promoMaximumDouble) ) {
                    hidePriceError()
                    return
                }
                val error = context.getString(2131951930, formattedPromoMinimum, formattedPromoMaximum)
                belowMinimum = sellingPrice < promoMinimumDouble
                binding.llPriceError.setVisible()
                binding.priceErrorText.text = error
                binding.promotionInformation.setTextAppearance(2132017785)
            } else {
                hidePriceError()
            }
        } else {
            hidePriceError()
        }

    }

    private var languageCode: String = "id"
    /**
     * The new symbols change how all fields are parsed and formatted, and the discount field then
     * accepts only digits and this language's decimal separator. Each call adds another
     * DecimalSeparatorWatcher without removing earlier ones.
     */
    fun setLanguage(language: String) {
        languageCode = language
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale(language))
        val separator = decimalFormat.decimalFormatSymbols.decimalSeparator
        binding.etDiscountText.keyListener = DigitsKeyListener.getInstance("0123456789$separator")
        binding.etDiscountText.addTextChangedListener(DecimalSeparatorWatcher(separator, this))
    }

    /**
     * Starts as a default model so the methods can run before setPrices; setPrices replaces it
     * with the object returned by copy(), and every later write goes there.
     */
    private var priceModel: ChangePriceModel = ChangePriceModel()
    fun setPrices(changePriceModel: ChangePriceModel) {
        priceModel = changePriceModel.copy()
        // Order matters. The normal price is set first, the discount then recomputes the selling
        // price, and last the given selling price, capped at normal, recomputes the discount, so
        // it decides the end state. Example: normal 100000, discount 10 and selling 80000 end as
        // discount 20.
        setNormalPrice(changePriceModel.normalPrice)
        setDiscount(changePriceModel.discount)
        setDiscountPrice(changePriceModel.sellingPrice)
        // Disable inputs and show promotion notices
        if(!priceModel.enabled) {
            binding.etDiscountText.setTextAppearance(2132017604)
            binding.etDiscountText.isEnabled = false
            binding.etNormalPriceText.setTextAppearance(2132017604)
            binding.etNormalPriceText.isEnabled = false
            binding.etDiscountPriceText.setTextAppearance(2132017604)
            binding.etDiscountPriceText.isEnabled = false
            if(priceModel.upcomingBlibliPromo) {
                var textNotice = context.getString(2131955418)
                showNormalPriceInfo(2132017640, textNotice)
            }
            if(priceModel.ongoingBlibliPromo) {
                val campaignPrice = NumberFormatUtils.formatIdNumber((priceModel.campaignPrice).doubleOrZero())
                var textNotice = context.getString(2131953892, campaignPrice)
                showNormalPriceInfo(2132017650, textNotice)
            }
            if(priceModel.upcomingPromoDiscount) {
                var textNotice = context.getString(2131955420)
                showNormalPriceInfo(2132017640, textNotice)
            }
            if(priceModel.ongoingPromoDiscount) {
                var textNotice = context.getString(2131953894)
                showNormalPriceInfo(2132017640, textNotice)
            }

        }
    }

    /**
     * Fires on every edit; setNormalPrice rewrites this field with the watcher detached, so the
     * edit does not loop.
     */
    private val normalPriceWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(normalPriceEditableText: Editable?) {
            setNormalPrice(normalPriceEditableText.toString())
        }
    }

    private val discountWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(percentageEditableText: Editable?) {
            // An emptied field counts as a 0 discount: the model and the selling price update, but
            // the field stays empty because 0 is not rewritten.
            if (percentageEditableText.isNullOrEmpty()) return updateDiscountFromText("0")
            updateDiscountFromText(percentageEditableText.toString())
        }
    }
    private val discountPriceWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Text is passed as is, so an empty field goes straight to parseDouble.
        override fun afterTextChanged(s: Editable?) {
            updateSellingPriceFromText(s.toString())
        }
    }

    fun setOnNormalPriceChangedListener(onNormalPriceChangedListener: (price: Double) -> Unit) {
        this.normalPriceListener = onNormalPriceChangedListener
    }

    fun setOnSellingPriceChangedListener(onSellingPriceChangedListener: (price: Double) -> Boolean) {
        this.sellingPriceListener = onSellingPriceChangedListener
    }

    fun setOnDiscountChangedListener(onDiscountChangedListener: (price: Double) -> Unit) {
        this.discountListener = onDiscountChangedListener
    }
    fun setOnDiscountFocusChangedListener(onDiscountFocusChangedListener: (price: Double) -> Unit) {
        this.discountFocusListener = onDiscountFocusChangedListener
    }

    fun setOnDiscountPriceChangedListener(onDiscountPriceChangedListener: (price: Double) -> Unit) {
        this.discountPriceListener = onDiscountPriceChangedListener
    }
    private var belowMinimum :Boolean = false

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding,
     * decimalFormat, priceModel and the watchers all exist before this block. Leaving the normal
     * or selling price field re-parses and reformats it, and leaving the discount field is the
     * only place discountFocusListener fires.
     */
    init {
        binding.etNormalPriceText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) setNormalPrice(binding.etNormalPriceText.text.toString())
        }
        binding.etDiscountText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) discountFocusListener?.invoke(priceModel.discount)
        }
        binding.etDiscountPriceText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) updateSellingPriceFromText(binding.etDiscountPriceText.text.toString())
        }
        // Clicks within 1000 ms of each other are throttled; the dialog shows whatever error text
        // updatePromoInfo last wrote.
        binding.tvPriceErrorMoreInfo.onThrottledClick(1000L) {
            AlertDialog.Builder(context).setMessage(binding.priceErrorText.text).show()
        }
    }
}

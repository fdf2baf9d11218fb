/*
 * Dialog that collects a quota, a quantity and a price for a product discount, parses them with
 * the device language's number format, and passes them to a VariantCallbackFunction. Text watchers
 * recompute the submit button state. The quota field's watcher is attached once in onCreate,
 * unless the type is "PRODUCT_STOCK", which hides that field. The quantity and price watchers are
 * attached only while their field has focus. Submitting passes the parsed values and then
 * dismisses the dialog.
 */
package app.promo2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractInputFormBinding
import app.dialog2.BaseDialog2
import app.product.variant.VariantCallbackFunction
import app.util4.setGone
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ProductQuotaDialog(
    context: Context,
    private val typeDiscount: String,
    private val productQuotaListener: VariantCallbackFunction
) : BaseDialog2(context) {

    /**
     * Inflated at construction with no parent. onCreate later sets its root as the content view.
     */
    val binding =
        DataBindingUtil.inflate<AbstractInputFormBinding>(layoutInflater, 2131558567,
            null, false)

    /**
     * The lazy value is read immediately inside run, so the separators are fixed when the dialog
     * is constructed. They follow only the language of the first configured locale, not its
     * country. For example, with German, "1.234,5" parses to 1234.5.
     */
    val priceFormat = run {
        val localeCode by lazy {
            context.resources.configuration.locales[0].language
        }
        DecimalFormat().apply {
            decimalFormatSymbols =
                DecimalFormatSymbols(Locale(localeCode))
        }
    }

    override val title: String get() =
        "Promo Discount - Create Promo Discount Product Detail Page"

    override val dialogClassName: String get() =
            "om.gdn.blibli.mta.root.module.promotion.view.impl.discount.ChangeAllDiscountDialog"

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            // For stock discounts the quota field is hidden and gets no watcher, so it never
            // affects the button state.
            if (typeDiscount == "PRODUCT_STOCK") {
                weightInput.setGone()
            } else {
                weightInput.addTextChangedListener(quotaTextWatcher)
            }
            // Adding and removing the watcher with focus means quantity edits re-check the button
            // only while this field is focused.
            quantityInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    quantityInput.addTextChangedListener(quantityTextWatcher)
                } else {
                    quantityInput.removeTextChangedListener(quantityTextWatcher)
                }
            }
            priceInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    priceInput.addTextChangedListener(priceTextWatcher)
                } else {
                    priceInput.removeTextChangedListener(priceTextWatcher)
                }
            }
            // The quota's toInt() drops any fraction. For example, under a language that uses a
            // comma for decimals, "2,7" gives 2.
            footerAction.setActionButtonOnClickListener {
                // The listener (VariantCallbackFunction kind 4) takes the stock quota, the discount
                // and the selling price, each null when not given. The quota (the weight field) is
                // passed as null for "PRODUCT_STOCK", because that field is hidden and its text is
                // not part of the quota.
                productQuotaListener.invoke(
                    parseNumber(weightInput.text.toString().takeIf { typeDiscount != "PRODUCT_STOCK" })?.toInt(),
                    parseNumber(quantityInput.text.toString())?.toDouble(),
                    parseNumber(priceInput.text.toString())?.toDouble()
                )
                // Dismisses right after the callback returns, whatever values were passed.
                dismiss()
            }
            setContentView(root)
        }
        setupWindow()
    }

    /**
     * All three watchers behave the same way: each refreshes the submit state after every change
     * and ignores the other two callbacks.
     */
    private val quotaTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            refreshSubmitState()
        }
    }

    private val quantityTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            refreshSubmitState()
        }
    }

    private val priceTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            refreshSubmitState()
        }
    }

    /** The number in [text] as the device language writes it (grouping and decimal separators); null when blank or not a number. */
    private fun parseNumber(text: String?): Number? =
        if (text.isNullOrBlank()) null else runCatching { priceFormat.parse(text.trim()) }.getOrNull()

    // The quota is only required outside stock discounts; quantity or price must be filled
    private fun refreshSubmitState() {
        // Only blankness is checked here. Whether the text parses is decided at submit, where text
        // that cannot be parsed becomes null.
        val isPureStock = typeDiscount == "PRODUCT_STOCK"
        // For example, with a non-stock type, quota "5", an empty quantity and price "1000", the
        // button is enabled. Clearing the quota disables it again.
        binding.footerAction.setActionButtonEnabled(
            (isPureStock || !binding.weightInput.text.isBlank()
                    ) &&
            (!binding.quantityInput.text.isBlank() ||
                    !binding.priceInput.text.isBlank()
                    )
        )
    }
}

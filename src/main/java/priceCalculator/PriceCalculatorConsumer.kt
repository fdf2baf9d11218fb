package priceCalculator

import com.midarix.blibli.mta.product.model.ProductProfitMarginUiModel

/** Hands each profit margin the calculator's view model delivers to the dialog. */
class PriceCalculatorConsumer(private val fragment: PriceCalculatorDialogFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is ProductProfitMarginUiModel) fragment.showProfitMargin(value)
    }
}

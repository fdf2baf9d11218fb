package calculator

import priceCalculator.PriceCalculatorDialogFragment

/** A new price calculator dialog with no form data yet; the caller fills it before showing it. */
fun createEmptyOfFormData(): PriceCalculatorDialogFragment = PriceCalculatorDialogFragment()

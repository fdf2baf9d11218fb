package validation

/**
 * Remembers that a form's validation has failed once (AddEditProductShippingActivity sets it when
 * the shipping check or the shipping-type eligibility fails on Next).
 */
class ValidationTracker {

    var isFlagEnabled: Boolean = false
        private set

    fun setFlagEnabled() {
        isFlagEnabled = true
    }
}

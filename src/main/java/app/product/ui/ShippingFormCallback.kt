package app.product.ui

import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity.Companion.parseIntOrZero

/**
 * Callback shared by the shipping form; kind picks the handler, kinds 3 and 5 both go to next. Kind 0 (text input) and
 * the unlisted kinds (shipping type selection) are built only by ShippingActivityCallback, which nothing reaches: their
 * handlers are in the stays-out ShippingFormCallbackUnbuilt.kt and the dispatcher gives Unit for them.
 */
class ShippingFormCallback(
    @JvmField val activity: AddEditProductShippingActivity,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) { when (kind) { 0 -> Unit; 1 -> onDimensionFieldChanged(p1, activity); 2 -> onInfoClicked(p1, activity); 3 -> onNextClicked(p1, activity); 4 -> onDimensionChanged(p1, activity); 5 -> onNextClicked(p1, activity); else -> Unit } }

    private fun onInfoClicked(p1: Any?, activity: AddEditProductShippingActivity) {
        p1 as View
                activity.getString(2131952126)
    }

    /**
     * Checks a dimension field: a value of zero or below sets error state 3 and rewrites the text
     * to "0"; a later positive value clears the error.
     */
    private fun onDimensionFieldChanged(p1: Any?, activity: AddEditProductShippingActivity) {
        val blue3TextField = p1 as Blue3TextField
                val value = parseIntOrZero(blue3TextField.getText())
                val updateDimension = ShippingFormCallback(activity, 4)
                // State 3 marks the field as showing the required-value error
                if (blue3TextField.state == 3) {
                    if (value > 0) {
                        blue3TextField.state = 1
                        blue3TextField.hideHelperText()
                    }
                } else if (value <= 0) {
                    blue3TextField.state = 3
                    val errorCharacterRequired = activity.getString(2131953654)
                    blue3TextField.showHelperText(errorCharacterRequired)
                    blue3TextField.setText("0")
                }
                // Runs on every change, valid or not, so the package dimensions are recomputed
                // each time.
                updateDimension(value)
    }

    private fun onNextClicked(p1: Any?, activity: AddEditProductShippingActivity) {
        p1 as View
                activity.onNextClicked()
    }

    /**
     * The int argument is ignored; all four dimensions are read again from the fields.
     */
    private fun onDimensionChanged(p1: Any?, activity: AddEditProductShippingActivity) {
        p1 as Int
        // Pre-order is on when the screen's pre-order switch is checked.
        if (activity.viewBinding.third.bsPreOrder.isSwitchChecked()) {
                    activity.setDimensionFieldsState(true)
                }
                val binding = activity.viewBinding.second
                try {
                    activity.viewModel.fetchShippingDimensions(
                        binding.tfWeight.getText().toDouble(),
                        binding.tfHeight.getText().toDouble(),
                        binding.tfWidth.getText().toDouble(),
                        binding.tfLength.getText().toDouble(),
                    )
                } catch (error: Exception) {
                    val errorMessage = "error on package dimension changed"
                    activity.logger.error(
                        errorMessage,
                        error
                    )
                }
    }
}

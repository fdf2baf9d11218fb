package app.product.ui

import app.ui.action.ActionDispatcher2
import android.view.View
import app.binding3.TroubleshootBinding
import app.ui.dialog.ModalDialogHelper
import app.product.ui.ResponseMappingLambda as DialogButtonCallback
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity.Companion.parseIntOrZero

/**
 * Callback shared by the shipping form; kind picks the handler, kinds 3 and 5 both go to next, and
 * any unlisted kind handles a shipping type selection.
 */
class ShippingFormCallback(
    @JvmField val activity: AddEditProductShippingActivity,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) { when (kind) { 0 -> onInputChanged(p1, activity); 1 -> onDimensionFieldChanged(p1, activity); 2 -> onInfoClicked(p1, activity); 3 -> onNextClicked(p1, activity); 4 -> onDimensionChanged(p1, activity); 5 -> onNextClicked(p1, activity); else -> onShippingTypeSelected(p1, activity) } }

    /**
     * The action icon is shown only while the field has text; every change is passed on together
     * with the pending scroll target.
     */
    private fun onInputChanged(p1: Any?, activity: AddEditProductShippingActivity) {
        val blue3TextField = p1 as Blue3TextField
                val text = blue3TextField.getText()
                if (text.isEmpty()) {
                    blue3TextField.hideActionIcon()
                } else {
                    blue3TextField.showActionIcon()
                }
                activity.viewModelInstance.onInputTextChanged(text, activity.pendingScrollTarget)
    }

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
     * Changing shipping type may need a confirmation dialog; v applies the change, either straight
     * away or from the primary button.
     */
    private fun onShippingTypeSelected(p1: Any?, activity: AddEditProductShippingActivity) {
        val customData = p1 as ProductShippingTypeUiModel
                val binding = activity.viewBinding.fourthView as TroubleshootBinding
                val v =
                    ActionDispatcher2(
                        binding,
                        activity,
                        customData,
                        1
                    )
                val selectedShippingType =
                    activity.viewModel.getProductUiModel().productSpecificationShippingUiModel
                        .selectedShippingType
                val isSelectedTypeThree = selectedShippingType == 3
                val userPreferenceHasFreeShipping =
                    activity.loginSessionRepository.hasFreeShipping()
                val needsConfirmation =
                    activity.viewModelInstance.shouldConfirmShippingType(isSelectedTypeThree)
                // Users with free shipping never see the dialog and the change is applied at once.
                if (userPreferenceHasFreeShipping.not() && needsConfirmation) {
                    val dialog = ModalDialogHelper(
                        activity,
                        2,
                        activity.getString(2131952232),
                        activity.getString(2131952231),
                        1
                    )
                    dialog.setPrimaryButton(activity.getString(2131952213), ActionCallback(3, v))
                    dialog.setSecondaryButton(activity.getString(2131952167), { DialogButtonCallback(8).invoke(it) })
                    dialog.showDialog(false)
                } else v()
    }

    /**
     * The int argument is ignored; all four dimensions are read again from the fields.
     */
    private fun onDimensionChanged(p1: Any?, activity: AddEditProductShippingActivity) {
        p1 as Int
        if (activity.isPreOrderEnabled) {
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

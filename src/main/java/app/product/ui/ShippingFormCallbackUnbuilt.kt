// Stays out of the build: two handlers of app.product.ui.ShippingFormCallback, onInputChanged (kind 0) and
// onShippingTypeSelected (the else branch), moved here unchanged with the imports only they used.
// Their kinds are built only by app/product/ui/ShippingActivityCallback.kt, which nothing reaches; they name
// members declared nowhere: AddEditProductShippingActivity.viewModelInstance / viewBinding.fourthView /
// loginSessionRepository.hasFreeShipping, the view model's onInputTextChanged / shouldConfirmShippingType, and a
// shipping-type ActionDispatcher2(binding, activity, type, 1).
package app.product.ui

import app.ui.action.ActionDispatcher2
import android.view.View
import app.binding3.TroubleshootBinding
import app.ui.dialog.ModalDialogHelper
import app.product.ui.ResponseMappingLambda as DialogButtonCallback
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

/**
 * Holds two handlers for the shipping page. Each receives the event's payload as an untyped p1
 * plus the activity, and casts p1 to the one type its event carries, so the wrong payload throws
 * ClassCastException.
 */
internal class ShippingFormCallbackUnbuilt {

    /**
     * p1 is the text field whose text changed. Its action icon shows only while the field holds
     * text. The text then goes to the view model together with the activity's pendingScrollTarget.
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

    /**
     * The chosen type is wrapped in v, an ActionDispatcher2 that applies it. v runs immediately
     * unless a confirmation dialog is needed, in which case only the dialog's primary button runs
     * it, through ActionCallback(3, v).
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
                // The type already saved on the product (whether it is 3) is what the view model
                // uses to decide whether a change needs confirming.
                val isSelectedTypeThree = selectedShippingType == 3
                val userPreferenceHasFreeShipping =
                    activity.loginSessionRepository.hasFreeShipping()
                val needsConfirmation =
                    activity.viewModelInstance.shouldConfirmShippingType(isSelectedTypeThree)
                // The dialog appears only when the seller has no free-shipping preference and the
                // view model asks for confirmation. Example: hasFreeShipping true means v() runs
                // at once, whatever the rule says.
                if (userPreferenceHasFreeShipping.not() && needsConfirmation) {
                    val dialog = ModalDialogHelper(
                        activity,
                        2,
                        activity.getString(2131952232),
                        activity.getString(2131952231),
                        1
                    )
                    dialog.setPrimaryButton(activity.getString(2131952213), ActionCallback(3, v))
                    // The secondary button never runs v, so choosing it leaves the new type
                    // unapplied.
                    dialog.setSecondaryButton(activity.getString(2131952167), { DialogButtonCallback(8).invoke(it) })
                    dialog.showDialog(false)
                } else v()
    }
}

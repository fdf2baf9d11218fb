/*
 * Keeps the view model's set of selected delivery types in step with one checkbox. Each call adds
 * or removes a single delivery-type string, depending on the new checked state; which string is
 * used is fixed by the type passed at construction.
 */
package app.storeinfo.ui

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox

class StoreDeliveryCheckListener(
    private val owner: EditAdditionalInfoBottomSheet,
    private val type: Int,
): Function2<Blue3Checkbox, Boolean, Unit> {
    override operator fun invoke(checkbox: Blue3Checkbox, isChecked: Boolean) {
        // Type 0 maps to self pickup; every other value, not only 1, maps to courier.
        when (type) {
            0 -> {
                val selectedDeliveryTypes = owner.viewModel.selectedDeliveryTypes
                if (isChecked) {
                    selectedDeliveryTypes.add("CUSTOMER_SELF_PICKUP")
                } else {
                    selectedDeliveryTypes.remove("CUSTOMER_SELF_PICKUP")
                }
            }
            else -> {
                val selectedDeliveryTypes = owner.viewModel.selectedDeliveryTypes
                if (isChecked) {
                    selectedDeliveryTypes.add("COURIER")
                } else {
                    selectedDeliveryTypes.remove("COURIER")
                }
            }
        }
    }
}

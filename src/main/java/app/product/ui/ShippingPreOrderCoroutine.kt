/*
 * Restores the shipping screen's pre-order controls from the current pre-order state, and leaves
 * them untouched when pre-order is off.
 */
package app.product.ui

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel

class ShippingPreOrderCoroutine(
    val activity: AddEditProductShippingActivity
) {
    fun run() {
        val value: ProductPreOrderUiModel? = activity.viewModel.preOrderState.flow.value
        // A null state value throws here.
        val preOrder = value!!.preOrder
        if (!preOrder) {
            return
        }
        val binding = activity.viewBinding
        val preOrderLayout = binding.preOrderLayout
        (preOrderLayout.preOrderSwitch as Blue3Switch).isChecked = value!!.preOrder
        // The processing-time type checks its radio and fills in the numeric value. Otherwise the
        // date radio is checked and the stored date is shown.
        if (value!!.isProcessingTimeType) {
            val processingBinding = activity.viewBinding
            val layout = processingBinding.preOrderLayout
            (layout.processingTimeRadio as Blue3RadioButton).isChecked = true
            val s = value!!.preOrderValue.toString()
            layout.preOrderValueInput.setText(s)
            // Only WEEK changes the dropdown, to index 1, along with the unit label and
            // selectedPreOrderType. Other types keep the dropdown's current selection.
            if (value!!.preOrderType == "WEEK") {
                activity.selectedPreOrderType = "WEEK"
                (layout.preOrderTypeDropdown as Blue3Dropdown).setSelection(1)
                val string = activity.getString(2131954356)
                layout.preOrderUnitField.setText(string)
            }
        } else {
            val dateBinding = activity.viewBinding
            (dateBinding.preOrderLayout.preOrderDateRadio as Blue3RadioButton).isChecked = true
            activity.showPreOrderDate(value!!.preOrderDate)
        }
    }
}

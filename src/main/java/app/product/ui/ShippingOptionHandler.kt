/*
 * Handles the pre-order choices on the shipping screen's card form, chosen by mode. Modes 0 and 1
 * act only when their option is switched on. Each one records a scroll target, sends a lead time
 * and unit to updatePreOrder, and shows its own input while hiding the other. Each also sets its
 * own button to state 2 and unchecks the other button, setting that one to state 1. Any other mode
 * handles the unit dropdown and switches between days and weeks.
 */
package app.product.ui

import app.binding3.CardFormBinding
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

internal class ShippingOptionHandler private constructor(
    private val mode: Int,
    private val binding: CardFormBinding,
    private val activity: AddEditProductShippingActivity
) : Function1<Any?, Unit> {

    /**
     * The two-argument constructor always uses mode 0.
     */
    constructor(binding: CardFormBinding, activity: AddEditProductShippingActivity) : this(0, binding, activity)

    constructor(activity: AddEditProductShippingActivity, binding: CardFormBinding, mode: Int) : this(mode, binding, activity)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> if (value as Boolean) {
                // The unit follows the dropdown: position 0 sends DAYS and any other position
                // sends WEEK.
                activity.pendingScrollTarget = if (binding.cardView.getSelectedPosition() == 0) "DAYS" else "WEEK"
                activity.viewModelInstance.updatePreOrder(activity.leadTimeText, activity.pendingScrollTarget)
                binding.badge.setVisible()
                binding.emailField.setGone()
                binding.secondButton.setState(2)
                val radioButton = binding.firstButton
                radioButton.setChecked(false)
                radioButton.setState(1)
            }
            // Mode 1 takes the trimmed emailField text from the activity's form, not leadTimeText,
            // and always sends the DATE unit.
            1 -> if (value as Boolean) {
                activity.pendingScrollTarget = "DATE"
                activity.viewModelInstance.updatePreOrder(
                    activity.viewBinding.formBinding.emailField.text.trim().toString(),
                    activity.pendingScrollTarget
                )
                binding.badge.setGone()
                binding.emailField.setVisible()
                binding.firstButton.setState(2)
                val radioButton = binding.secondButton
                radioButton.setChecked(false)
                radioButton.setState(1)
            }
            else -> {
                val unitLabel = binding.unitLabel
                // position 0 of the dropdown is days, anything else is weeks
                if (value == 0) {
                    activity.pendingScrollTarget = "DAYS"
                    unitLabel.text = activity.getString(2131954355)
                    activity.viewModelInstance.updatePreOrder(activity.leadTimeText, "DAYS")
                } else {
                    activity.pendingScrollTarget = "WEEK"
                    unitLabel.text = activity.getString(2131954356)
                    activity.viewModelInstance.updatePreOrder(activity.leadTimeText, "WEEK")
                }
            }
        }
    }
}

package listeners

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberActivity

/**
 * The new phone number field's text listener on EditPhoneNumberActivity (as EditPhoneNumberActions case 5 on the
 * sheet): stores the number, puts the field back to its editing state and rechecks the submit button.
 */
class NewPhoneNumberChangeListener(private val activity: EditPhoneNumberActivity) : (Blue3TextField) -> Unit {
    override fun invoke(field: Blue3TextField) {
        activity.uiModel.phoneNumber = field.getText()
        activity.viewModel.newPhoneNumberState.value = Blue3TextField.TEXT_FIELD_STATE_EDIT
        EditPhoneNumberActivity.updateSubmitButton(activity)
    }
}

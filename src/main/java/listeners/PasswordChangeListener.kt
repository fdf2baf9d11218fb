package listeners

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberActivity

/**
 * The password field's text listener on EditPhoneNumberActivity (as EditPhoneNumberActions' else case on the sheet):
 * stores the text, puts the field back to its editing state and rechecks the submit button.
 */
class PasswordChangeListener(private val activity: EditPhoneNumberActivity) : (Blue3TextField) -> Unit {
    override fun invoke(field: Blue3TextField) {
        activity.uiModel.password = field.getText()
        activity.viewModel.passwordState.value = Blue3TextField.TEXT_FIELD_STATE_EDIT
        EditPhoneNumberActivity.updateSubmitButton(activity)
    }
}

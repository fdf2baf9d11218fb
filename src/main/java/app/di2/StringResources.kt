package app.di2

import androidx.annotation.StringRes
import com.midarix.blibli.mta.R

/** The texts of the dialog presenter's error banners and session dialogs (BaseDialogPresenter). */
object StringResources {
    @StringRes val stringErrorSystem: Int = R.string.error_system_title
    /** Takes the error detail as its one format argument. */
    @StringRes val stringErrorSystemWithMessage: Int = R.string.error_system_message
    @StringRes val stringTitleSessionExpired: Int = R.string.error_label_session_expired
    @StringRes val stringMessageSessionExpired: Int = R.string.error_session_expired_content
    @StringRes val stringButtonLogin: Int = R.string.action_dialog_login
    @StringRes val stringCoreErrorGeneralError: Int = R.string.general_error
    @StringRes val stringCoreMessageGeneralError: Int = R.string.general_error_message
    @StringRes val stringCoreErrorButtonOke: Int = R.string.alert_button_okay
}

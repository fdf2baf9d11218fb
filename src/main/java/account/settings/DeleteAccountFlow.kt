/*
 * Turns the delete-account eligibility result into a screen event: a true result proceeds to
 * deletion, and a false one reports the earlier request with its date.
 */
package account.settings

import com.midarix.blibli.mta.setting.model.DeleteAccountAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun deleteAccountFlow(it: Boolean, viewModel: SettingViewModel) {
    if (it) {
        viewModel.eventFlow.emit(DeleteAccountAction.ProceedDelete)
    } else {
        val date = Date(viewModel.timeProvider.requestDate)
        // The fixed English locale keeps month abbreviations the same on every device; requestDate
        // is read as epoch milliseconds.
        val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date)
        viewModel.eventFlow.emit(DeleteAccountAction.AlreadyRequested(formattedDate))
    }
}

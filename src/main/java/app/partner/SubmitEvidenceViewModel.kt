package app.partner

import app.remoteconfig2.BasicInfoViewHolder
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import password.PasswordBinding

/**
 * View model of the submit-evidence screen (SubmitEvidenceActivity), as the injector builds it
 * (SwitchingProvider case 55: the remote config handler and the evidence data source).
 */
class SubmitEvidenceViewModel(
    val remoteConfigHandler: BasicInfoViewHolder,
    val evidenceDataSource: PasswordBinding,
) : BaseViewModel() {

    /** The last submit's outcome (true when the server accepted the evidence); null until a submit answers. */
    val submitted = MutableStateFlow<Boolean?>(null)

    /** Each submit's outcome; the screen closes with RESULT_OK on true and stays on the form on false. */
    val submitEvidenceSuccess: Flow<Boolean> = submitted.filterNotNull()
}

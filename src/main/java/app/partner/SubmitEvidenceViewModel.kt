package app.partner

import app.remoteconfig2.BasicInfoViewHolder
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.SubmitEvidenceRequest
import com.midarix.blibli.mta.product.list.model.SubmitEvidenceUiModel
import app.util4.withLoading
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

    /**
     * Sends the form's evidence through ProductApi.submitEvidence: the product's SKU, the notes and the filled
     * links (joined by commas: the request holds one evidence URL text). [submitted] takes the answer's success
     * flag; a failure sets it false and is shown (as the stays-out EvidenceSubmitSubscriber does).
     */
    fun submitEvidence(model: SubmitEvidenceUiModel) {
        val request = SubmitEvidenceRequest(
            productSku = model.productSku,
            evidenceUrl = model.urlLinks.filter { it.isNotBlank() }.joinToString(","),
            notes = model.notes,
        )
        addDisposable(
            evidenceDataSource.productApi.submitEvidence(request)
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({ response -> submitted.value = response.body()?.isSuccess == true }) { error ->
                    submitted.value = false
                    showError(error)
                }
        )
    }
}

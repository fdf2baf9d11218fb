package app.storeinfo

import app.callback.ExplainExcuseRepository
import app.util.wrapper.TaggedWrapper as DialogCancelCallback
import app.util4.AppUtils2
import campaign.rtt.CampaignRepository
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.storeinfo.model.ui.NibSubmitUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.NibUploadUiModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.MutableLiveData
import app.model.status.StateKind
import okhttp3.RequestBody

/**
 * Each channel is unbuffered and exposed with receiveAsFlow, so every event goes to exactly one
 * collector and senders wait for it.
 */
class NibLegalViewModel(
    private val repository: CampaignRepository,
    private val analytics: DialogCancelCallback,
    private val excuseRepository: ExplainExcuseRepository
) : BaseViewModel() {

    /**
     * Builds a model and discards it; the instance is kept nowhere.
     */
    init {
        NibUploadUiModel()
    }

    val excuseChannel: Channel<NibUploadUiModel> =
        Channel()
    val excuseFlow =
        excuseChannel.receiveAsFlow()

    init {
        NibSubmitUiModel()
    }

    val submitChannel: Channel<NibSubmitUiModel> =
        Channel()
    val submitFlow =
        submitChannel.receiveAsFlow()

    val flagChannel: Channel<Boolean> =
        Channel()
    val flagFlow: Flow<Boolean> =
        flagChannel.receiveAsFlow()

    /**
     * The request is wrapped with a loading indicator that shows errors as a dialog, and the
     * subscription is registered so it is disposed with the view model.
     */
    fun submitExcuse(excuse: String) {
        AppUtils2.withLoading(excuseRepository.explainExcuse(excuse), this, ErrorDisplayMode.DIALOG)
            .subscribeWith(OrderPresenter(this)).also {
                addDisposable(it)
            }
    }

    /** The NIB document the upload sheet picked (NibUploadBottomSheet), until it is removed. */
    var nibFile: RequestBody? = null

    fun setFile(file: RequestBody?) {
        nibFile = file
    }

    fun resetFile() {
        nibFile = null
    }

    /** The upload sheet's state; nothing in the sheet starts an upload yet, so it stays at its default. */
    val stateFlow = MutableStateFlow(NibUploadState())

    /** [messages] under the name the upload sheet reports a failed file read on. */
    val status: MutableLiveData<StateKind>
        get() = messages

    override fun viewModelName(): String =
        "com.midarix.blibli.mta.storeinfo.viewmodel.NibLegalViewModel"
}

/*
 * Holds the give-solution screen's state: a submit flow for the chosen logistic option, a return
 * LiveData with a status view derived from it, and a logistic-option list.
 * ReturnGiveSolutionCallback writes to the internal flows, with index 0 filling the option list
 * and index 2 emitting to the submit flow, while screens read the public read-only views. As a
 * data class, its equals and hashCode come from the three constructor dependencies only.
 */
package directreturn.viewmodel

import biometric.crypto.UploadAirwayBillUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2
import androidx.lifecycle.map
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import directreturndata.ReturnCourierRepository as GetRefundReason
import directreturndata.ReturnSolutionRepository as GetReturnLogisticOption

data class ReturnGiveSolutionViewModel(
    private val getReturnLogisticOptionUseCase: GetReturnLogisticOption,
    private val getRefundReasonUseCase: GetRefundReason,
    private val submitAwbUseCase: UploadAirwayBillUseCase
) : BaseViewModel() {
    /**
     * Internal so ReturnGiveSolutionCallback can emit into it. It has no replay, so an option
     * emitted while nothing collects submitAwb is lost.
     */
    internal val _submitAwb = MutableSharedFlow<LogisticOption>()
    val submitAwb: SharedFlow<LogisticOption> = _submitAwb.asSharedFlow()

    override val logTag: String get() = "com.midarix.blibli.mta.directreturn.viewmodel.ReturnGiveSolutionViewModel"

    /** The return whose status returnStatusLiveData derives. */
    val returnLiveData = MutableLiveData<ReturnResponseV2>()

    val returnStatusLiveData: LiveData<ReturnStatus> = try {
        // isActionNeeded is true only when the flag is true; null gives false.
        returnLiveData.map { input ->
            ReturnStatus(
                rmaNumber = input.rmaNumber.orEmpty(),
                isActionNeeded = input.isActionNeeded == true,
                statusForSeoul = input.statusForSeoul.orEmpty(),
                warningMessageCode = input.warningMessageCode.orEmpty()
            )

        }
    } catch (e: Exception) {
        // Used if building the mapped LiveData throws: it has no sources and never emits.
        MediatorLiveData()
    }

    /**
     * Internal so the callback can emit into it; it starts empty.
     */
    internal val logisticOptionsStateFlow = MutableStateFlow<List<LogisticOption>>(emptyList())

    val logisticOptionsFlow: StateFlow<List<LogisticOption>> = logisticOptionsStateFlow.asStateFlow()

    private val _eventFlow = MutableSharedFlow<Unit>()

}

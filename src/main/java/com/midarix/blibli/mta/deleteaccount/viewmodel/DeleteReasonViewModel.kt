/*
 * Turns the reason-list stream from DeleteAccountReasonUseCase into view states and passes its
 * loading, submit-enabled and selected-reason streams through unchanged. Each list that arrives
 * from upstream becomes Empty or Loaded, so the screen can show an empty view without checking the
 * list size itself.
 */
package com.midarix.blibli.mta.deleteaccount.viewmodel

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ReasonItem
import state.ReasonState
import usecase.DeleteAccountReasonUseCase

class DeleteReasonViewModel(
    private val deleteAccountReasonUseCase: DeleteAccountReasonUseCase
) : BaseViewModel() {

    override fun getViewModelTag(): String = this::class.java.name

    /** Flow ReasonState<List<ReasonItem>> dengan Empty untuk list kosong */
    val reasonsFlow = deleteAccountReasonUseCase.reasonsFlow().mapToViewState()

    /** Loading & States */
    val loadingFlow = deleteAccountReasonUseCase.loadingFlow()
    val submitEnabledFlow = deleteAccountReasonUseCase.submitEnabledFlow()
    val selectedReasonFlow = deleteAccountReasonUseCase.selectedReasonFlow()

    /**
     * This is a plain property, not a flow, so changing it notifies no observer.
     */
    var reasonSelected = false

    /**
     * This works like map. Each collection of the returned flow collects the receiver again and
     * wraps every list as it arrives. For example, an empty list becomes ReasonState.Empty and a
     * two-item list becomes Loaded with those two items.
     */
    private fun Flow<List<ReasonItem>>.mapToViewState(): Flow<ReasonState<List<ReasonItem>>> =
        object : Flow<ReasonState<List<ReasonItem>>> {
            override suspend fun collect(collector: FlowCollector<ReasonState<List<ReasonItem>>>) {
                this@mapToViewState.collect(object : FlowCollector<List<ReasonItem>> {
                    override suspend fun emit(value: List<ReasonItem>) {
                        val state = if (value.isEmpty()) ReasonState.Empty else ReasonState.Loaded(value)
                        collector.emit(state)
                    }
                })
            }
        }
}

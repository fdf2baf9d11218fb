/*
 * Runs as a suspend function that writes into a FlowCollector, using the business-partner use case
 * held by owner for both the activity check and the rating fetch. An inactive partner gets a
 * default history and no fetch. On success, only totalPenalty is taken from the
 * StoreRatingHistoryResponse. Any other result is sent on as a FailureResult.
 */
package dashboard.flow

import app.failure.FailureResult
import app.failure.Result
import app.failure.SuccessResult
import com.midarix.blibli.mta.kmp.dashboard.model.PenaltyRatingHistory
import com.midarix.blibli.mta.kmp.dashboard.model.StoreRatingHistoryResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the store's [PenaltyRatingHistory], or an empty [PenaltyRatingHistory] when the business partner
 * is not active.
 */
class PenaltyRatingCollector(private val owner: RecreateWebViewCoroutine) {
    suspend operator fun invoke(collector: FlowCollector<Result>) {
        // The activity check comes before execute, so no rating request is made for an inactive
        // partner.
        if (!owner.businessPartnerUseCase.value.isBusinessPartnerActive()) {
            collector.emit(SuccessResult(PenaltyRatingHistory()))
            return
        }

        when (val result = owner.businessPartnerUseCase.value.execute()) {
            is SuccessResult -> {
                // The success payload is cast to StoreRatingHistoryResponse, and only its
                // totalPenalty goes into the emitted history.
                val totalPenalty = (result.data as StoreRatingHistoryResponse).totalPenalty
                collector.emit(SuccessResult(PenaltyRatingHistory(totalPenalty)))
            }
            else -> collector.emit(result as FailureResult)
        }
    }
}

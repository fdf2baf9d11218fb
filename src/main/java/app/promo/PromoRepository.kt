package app.promo

import analytics.ConfigRepository
import io.reactivex.Observable
import com.midarix.blibli.mta.lib.model.request.promo.PromoVisibilitySummaryRequest
import app.order.actions.ResponseLambda
import app.productedit.ResultMapper
import app.productedit.ResponseMapper as CombineLambda
import app.dispatch3.FunctionAdapter
import api.PromoApi

class PromoRepository(val api: ConfigRepository) {
    fun fetchVisibilitySummaries(
        pickUpPointCodes: List<String>,
        request: PromoVisibilitySummaryRequest
    ): Observable<*> {
        // Each call gets its own copy of the request, since a call's body is only written when
        // the zip subscribes, after the last code has been assigned.
        val requests = pickUpPointCodes.map {
            request.pickUpPointCode = it
            (api.source as PromoApi).getPromoVisibilitySummary(request.copy())
        }
        // Results are combined only after every per-code request emits; one failure fails the
        // whole zip.
        return Observable.zip(
            requests,
            ResultMapper<Array<Any>, Any>(CombineLambda(21), 14)
        )
    }
    fun fetchVoucherProducts(page: Int, voucherCode: String): Observable<*> {
        // Fetches a fixed page size of 10 items; the side effect in doOnNext runs before the map.
        return (api.source as PromoApi).getVoucherItemSkus(voucherCode, page, 10).doOnNext(
            FunctionAdapter(
                ResponseLambda(11),
                1
            )
        ).map(FunctionAdapter(ResponseLambda(12), 2))
    }
}

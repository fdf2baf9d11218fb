package app.product4

// The part of Dispatcher that the program uses (its primary constructor, searchBanks and fetchDefiningAttributes),
// copied unchanged; Dispatcher.kt, with the members and secondary constructors nothing calls (a text-editing buffer
// copy, payment product and SDK registry calls), stays out.

import io.reactivex.Observable
import attributes.ErrorLogAction
import attributes.ProductAttributeHandler
import app.product.edit2.ProductEditRepository
import app.promo.callback.CallbackAdapter
import returns.ResponseMapper
import app.storeapi.StoreInfoApi
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.storeinfo.model.request.SearchBankRequest

/**
 * Each method casts value and apiClient to the type it needs. A call on an instance built from
 * other types fails with ClassCastException.
 */
class Dispatcher(var value: Any?, var apiClient: Any?) {

    fun searchBanks(request: SearchBankRequest): Observable<*> {
        return (value as StoreInfoApi).searchBank(request)
    }

    fun fetchDefiningAttributes(definingAttributes: List<ProductAttributeUiModel>): Observable<*> {
        // Only DEFINING_ATTRIBUTE items are fetched. Each failed request is logged and replaced by
        // Unit, so one failure does not fail the combined result.
        val requests = definingAttributes
            .filter { it.attributeType == "DEFINING_ATTRIBUTE" }
            .map { model ->
                (value as ProductEditRepository).catalogApi.getAttributeDetail(model.attributeCode)
                    .map(CallbackAdapter(ProductAttributeHandler(model, 0), 7))
                    .doOnError(CallbackAdapter(ErrorLogAction(this, 0), 8))
                    .onErrorReturnItem(Unit)
            }
        // With no matching attributes nothing is zipped, and a single Unit is returned instead.
        return if (requests.isEmpty()) {
            Observable.just(Unit)
        } else {
            Observable.zip(requests, CallbackAdapter(ResponseMapper(18), 6))
        }
    }
}

/*
 * Fetches the return address list from the return API held by delegate and passes each response
 * through ResponseMapper kind 27, which checks success and hands the response on, then through a
 * MultiCallback bound to this repository.
 */
package app.product.catalog

import app.mta.callbacks.MultiCallback as RepositoryCallback
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder as DelegateWrapper
import io.reactivex.Observable
import api.ReturnApi as ReturnService
import app.product.catalog.ResponseMapper as ResponseTransformer
import adapter.FunctionAdapter as RxTransformerAdapter

class ReturnAddressRepository(
    val delegate: DelegateWrapper,
) {
    fun returnAddressList(): Observable<*> {
        return (delegate.value as ReturnService)
            .getReturnAddresses(true)
            .map(RxTransformerAdapter(ResponseTransformer(27), 22))
            .map(RxTransformerAdapter(RepositoryCallback(this, 8), 23))
    }
}

/*
 * Keeps the new-brand request being edited in request and, when publishRequest is called, posts it
 * to requestPayload wrapped in a OneTimeEvent.
 */
package app.storeinfo

import androidx.lifecycle.MediatorLiveData
import app.product.catalog.ProductCatalogService
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.storeinfo.model.RequestNewBrandUiModel
import com.google.gson.Gson
import notification.OneTimeEvent

class RequestNewBrandViewModel(
    val repository: ProductCatalogService,
    val gson: Gson
) : BaseViewModel() {

    @JvmField val requestState = MediatorLiveData<Any?>()
    val requestPayload = MediatorLiveData<Any?>()
    var request = RequestNewBrandUiModel()

    fun publishRequest() {
        // Each call posts a new event even if the request did not change; setValue requires the
        // main thread.
        requestPayload.setValue(OneTimeEvent(request))
    }

    public override fun viewModelName(): String =
        "com.midarix.blibli.mta.storeinfo.viewmodel.RequestNewBrandViewModel"
}

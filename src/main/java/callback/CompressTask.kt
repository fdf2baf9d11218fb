package callback

import app.storeapi.StoreInfoApi
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.storeinfo.model.request.StoreInfoSaveDescriptionRequest
import io.reactivex.Observable
import retrofit2.Response

/**
 * The store description's repository of the store-info screen (StoreInfoProfileViewModel's
 * descriptionRepository, built by the view-model switch): saves the description through the
 * store info API.
 */
class CompressTask(private val api: StoreInfoApi) {

    fun saveDescription(description: String): Observable<Response<GdnRestCommonResponse>> =
        api.updateDescription(StoreInfoSaveDescriptionRequest(description))
}

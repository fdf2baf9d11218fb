/*
 * Loads the "orderDetails" config and caches it in two stages. Kind 0 takes a Boolean: when it is
 * false, it requests the config and maps the result through a ForwardingCallback that wraps a
 * kind-1 instance sharing the same repository. When it is true, it emits a single Unit. Kind 1
 * reads the response body's value as a map and writes each entry into the order detail shared
 * preferences as a JSON string.
 */
package order.details

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import common.orDefault
import app.order.ui.DispatchAction
import io.reactivex.Observable
import order.detail.ForwardingCallback
import order.data.ActivityBinding
import retrofit2.Response
import app.storeinfo.ui.StoreInfoConstantsProvider

/**
 * Kind 0 loads the "orderDetails" config unless it is empty; kind 1 stores every
 * value of the response in the order detail preferences as JSON.
 */
class OrderDetailsCacheAction(val repository: ActivityBinding, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The input must be a Boolean; any other type throws ClassCastException.
                val isConfigEmpty = input as Boolean
                val result: Observable<*>
                if (!isConfigEmpty) {
                    val config = repository
                    val orderDetails = config.configRepository.getConfig("orderDetails")
                    val cacheAction = OrderDetailsCacheAction(config, 1)
                    // The kind-1 instance gets the same binding, so its write goes to that
                    // binding's orderDetailStore.
                    result = orderDetails.map(ForwardingCallback(cacheAction, 24))
                } else {
                    result = Observable.just(Unit)
                }
                return result
            }
            else -> {
                val response = input as Response<*>
                // This success-flagged empty response is passed with DispatchAction to orDefault
                // as the alternative for the response body.
                val fallback: GdnRestCommonResponse = GdnRestSingleResponse<Any>()
                fallback.setSuccess(true)
                val environmentSettings = orDefault(
                    (orDefault(response.body(), DispatchAction(fallback, 3)) as GdnRestSingleResponse<*>).value,
                    StoreInfoConstantsProvider(6)
                ) as Map<*, *>
                val repo = repository.orderDetailStore
                // Keys are cast to String, so a non-String key throws. An empty map writes
                // nothing. Each entry opens its own editor and calls apply.
                for (entry in environmentSettings.entries) {
                    val sharedPrefs = repo.orderDetailSharedPreference
                    val prefsEditor = sharedPrefs.edit()
                    prefsEditor.putString(entry.key as String, repo.gson.toJson(entry.value))
                    prefsEditor.apply()
                }
                // Returns Unit, so the mapped Observable emits Unit whatever was stored.
                return Unit
            }
        }
    }
}

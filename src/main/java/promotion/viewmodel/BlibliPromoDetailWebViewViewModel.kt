package promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import app.remoteconfig.UrlConfigProvider
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.google.gson.Gson
import com.midarix.blibli.mta.root.module.promotion.model.bliblipromo.BlibliPromoDiscardChangeEvent
import com.midarix.blibli.mta.root.module.promotion.model.bliblipromo.BlibliPromoProductDetailFilterEventUiModel

/**
 * Holds a LiveData for the detail screen and the page's filter and discard events, parsed with the
 * injected Gson; the UrlConfigProvider is not used in the code here.
 */
class BlibliPromoDetailWebViewViewModel(private val gson: Gson, private val webRepository: UrlConfigProvider): BaseViewModel() {

    override val logTag: String get() = Log.TAG

    val liveData = MutableLiveData<Any>()

    /** The page's last filter event (getFilterEvent while no filter is pending). */
    var filterEvent: BlibliPromoProductDetailFilterEventUiModel? = null

    fun updateFilterEvent(json: String) {
        filterEvent = gson.fromJson(json, BlibliPromoProductDetailFilterEventUiModel::class.java)
    }

    /** The page's discard-changes event; null for an empty payload. */
    fun updateDiscardEvent(json: String): BlibliPromoDiscardChangeEvent? =
        gson.fromJson(json, BlibliPromoDiscardChangeEvent::class.java)

    object Log {
        const val TAG: String = "com.midarix.blibli.mta.root.module.promotion.viewmodel.bliblipromo.BlibliPromoDetailWebViewViewModel"
    }

}

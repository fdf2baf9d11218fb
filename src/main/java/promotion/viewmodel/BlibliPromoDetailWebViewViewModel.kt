package promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import app.remoteconfig.UrlConfigProvider
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.google.gson.Gson
import com.midarix.blibli.mta.root.module.promotion.model.bliblipromo.BlibliPromoDiscardChangeEvent
import com.midarix.blibli.mta.root.module.promotion.model.bliblipromo.BlibliPromoProductDetailFilterEventUiModel

/**
 * Holds a LiveData for the detail screen and the page's filter and discard events, parsed with the
 * injected Gson; the UrlConfigProvider gives the promo pages the screen's URL checks compare with.
 */
class BlibliPromoDetailWebViewViewModel(private val gson: Gson, private val webRepository: UrlConfigProvider): BaseViewModel() {

    override val logTag: String get() = Log.TAG

    val liveData = MutableLiveData<BlibliPromoProductPickerEvent>()

    /**
     * A page on which the page's scripts handle back: the promo add-product popup (as PromoWebViewFragment hands
     * back to the page on that path).
     */
    fun isCategoryUrl(url: String?): Boolean {
        val popupPath = webRepository.promoAddProductPopupPathUrl
        return popupPath.isNotBlank() && url.orEmpty().contains(popupPath)
    }

    /** A page on which products are chosen (under the promo add-product page): the screen offers its filter there. */
    fun isOnScreenChosen(url: String?): Boolean {
        val addProductPage = webRepository.promoAddProductPageUrl
        return addProductPage.isNotBlank() && url.orEmpty().startsWith(addProductPage)
    }

    /** The page's last filter event (getFilterEvent while no filter is pending). */
    var filterEvent: BlibliPromoProductDetailFilterEventUiModel? = null

    fun updateFilterEvent(json: String) {
        filterEvent = gson.fromJson(json, BlibliPromoProductDetailFilterEventUiModel::class.java)
    }

    /** The page's discard-changes event; null for an empty payload. */
    fun updateDiscardEvent(json: String): BlibliPromoDiscardChangeEvent? =
        gson.fromJson(json, BlibliPromoDiscardChangeEvent::class.java)

    companion object {
        /** The picker event's mode for adding products (any other mode edits). */
        const val ADD_MODE: String = "ADD"
    }

    object Log {
        const val TAG: String = "com.midarix.blibli.mta.root.module.promotion.viewmodel.bliblipromo.BlibliPromoDetailWebViewViewModel"
    }

}

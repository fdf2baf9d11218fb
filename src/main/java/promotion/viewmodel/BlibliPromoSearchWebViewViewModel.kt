/*
 * Holds the search web view's filter state: a JSON filter payload from the page is parsed with the
 * injected Gson. The parsed fields are then pushed as two boolean LiveData values, which the
 * screen observes to show whether a category filter and a promo filter apply.
 */
package promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.root.module.promotion.model.bliblipromo.BlibliPromoListFilterEventUiModel
import com.midarix.blibli.mta.root.module.promotion.model.bliblipromo.BlibliPromoProductDetailFilterEventUiModel
import com.google.gson.Gson

class BlibliPromoSearchWebViewViewModel(val gson: Gson): BaseViewModel() {

    override val logTag: String get() = Log.TAG

    val categoryFilterLiveData = MutableLiveData<Boolean?>()
    val promoFilterLiveData = MutableLiveData<Boolean?>()
    val loadingLiveData = MutableLiveData<Any>()

    var listFilterEvent : BlibliPromoListFilterEventUiModel? = null
    var productDetailFilterEvent : BlibliPromoProductDetailFilterEventUiModel? = null

    var query : String = ""

    /**
     * Gson returns null for a null or empty payload, so the following !! throws in that case;
     * promoFilterLiveData is true only for an exact, case-sensitive "promo".
     */
    fun applyProductDetailFilter(payload : String?) {
        productDetailFilterEvent = gson.fromJson(  payload, BlibliPromoProductDetailFilterEventUiModel::class.java)
        categoryFilterLiveData.value = productDetailFilterEvent!!.categoryFilterApplied.toBooleanOrFalse()
        promoFilterLiveData.value = productDetailFilterEvent!!.identifyingVariable.equals("promo")
    }

    object Log {
        const val TAG: String = "com.midarix.blibli.mta.root.module.promotion.viewmodel.bliblipromo.BlibliPromoSearchWebViewViewModel"
    }

}

package promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import app.remoteconfig.UrlConfigProvider
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.google.gson.Gson

/**
 * Holds only a LiveData for the detail screen; the injected Gson and UrlConfigProvider are not
 * used in the code here.
 */
class BlibliPromoDetailWebViewViewModel(private val gson: Gson, private val webRepository: UrlConfigProvider): BaseViewModel() {

    override val logTag: String get() = Log.TAG

    val liveData = MutableLiveData<Any>()

    object Log {
        const val TAG: String = "com.midarix.blibli.mta.root.module.promotion.viewmodel.bliblipromo.BlibliPromoDetailWebViewViewModel"
    }

}

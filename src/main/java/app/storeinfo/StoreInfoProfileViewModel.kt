/*
 * Runs the store profile screen: loadStoreInfo fetches the store with retry, and
 * StoreInfoResultHandler kind 4 or 5 handles the result; updateDescription saves with a loading
 * dialog; uploadNewLogo uploads and then reloads. Results reach the screen as LiveData and as
 * rendezvous channels read through receiveAsFlow, where each send waits for a collector.
 */
package app.storeinfo

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import app.storeapi.StoreInfoApi
import app.util4.createImagePart
import java.io.File
import app.util.wrapper.TaggedWrapper as TaggedHolder
import app.callback.BrandFormBinding
import callback.CompressTask as DispatchingAdapter
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.storeinfo.model.ui.BankOwnerSimilarityUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import app.util.wrapper.TaggedWrapper as Compressor
import app.product4.Dispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class StoreInfoProfileViewModel(
    private val storeRepository: BrandFormBinding,
    private val sessionManager: TaggedHolder,
    private val descriptionRepository: DispatchingAdapter,
    private val logoRepository: Compressor,
    private val bankRepository: Dispatcher
) : BaseViewModel() {

    @JvmField val storeLiveData = MediatorLiveData<StoreInfoUIModel>()
    /**
     * StoreInfoResultHandler kind 4 resets this to false on each load.
     */
    val logoRemovable = MediatorLiveData<Boolean>()

    /** The loaded store's GDN SKU status (StoreInfoResultHandler kind 4 sets it on each load); the activity copies it into storeLiveData. */
    val storeGdnSkuStatus = MutableStateFlow<String?>(null)

    /**
     * StoreInfoResultHandler kind 0 sends an empty string here after the logo is deleted.
     */
    val descriptionChannel: Channel<String> =
        Channel()
    val descriptionFlow =
        descriptionChannel.receiveAsFlow()

    private val logoChannel: Channel<Any?> =
        Channel()
    val logoFlow =
        logoChannel.receiveAsFlow()

    /**
     * bankSimilaritySuspend sends the bank owner similarity model here.
     */
    val removeLogoChannel: Channel<BankOwnerSimilarityUiModel> =
        Channel()
    val removeLogoFlow =
        removeLogoChannel.receiveAsFlow()

    override fun viewModelName(): String =
        "com.midarix.blibli.mta.storeinfo.viewmodel.StoreInfoProfileViewModel"

    /**
     * Timing order: this ends PRO and starts API; a successful load then ends API and starts INT
     * and ALL, while a failed load ends API and FAIL.
     */
    fun loadStoreInfo(){
        navigationEvents.setValue(PageLoadMeasurementEnd(AnalyticsPlatform.PRO))
        navigationEvents.setValue(PageLoadMeasurementStart(AnalyticsPlatform.API))

        val observable = AppUtils2.withRetry(storeRepository.loadStoreInfo(), this)
        val successKind = 4
        // Kind 4 handles the loaded StoreInfoUIModel and kind 5 handles the failure; each is
        // wrapped in an ActionHandler for subscribe's success and error slots.
        val successHandler = StoreInfoResultHandler(this, successKind)
        val action1 = ActionHandler(successHandler, 10)
        val errorHandler = StoreInfoResultHandler(this, 5)
        val action2 = ActionHandler(errorHandler, 11)
        addDisposable(observable.subscribe(action1, action2))
    }

    fun updateDescription(newDescription:String) {
        val request = descriptionRepository.saveDescription(newDescription)
        val observable = AppUtils2.withLoading(request, this, ErrorDisplayMode.DIALOG)
        // Success goes to StoreInfoSaveCallback with the new text; failure goes to
        // StoreInfoResultHandler kind 2, which shows the error and logs the failed description
        // save.
        val saveCallback = StoreInfoSaveCallback(this, newDescription, 0)
        val saveAction = ActionHandler(saveCallback, 6)
        val errorHandler = StoreInfoResultHandler(this, 2)
        val action = ActionHandler(errorHandler, 7)
        val disposable = observable.subscribe(saveAction, action)
        addDisposable(disposable)
    }

    /**
     * Uploads the logo the gallery picker returned (the first picked path) to the store's logo endpoint, as a multipart
     * part named after that endpoint's parameter; success reloads the store info so the new logo shows, a failure is
     * reported like a failed description save.
     */
    fun uploadNewLogo(paths: List<String>, context: Context) {
        // Throws ClassCastException when rootView is not a StoreInfoApi, and paths.first() throws
        // NoSuchElementException on an empty list.
        val api = storeRepository.rootView as StoreInfoApi
        val upload = api.uploadLogo(createImagePart(File(paths.first()), "logo"))
        val observable = AppUtils2.withLoading(upload, this, ErrorDisplayMode.DIALOG)
        val errorHandler = StoreInfoResultHandler(this, 2)
        // The success lambda ignores the upload response, and the reload repeats the page-load
        // timing events of loadStoreInfo.
        addDisposable(observable.subscribe({ loadStoreInfo() }, ActionHandler(errorHandler, 7)))
    }
}

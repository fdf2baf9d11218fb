package app.instagram.auth

import io.reactivex.Observable
import analytics.SessionPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.core.multi.TaggedHolder
import app.inapp.tasks.Indexer
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.imagepicker.model.ImagePickerUiModel
import instagram.viewmodel.InstagramViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class InstagramRefreshViewModel(
    private val sessionPreferences: SessionPreferences,
    private val repository: TaggedHolder,
    private val analytics: Indexer
) : InstagramViewModel(sessionPreferences) {

    var nextPageCursor: String? = null
    var pageIndex = 0
    val images = MediatorLiveData<MutableList<ImagePickerUiModel>>()
    val statusLiveData = MediatorLiveData<Any>()
    var isLoading = true
    var hasNextPage = true
    override fun getClassName(): String =
        "com.midarix.blibli.mta.imagepicker.instagramgallery.viewmodel.InstagramGalleryViewModel"
    /** The URIs chosen so far, in the order chosen (the gallery screen shows them numbered and in its strip). */
    val selectedUris = MutableLiveData<List<String>>()

    /** How many images may be chosen (the picker's "maxCount"; the gallery screen sets it). */
    var maxItems = 0

    /** How the gallery shows loading and errors: a loading row in the grid, with no blocking dialog. */
    val displayModes = MutableStateFlow(ErrorDisplayMode.NON_BLOCKING_DIALOG)

    val pageRequests = MutableSharedFlow<Boolean>()
    val pageRequestFlow = pageRequests.asSharedFlow()

    fun loadNextPage() {
        // hasNextPage starts true, so the first call always fetches. Once paging reports no next
        // link, further calls do nothing.
        if (!hasNextPage){
            return
        }
        val subscriber = (
            if (sessionPreferences.instagramAccessToken.isNotEmpty()) {
                Observable.fromCallable { sessionPreferences.instagramAccessToken }
            } else {
                isLoading = false
                repository.fetchInstagramToken()
            }
        )
            .flatMap { token ->
                analytics.fetchMedia(token as String, nextPageCursor)
            }
            .withLoading(this, displayModes.value)
            .subscribeWith(InstagramMediaSubscriber(this))
        // The subscription is registered with the base view model rather than kept here.
        addDisposable(subscriber)
    }
}

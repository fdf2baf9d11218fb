/*
 * Handles each page of Instagram media: image entries are appended to the view model's image list,
 * the paging state is stored, and either the next page is requested or a signal goes out on
 * pageRequests. Failures go to the view model's error handling.
 */
package app.instagram.auth

import androidx.lifecycle.viewModelScope
import app.network.InstagramResponseObserver
import com.midarix.blibli.mta.imagepicker.instagramgallery.model.InstagramMediaModel
import com.midarix.blibli.mta.imagepicker.model.ImagePickerUiModel
import com.midarix.blibli.mta.lib.model.ExternalErrorModel
import com.midarix.blibli.mta.lib.model.response.instagram.MediaResponse
import java.util.TreeMap
import kotlinx.coroutines.launch

class InstagramMediaSubscriber(private val viewModel: InstagramRefreshViewModel) :
    InstagramResponseObserver<MediaResponse>(viewModel) {

    override fun onSuccess(response: MediaResponse?, requestType: TreeMap<*, *>) {
        viewModel.isLoading = false
        val model = InstagramMediaModel(
            images = response?.data.orEmpty().filter { it.mediaType == "IMAGE" }.map {
                ImagePickerUiModel(it.mediaUrl.orEmpty())
            },
            nextPageCursor = response?.paging?.cursors?.after,
            hasNextPage = !(response?.paging?.next.isNullOrBlank())
        )
        // The list is extended in place and then assigned back, so LiveData observers are
        // notified.
        val currentImages = viewModel.images.value ?: arrayListOf()
        currentImages.addAll(model.images)
        viewModel.images.value = currentImages
        viewModel.nextPageCursor = model.nextPageCursor
        viewModel.hasNextPage = model.hasNextPage
        // keep loading pages until at least 25 images are available
        if (viewModel.images.value.orEmpty().size < 25
            && viewModel.hasNextPage
        ) {
            viewModel.loadNextPage()
        } else {
            // emit suspends, so it runs in viewModelScope; with no collector active, the value is
            // dropped.
            viewModel.viewModelScope.launch {
                viewModel.pageRequests.emit(true)
            }
        }
    }

    override fun onFailure(errorModel: ExternalErrorModel?, requestType: TreeMap<*, *>) {
        viewModel.handleError(errorModel)
    }
}

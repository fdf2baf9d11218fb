package app.product.creation

import app.util4.orDefault
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.product.pickup.ProductImageViewModel as BaseProductViewModel
import app.product.edit2.ProductImagesViewModel as AddProductRepository
import app.product.edit2.ProductEditRepository as ProductRepository
import app.product.edit2.ProductRevisionStore as ProductRevisionRepository
import app.remoteconfig2.RemoteConfigHandler
import app.util4.AppUtils2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.midarix.blibli.mta.lib.model.response.product.YoutubeUrlValidResponse
import com.midarix.blibli.mta.product.model.YoutubeValidationUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel as MediaType
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel as MediaUiModel

class ProductMediaGalleryViewModel(
    remoteConfigHandler: RemoteConfigHandler,
    productRevisionRepository: ProductRevisionRepository,
    private val addProductRepository: AddProductRepository,
    internal val productRepository: ProductRepository,
) : BaseProductViewModel(remoteConfigHandler, productRevisionRepository) {

    /**
     * Construction must not fail if the flow cannot be observed; the fallback LiveData never
     * emits, so getImageList returns empty.
     */
    val imageList: LiveData<List<MediaUiModel>> = try {
        addProductRepository.mediaGalleryFlow.asLiveData(viewModelScope.coroutineContext).switchMap { uiModel ->
            liveData {
                // The working list that addPlaceholderImages writes (changedValue), each model once; every
                // placeholder is its own model (its own id), so the empty slots are all kept.
                emit(uiModel.images.changedValue.distinct())
            }
        }
    } catch (e: Exception) {
        MutableLiveData()
    }

    /**
     * The gallery's image size bounds (the screen's getMinWidth/getMinHeight): the smallest width and height a picked
     * image must have and keeps when it is compressed. No config entry in the tree gives them, so both are 0: no bound.
     */
    val toolbarState = ImageSizeBounds()

    /** Smallest image width and height in pixels; 0 is no bound. */
    data class ImageSizeBounds(val minWidth: Int = 0, val minHeight: Int = 0)

    val youtubeValidation = MutableLiveData<YoutubeValidationUiModel>()
    var lastVideoUrl = ""

    /**
     * The gallery's working image list (images.changedValue: placeholders and picks, committed by
     * updateMediaGallery), which the screen's grid shows.
     */
    val galleryEvents = GalleryEvents(addProductRepository.mediaGalleryFlow.map { it.images.changedValue })

    /** A stream of image lists, read through [getFlow]. */
    class GalleryEvents(private val flow: Flow<List<MediaUiModel>>) {
        fun getFlow(): Flow<List<MediaUiModel>> = flow
    }

    fun getProductUiModel(): AddEditProductUiModel {
        return productRepository.getState().value
    }

    @JvmName("getImageListValue") fun getImageList(): List<MediaUiModel> {
        return imageList.value.orEmpty()
    }

    fun getMediaGalleryUiModel(): ProductMediaGalleryUiModel {
        return addProductRepository.mediaGalleryFlow.value
    }

    fun resetVideoUrl() {
        lastVideoUrl = ""
        setYoutubeValidation(YoutubeUrlValidResponse(true))
    }

    fun addPlaceholderImages(mediaTypes: List<MediaType>) {
        AppUtils2.async(viewModelScope) {
            addProductRepository.updateImagesChanged(mediaTypes, emptyList())
        }
    }

    suspend fun submitVideoUrl(shouldClearUrl: Boolean) {
        val mediaGallery = getMediaGalleryUiModel()
        // An empty lastVideoUrl counts as valid, so clearing or never entering a URL does not
        // block submission. With no validation result yet, the default model built from the
        // gallery URL supplies the flag.
        val isVideoValid =
            youtubeValidation.value.orDefault { YoutubeValidationUiModel(valid = mediaGallery.videoUrlValid) }.valid ||
                lastVideoUrl.isEmpty()
        // The typed URL is used only when it is valid and not being cleared; otherwise the
        // gallery's current URL is kept.
        val mediaGalleryVideoUrl =
            if (!shouldClearUrl && isVideoValid) lastVideoUrl else mediaGallery.videoUrl
        // Must run before updateMediaGallery, since it compares the gallery's stored URL with
        // lastVideoUrl.
        syncChangedMedia()

        addProductRepository.updateMediaGallery(
            embedVideoId = mediaGalleryVideoUrl,
            isVideoControlsVisible = shouldClearUrl,
            isVideoUrlValid = isVideoValid,
            isMainImageSelected = true
        )
    }

    fun setYoutubeValidation(response: YoutubeUrlValidResponse?) {
        // A null response is treated as invalid.
        youtubeValidation.value = response.orDefault { YoutubeUrlValidResponse(false) }.toYoutubeValidationUiModel()
    }

    override fun getViewModelTag(): String =
        "com.midarix.blibli.mta.product.viewmodel.AddEditProductMediaGalleryViewModel"

    private suspend fun syncChangedMedia() {
        // Changed fields are marked only for products under revision.
        if (getProductUiModel().revision.not()) return
        val mediaGalleryUiModel = getMediaGalleryUiModel()
        if (mediaGalleryUiModel.images.isContentChanged) {
            productRevisionRepository.markFieldError("commonImage")
        }

        if (mediaGalleryUiModel.videoUrl != lastVideoUrl) {
            productRevisionRepository.markFieldError("videoUrl")
        }
    }

    init {
        // An editable product with no images gets placeholders; the count is getImageList().size +
        // 1, which is 1 here unless the image LiveData already holds items.
        if (getProductUiModel().productEditable && getMediaGalleryUiModel().images.value.isEmpty()) {
            addPlaceholderImages(createPlaceholderImages(getImageList().size + 1))
        }
    }
}

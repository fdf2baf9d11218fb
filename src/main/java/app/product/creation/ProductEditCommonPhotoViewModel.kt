package app.product.creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductImagesViewModel
import app.product.edit2.ProductRevisionStore
import app.product.pickup.ProductImageViewModel as ProductRevisionViewModel
import app.remoteconfig2.RemoteConfigHandler
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel

/**
 * ViewModel for the common photo editing screen,
 * managing shared product image selection and edit flow.
 * Coordinates observers for image list changes and selection state, and provides image conversion helpers.
 */
class ProductEditCommonPhotoViewModel(
    remoteConfigHandler: RemoteConfigHandler,
    productRevisionRepository: ProductRevisionStore,
    val addProductRepository: ProductImagesViewModel,
    val productRepository: ProductEditRepository
) : ProductRevisionViewModel(remoteConfigHandler, productRevisionRepository) {

    /**
     * Items in these lists are mutated in place by setSelectedFlags, so every copy made by this
     * class shares its items with these values.
     */
    val selectedImages: MutableLiveData<List<ProductImageUiModel>> = MutableLiveData()
    val allImages: MutableLiveData<List<ProductImageUiModel>> = MutableLiveData()
    var selectedImageUri: String = ""
    val imageList = ArrayList<ProductImageUiModel>()
    var productSku: String = ""
    /** The product's name, shown as the caption in common mode (the screen sets it from its "productName" extra). */
    var productName: String = ""
    var productCode: String = ""
    val combinedImages: MediatorLiveData<List<ProductImageUiModel>> = MediatorLiveData()
    var variantMode: Boolean = false

    /** The editor's image limits, from the add/edit product config. */
    @JvmField val imageConfig = ImageConfig(remoteConfigHandler)

    /**
     * The largest image file (the config's product image size) and the most images a product holds
     * (its maximum product images); no config entry gives a smallest side, so that is 0: no bound
     * (as the media gallery's size bounds).
     */
    class ImageConfig(private val config: RemoteConfigHandler) {
        fun getMaxImageSize(): Long = config.getProductImageMaxSize()
        fun getMaxImageCount(): Int = config.getMaxProductImages()
        fun getMinImageDimension(): Int = 0
    }

    override fun getClassName(): String =
        "com.midarix.blibli.mta.product.viewmodel.ProductEditCommonPhotoViewModel"

    /**
     * Property initializers above run first, so productCode is still empty here: the selected list
     * is skipped and allImages is built from gallery images.
     */
    init {
        if (hasProductCode()) {
            selectedImages.value = buildVariantImages(true)
        }
        allImages.value = buildVariantImages(false)
        // Both sources write into combinedImages, so whichever emitted most recently decides what
        // it holds.
        combinedImages.addSource(buildFilteredImages()) { combinedImages.value = it }
        combinedImages.addSource(selectedImages) { combinedImages.value = it }
    }

    fun hasProductCode(): Boolean {
        return !productCode.isBlank()
    }

    var hasChanges: Boolean = false

    /**
     * Existing images the user deleted, kept as copies marked for delete until the save hands them
     * to the repository as the deleted images.
     */
    val pendingImages = ArrayList<ProductImageUiModel>()

    /**
     * Builds a copy of all images from the [allImages] live data as an [ArrayList].
     * Returns an empty list if [allImages] has no value.
     */
    fun copyAllImages(): ArrayList<ProductImageUiModel> =
        ArrayList(allImages.value ?: emptyList())

    /**
     * Builds a live data that maps [allImages] to a list padded with empty image slots.
     * Falls back to an empty live data if the mapping cannot be set up.
     */
    fun buildFilteredImages(): LiveData<ArrayList<ProductImageUiModel>> =
        try {
            // map re-runs padWithEmptyImages on every allImages change, so the padding always
            // tracks the current list.
            allImages.map(::padWithEmptyImages)
        } catch (e: Exception) {
            MutableLiveData()
        }

    /**
     * Updates the selection flags of the selected and all-images lists based on [selectedImageUri]
     * and publishes both lists. When [list] is given it is used in place of the current all-images list.
     */
    fun applySelectionUpdate(list: List<ProductImageUiModel>?) {
        // Both lists are new ArrayLists, but their items are shared with the LiveData values, so
        // setting flags changes those items too.
        val list1 = copySelectedImages()
        val list2 = list ?: copyAllImages()
        // Only in variant mode with no list given are the selected images flagged; otherwise the
        // all-images side is flagged and the selected side cleared.
        val (first, second) = if (variantMode && list == null) {
            setSelectedFlags(list1, list2)
        } else {
            setSelectedFlags(list2, list1)
        }
        // Pair order follows the branch above, so in non-variant mode first holds the all-images
        // list and is published to allImages.
        if (variantMode && list == null) {
            selectedImages.value = first
            allImages.value = second
        } else {
            selectedImages.value = second
            allImages.value = first
        }
    }

    /**
     * Builds the image list for the screen from deep copies of the repository state.
     * Without a product code the changed gallery images are used; otherwise the variant
     * common images (if [fromVariant] is true) or the variant images.
     * Default images are filtered out before returning.
     */
    fun buildVariantImages(fromVariant: Boolean): ArrayList<ProductImageUiModel> {
        // Each list is copied item by item, so flag changes on the result are not made on the
        // repository's own items.
        val variantImages = addProductRepository.variantImagesFlow.value
        val variantState = variantImages.copy(
            commonImages = ArrayList(variantImages.commonImages.map { it.copy() }),
            images = ArrayList(variantImages.images.map { it.copy() }),
            deletedImages = ArrayList(variantImages.deletedImages.map { it.copy() })
        )
        val current = if (!hasProductCode()) {
            val galleryImages = addProductRepository.mediaGalleryFlow.value.images
            ArrayList(
                galleryImages.copy(
                    value = galleryImages.value.map { it.copy() },
                    changedValue = galleryImages.changedValue.map { it.copy() },
                    deletedImages = galleryImages.deletedImages.map { it.copy() }
                ).changedValue
            )
        } else {
            if (fromVariant) {
                ArrayList(variantState.commonImages)
            } else {
                ArrayList(variantState.images)
            }
        }
        // Default images never reach the screen; an empty source gives an empty list.
        return ArrayList(current.filterNot { it.isDefaultImage })
    }

    fun padWithEmptyImages(list: List<ProductImageUiModel>): ArrayList<ProductImageUiModel> {
        // The count of empty slots comes from allImages, not from list. Example: if
        // the maximum of product images is 8 and allImages holds 3, five empty slots are added.
        val remaining = remoteConfigHandler.getMaxProductImages() - copyAllImages().size
        val filledList = ArrayList<ProductImageUiModel>()
        // When remaining is zero or negative the range is empty and nothing is added.
        for (i in 1..remaining) {
            filledList.add(ProductImageUiModel())
        }
        return ArrayList(list).apply { addAll(filledList) }
    }

    fun copySelectedImages(): ArrayList<ProductImageUiModel> =
        ArrayList(selectedImages.value ?: emptyList())

    fun findSelectedImage(list: List<ProductImageUiModel>): ProductImageUiModel =
        list.firstOrNull { it.imageUri == selectedImageUri } ?: ProductImageUiModel()

    /**
     * Returns -1 when nothing matches selectedImageUri, which leaves every item unselected in
     * setSelectedFlags.
     */
    fun indexOfSelectedImage(): Int {
        val list = if (variantMode) {
            copySelectedImages()
        } else {
            // Uses the padded list so that indexes match the slots the grid shows in non-variant
            // mode.
            padWithEmptyImages(copyAllImages())
        }
        for ((i, it) in list.withIndex()) {
            if (it.imageUri == selectedImageUri) return i
        }
        return -1
    }

    /**
     * Updates selection flags for images in two lists based on [selectedImageUri].
     * Sets the image matching [selectedImageUri] as selected in the first list,
     * and deselects all images in the second list.
     */
    fun setSelectedFlags(
        list1: List<ProductImageUiModel>,
        list2: List<ProductImageUiModel>
    ): Pair<List<ProductImageUiModel>, List<ProductImageUiModel>> {
        // The index comes from the current LiveData lists, not from list1, so list1 must be in the
        // same order.
        val index = indexOfSelectedImage()
        for ((i, item) in list1.withIndex()) {
            item.selected = index == i
        }
        for (item in list2) {
            item.selected = false
        }
        return Pair(list1, list2)
    }

    /**
     * Updates main-image flags for two lists based on selection state.
     * The first list has the current selected index marked as the main image.
     * The second list always marks all entries as non-main.
     */
    fun setMainImageFlags(
        list1: ArrayList<ProductImageUiModel>,
        list2: ArrayList<ProductImageUiModel>
    ): Pair<ArrayList<ProductImageUiModel>, ArrayList<ProductImageUiModel>> {
        // Same index rule as setSelectedFlags: -1 leaves no item marked as main.
        val index = indexOfSelectedImage()
        var counter = 0
        for (item in list1) {
            item.mainImage = (index == counter)
            counter++
        }
        counter = 0
        for (item in list2) {
            item.mainImage = false
            counter++
        }
        return Pair(list1, list2)
    }

    fun getAddEditProduct(): AddEditProductUiModel = productRepository.getState().value

}

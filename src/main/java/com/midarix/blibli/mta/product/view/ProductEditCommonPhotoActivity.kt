/*
 * Edits product photos, either the common images of the whole product or the images of one
 * variant, depending on whether a product code was passed in. onCreate copies intent extras into
 * the view model, builds the variant and full image lists, and wires two horizontal lists, footer
 * buttons and a revision-note banner. It also registers observers that route view-model changes
 * back through ProductPhotoClickHandler modes. Picker results arrive in setSelectedImageUris or
 * setImageModels, and both hand the rebuilt list to applySelectionUpdate. shouldConfirmExit
 * compares freshly built lists with the observed ones, and saving runs SaveImagesCoroutine in
 * lifecycleScope.
 */
package com.midarix.blibli.mta.product.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.StoreHeaderBinding
import app.decoration.SpacingDecoration
import adapter.AppViewModelFactory
import app.product.creation.ProductEditCommonPhotoViewModel
import app.product.creation.ProductPredicate
import app.product.creation.ResponseMapper
import app.product.defaults.DefaultValueFactory
import app.product.edit.AddEditProductMediaBaseActivity
import app.product.mapper.buildTrackerCodeWithDefaults
import imagelist.ImageListUtils
import app.product.ui.PhotoEditorProvider
import app.product.ui.DeferredUiAction
import app.product.ui.CallbackObserver
import app.product.ui.ProductEditCommonPhotoStoreSupplier
import app.product.ui.ProductPhotoClickHandler
import app.product.ui.SaveImagesCoroutine
import app.product.variant.ProductImageAdapter
import androidx.activity.result.ActivityResultLauncher
import navigation.Navigator as ActivityResults
import imagepicker.registerImagePicker
import app.util4.AppUtils2
import app.util4.NotificationHelper
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.product.R
import androidx.lifecycle.lifecycleScope
import app.util4.orDefault
import kotlinx.coroutines.launch
import androidx.lifecycle.map

class ProductEditCommonPhotoActivity : AddEditProductMediaBaseActivity() {

    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * The binding is built lazily by helper mode 1 and is read only through getBinding, which
     * casts it.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE, PhotoEditorProvider(this, 1))
    private val viewModelLazy = ViewModelLazy(
        ProductEditCommonPhotoViewModel::class,
        { ProductEditCommonPhotoStoreSupplier(this, 0).invoke() as ViewModelStore },
        { PhotoEditorProvider(this, 2).invoke() as ViewModelProvider.Factory },
        { ProductEditCommonPhotoStoreSupplier(this, 1).invoke() as CreationExtras })

    val photoAdapterLazy = lazy(LazyThreadSafetyMode.NONE, PhotoEditorProvider(this, 3))
    val secondaryAdapterLazy = lazy(LazyThreadSafetyMode.NONE, PhotoEditorProvider(this, 4))
    /**
     * The picker is registered while the activity is being constructed. Each result is passed to
     * ProductPhotoClickHandler mode 8.
     */
    private val photoPicker = ActivityResults.registerImagePicker(this) { ProductPhotoClickHandler(this, 8)(it) }

    override fun getLogTag() = ProductEditCommonPhotoActivity::class.java.name

    override val toolbar: Toolbar
        get() = getBinding().toolbar

    /**
     * Changes count as unsaved when a rebuilt full list differs from allImages. With a product
     * code, a rebuilt variant list that differs from selectedImages also counts.
     */
    override fun shouldConfirmExit(): Boolean {
        val clearedImages = viewModel.buildVariantImages(false)
        val isCommonImagesChanged = clearedImages != viewModel.allImages.value
        if (viewModel.hasProductCode()) {
            return isCommonImagesChanged || viewModel.buildVariantImages(true) != viewModel.selectedImages.value
        }
        return isCommonImagesChanged
    }

    override fun getScreenName(): String {
        return "Add Variant Photo Page"
    }

    override fun setupToolbar() {
        super.setupToolbar()
        val text =
                if (viewModel.hasProductCode()) getString(R.string.product_photo_editor_product_photo_title) else getString(R.string.product_photo_common_screen_title)
        getBinding().toolbar.title = text
    }

    override fun getPickerLauncher(): ActivityResultLauncher<*> {
        return photoPicker
    }

    /**
     * All size and dimension limits come from the view model's imageConfig.
     */
    override fun getMaxFileSizeBytes(): Long {
        return viewModel.imageConfig.getMaxImageSize()
    }

    fun getMaxImageCount(): Int {
        return viewModel.imageConfig.getMaxImageCount()
    }

    /**
     * Width and height share one minimum dimension, so the smallest accepted image is square.
     */
    override fun getMinWidth(): Int {
        return viewModel.imageConfig.getMinImageDimension()
    }

    override fun getMinHeight(): Int {
        return viewModel.imageConfig.getMinImageDimension()
    }

    fun isCommonPhotoMode(): Boolean {
        return !viewModel.hasProductCode()
    }

    /** The photo editor edits no price (the media base asks every screen). */
    override fun isPriceEditable(): Boolean = false

    /** Opens the image picker for up to [count] images (DeferredUiAction mode 0, once the permission is granted). */
    fun pickImages(count: Int, singleMode: Boolean) {
        launchMediaPicker(count, singleMode)
    }

    val viewModel: ProductEditCommonPhotoViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = getBinding()
        setContentView(binding.root)

        val viewModel = viewModel
        // Missing string extras become empty strings. The "variantName" extra is stored as
        // productCode, which drives every hasProductCode branch below.
        viewModel.selectedImageUri = intent.getStringExtra("selectedImageUri") ?: ""
        viewModel.variantMode = intent.getBooleanExtra("selectedImageCommon", false)

        viewModel.productName = intent.getStringExtra("productName") ?: ""
        viewModel.productCode = intent.getStringExtra("variantName") ?: ""

        // The variant list is built only in variant mode, while the full list is always built.
        if (viewModel.hasProductCode()) {
            val selectedImages = viewModel.buildVariantImages(true)
            viewModel.selectedImages.value = selectedImages
        }

        val allImages = viewModel.buildVariantImages(false)
        viewModel.allImages.value = allImages

        viewModel.hasChanges = intent.getBooleanExtra("productEdit", false)

        // This call must come after productCode is set, because the toolbar title depends on
        // hasProductCode.
        setupToolbar()

        binding.recyclerView.apply {
            adapter = photoAdapterLazy.value as ProductImageAdapter
            layoutManager = LinearLayoutManager(this@ProductEditCommonPhotoActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingDecoration(0))
        }

        binding.footerBinding.apply {
            tertiary.buttonOnClickListener = { ProductPhotoClickHandler(this@ProductEditCommonPhotoActivity, 5)(tertiary) }
            quaternary.buttonOnClickListener = { ProductPhotoClickHandler(this@ProductEditCommonPhotoActivity, 6)(quaternary) }
            keys.buttonOnClickListener = { ProductPhotoClickHandler(this@ProductEditCommonPhotoActivity, 7)(keys) }
        }

        binding.contentBinding.run {
            val hasProductCode = viewModel.hasProductCode()
            // The second card and its list appear only with a product code. Otherwise
            // secondaryAdapterLazy is never read, so that adapter is never created.
            AppUtils2.setVisibilityOrGone(getCardRoot(), hasProductCode)

            if (hasProductCode) {
                (secondaryAdapterLazy.value as ProductImageAdapter).let {
                    second.adapter = it
                    second.layoutManager =
                            LinearLayoutManager(this@ProductEditCommonPhotoActivity, LinearLayoutManager.HORIZONTAL, false)
                    second.addItemDecoration(SpacingDecoration(0))
                }
            }
        }

        binding.subtitleView.text =
                if (viewModel.hasProductCode()) getString(R.string.product_photo_editor_header) else getString(R.string.product_photo_common_editor_header)

        binding.actionButton.buttonOnClickListener = { ProductPhotoClickHandler(this, 0)(binding.actionButton) }

        // A variant uses the note of the revision item whose itemName equals productCode, falling
        // back to the item-image note. Common mode uses the common-image note, and the banner
        // appears only for a non-blank note.
        val revisionInfo = viewModel.productRevisionRepository.asStateFlow().value
        val revisionNote = if (viewModel.hasProductCode()) {
            revisionInfo.productItemRevisionUiModels.find { it.itemName == viewModel.productCode }?.productItemRevisionNote
                    ?: revisionInfo.productItemImageRevisionNote
        } else {
            revisionInfo.commonImageRevisionNote
        }

        if (!AppUtils2.isBlankString(revisionNote)) {
            with(binding) {
                banner.setDescription(revisionNote)
                AppUtils2.setVisible(banner)
            }
        }

        // The initial selection update runs before the observers below are attached.
        viewModel.applySelectionUpdate(null)

        viewModel.selectedImages.observe(this, CallbackObserver(5, ProductPhotoClickHandler(this, 9)))
        viewModel.buildFilteredImages().observe(this, CallbackObserver(5, ProductPhotoClickHandler(this, 1)))

        val imageSource = viewModel.combinedImages
        // an empty LiveData is observed when the mapped source cannot be created
        val mappedImages: LiveData<*> = try {
            // The combined list is mapped to its selected image. If building the mapped source
            // throws, an empty LiveData is observed, so its observer is simply never called.
            imageSource.map { viewModel.findSelectedImage(it) }
        } catch (ex: Exception) {
            MediatorLiveData<Any>()
        }
        mappedImages.observe(this, CallbackObserver(5, ProductPhotoClickHandler(this, 2)))

        // The caption shows the variant name in variant mode and the product name otherwise.
        binding.captionView.text = if (viewModel.hasProductCode()) viewModel.productCode else viewModel.productName

        // The open-screen event is sent only outside edit and revision flows.
        if (!viewModel.getAddEditProduct().editFlow && !viewModel.getAddEditProduct().revision) {
            createOpenScreenModel().apply {
                value = buildTrackerCodeWithDefaults(viewModel.getAddEditProduct(), viewModel.getAddEditProduct().draft)
                NotificationHelper.sendTrackerModel(this@ProductEditCommonPhotoActivity, this)
            }
        }
    }

    fun getBinding(): StoreHeaderBinding = bindingLazy.value as StoreHeaderBinding

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    /**
     * The save menu item takes the same path as the other save triggers, saveAndFinish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save) {
            saveAndFinish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // onItemClicked calls permissionHelper through ?., so once it is cleared here, a late
        // click requests nothing.
        permissionHelper = null
    }

    override fun saveAndFinish() {
        // Saving runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        this.lifecycleScope.launch { SaveImagesCoroutine(this@ProductEditCommonPhotoActivity).run() }
    }

    /**
     * While any image is still loading, the click only shows a toast placed by the right layout's
     * height. Otherwise the uri and isDelete are stored. A default image requests permission
     * before acting, and any other image just refreshes the selection.
     */
    fun onItemClicked(selectedImage: ProductImageUiModel, isDelete: Boolean) {
        val viewModel = viewModel
        val loaded = viewModel.copyAllImages().none {it.isLoading}
        if (loaded) {
            val imageUri = selectedImage.imageUri
            viewModel.selectedImageUri = imageUri
            viewModel.variantMode = isDelete
            if (!selectedImage.isDefaultImage) {
                viewModel.applySelectionUpdate(null)
            } else {
                permissionHelper?.requestPermissions { DeferredUiAction(this, false, 0).invoke() }
            }
        } else {
            showToastWithGravity(getBinding().rightLayout.height, getString(R.string.product_image_wait_loading))
        }
    }

    /**
     * Only the first received image replaces the one at the selected index, and it keeps that
     * slot's mainImage flag. If that index has no image, every received image is appended. For
     * example, with 3 images and index 1, slot 1 is replaced, while with index 3 the images are
     * added at the end.
     */
    override fun setSelectedImageUris(data: List<ProductImageUiModel>) {
        val viewModel = viewModel
        if (data.isEmpty()) {
            viewModel.logger.log("no images received")
        } else {
            val index = viewModel.indexOfSelectedImage()
            val selectedImages = viewModel.copyAllImages()
            val existingImage = selectedImages.getOrNull(index)
            if (existingImage != null) {
                val newImage = data.first()
                viewModel.selectedImageUri = newImage.imageUri
                viewModel.variantMode = false
                newImage.mainImage = existingImage.mainImage
                selectedImages.set(index, newImage)
            } else  {
                val firstSelectedImage = data.first()
                viewModel.selectedImageUri = firstSelectedImage.imageUri
                viewModel.variantMode = false
                selectedImages.addAll(data)
            }
            viewModel.applySelectionUpdate(selectedImages)
        }
    }

    /**
     * Writes the batch over the existing list, starting at the position whose id matches the
     * batch's first id. For example, [A,B,C,D] with batch [B',X] gives [A,B',X,D]: C is
     * overwritten and D is kept. An unmatched id only logs.
     */
    override fun setImageModels(data: List<ProductImageUiModel>) {
        val viewModel = viewModel
        val selectedImages = ImageListUtils.toArrayList(viewModel.copyAllImages())

        val selectedImageId = data.firstOrNull()?.id

        // get the current index of existing photos
        val startIndex = selectedImages.indexOfFirst { it.id == selectedImageId }

        if (startIndex == -1) {
            viewModel.logger.log("cannot find start index to replace")
        } else {
            val images = ArrayList<ProductImageUiModel>()

            // copy contents from 0 until startIndex
            for (i in 0 until startIndex) {
                images.add(selectedImages[i])
            }

            // add the newly inserted items
            images.addAll(data)

            // append the existing items that follow the inserted ones
            var subsequentIndex = images.size
            if (subsequentIndex <= selectedImages.lastIndex) {
                for (i in subsequentIndex..selectedImages.lastIndex) {
                    images.add(selectedImages[i])
                }
            }

            // Items matching ProductPredicate mode 2 are dropped from the merged list.
            images.removeIf(ProductPredicate(2, ResponseMapper(6)))

            // images[0] or images[startIndex] throws when the list is now too short. The catch
            // then selects the first remaining image, or a default model's uri when the list is
            // empty.
            try {
                val previouslySelectedImages = images.plus(viewModel.copySelectedImages())
                val hasSelectedMainImage = !previouslySelectedImages.isNullOrEmpty() && images.any { it.mainImage }
                // If no image in the new list is the main image, the first image is made main.
                if (!hasSelectedMainImage) {
                    val oldMainImage = images[0]
                    val newMainImage = oldMainImage.copy(mainImage = true)
                    images[0] = newMainImage
                }
                // The image now at the batch's start position becomes the selected one.
                val oldSelectedImage = images[startIndex]
                viewModel.selectedImageUri = oldSelectedImage.imageUri
            } catch (ex: Exception) {
                viewModel.selectedImageUri =
                        (orDefault(images.firstOrNull()) { DefaultValueFactory(26).invoke() as ProductImageUiModel }).imageUri
            }
            viewModel.applySelectionUpdate(images)
        }
    }

    /**
     * The action button's enabled state follows the flag passed in.
     */
    override fun setSubmitEnabled(isEnabled: Boolean) {
        getBinding().actionButton.setEnabled(isEnabled)
    }

    companion object {

        const val NO_VALUE = 0
    }
}

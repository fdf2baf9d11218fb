package com.midarix.blibli.mta.product.view

import navigation.Navigator as ActivityResults
import imagepicker.registerImagePicker
import adapter.AppViewModelFactory
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import rxadapter.RxCallbackAdapter as ConsumerAdapter
import app.product.ui.AddEditMediaGalleryLambda
import app.product.ui.MediaGalleryHandler
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import app.binding3.SearchScreenBinding
import app.decoration.SpacingDecoration
import fieldeffect.TextFieldEffect
import fieldeffect.applyEffect
import imagelist.ImageListUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import androidx.lifecycle.asLiveData
import app.product.ui.MediaGalleryHandler as AddEditProductMediaGalleryLambda
import app.product.ui.CallbackObserver
import app.product.ui.MediaGalleryResetSuspendLambda
import app.product.ui.ProductFunctionAdapter
import app.product.variant.ProductImageAdapter2
import app.product.edit.AddEditProductMediaBaseActivity
import app.product.edit.ProductImageCreator
import app.product.edit.ProductImageProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.product.ui.MediaGalleryFinisher
import androidx.activity.result.ActivityResultLauncher
import revision.RevisionErrorUtils
import com.jakewharton.rxbinding3.widget.textChanges
import app.product.mapper.buildTrackerCodeWithDefaults as buildTrackerCode
import app.util4.AppUtils2
import app.util4.NotificationHelper
import app.util4.ObserverAdapter
import app.product.creation.ProductMediaGalleryViewModel
import com.midarix.blibli.mta.product.R

class AddEditProductMediaGalleryActivity : AddEditProductMediaBaseActivity() {

    lateinit var viewModelFactory: AppViewModelFactory

    var isInitialState = true

    /** Set to keep the video URL field's error state through the next text change (MediaGalleryHandler kind 0). */
    var ignoreChange = false

    /** The photo that the image editor is editing (ImageEditorNavigator sets it): its edit takes its place. */
    var editedImageUri = ""

    val binding: SearchScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        AddEditMediaGalleryLambda(this, 2)() as SearchScreenBinding
    }

    val viewModel: ProductMediaGalleryViewModel
            by viewModels { viewModelFactory }

    val imageAdapter: ProductImageAdapter2 by lazy(LazyThreadSafetyMode.NONE) {
        ProductImageAdapter2(ProductFunctionAdapter(1, this, AddEditProductMediaGalleryActivity::class.java, "onImageClick", "onImageClick(Lcom/midarix/blibli/mta/shared/product/model/ProductImageUiModel;)V", 0, 5))
    }

    private val disposables by lazy(LazyThreadSafetyMode.NONE) {
        CompositeDisposable()
    }

    private val errorEffect by lazy { TextFieldEffect() }

    private val callbackHolder: ActivityResultLauncher<*> =
        ActivityResults.registerImagePicker(this) { AddEditProductMediaGalleryLambda(this, 4)(it) }

    override fun getActivityName(): String {
        return "com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity"
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun loadMediaData() {
        lifecycleScope.launchWhenCreated { MediaGalleryResetSuspendLambda(this@AddEditProductMediaGalleryActivity) }
    }

    override val toolbar: Toolbar get() {
        return binding.toolbar
    }

    override fun shouldConfirmExit(): Boolean {
        val data = viewModel.getMediaGalleryUiModel()
        // Exit needs confirmation only if the video URL differs from the last known one or the
        // image list content has changed.
        return data.videoUrl != viewModel.lastVideoUrl
                || data.images.isContentChanged
    }

    override fun getScreenName() = "Add Product Media Gallery Page"

    override fun setSelectedImageUris(images: List<ProductImageUiModel>) {
        val initialImageList = ImageListUtils.toArrayList(viewModel.getImageList())
        val startIndex = initialImageList.size
        val endIndex = (images.size + startIndex)
        // New picks go after the existing images (from startIndex to endIndex), so the list reads
        // the previous images first, then the new ones.
        val updatedImageList = initialImageList + images
        // The size passed to growImages is one past the combined count, e.g. 2 existing plus 3
        // picked gives endIndex 5 and grows to 6.
        viewModel.addPlaceholderImages(viewModel.createPlaceholderImages(endIndex + 1) + updatedImageList)
    }

    override fun getPickerLauncher(): ActivityResultLauncher<*> {
        return callbackHolder
    }

    override fun getMaxFileSizeBytes(): Long {
        return viewModel.remoteConfigHandler.getProductImageMaxSize()
    }

    override fun getMinHeight(): Int {
        return viewModel.toolbarState.minHeight
    }

    override fun getMinWidth(): Int {
        return viewModel.toolbarState.minWidth
    }

    override fun isPriceEditable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        binding.run {
            val maxImage = viewModel.remoteConfigHandler.getMaxProductImages()
            subtitleView.text = getString(R.string.text_upload_a_minimum_3_product_photos_and_max_number_data, maxImage)
            titleView.text = getString(R.string.text_product_media_gallery_number_data, maxImage)
        }
        binding.run {
            val revisionInfoUiModel = viewModel.productRevisionRepository.revisionState.value
            // The revision banner is shown only when the common image note has content. Otherwise
            // it keeps its default visibility.
            if (revisionInfoUiModel.commonImageRevisionNote.isNotBlank()) {
                topBanner.setDescription(revisionInfoUiModel.commonImageRevisionNote)
                AppUtils2.setVisible(topBanner)
            }
            // A revision error on the "videoUrl" field marks the video input with the error effect
            // and state 3.
            if (RevisionErrorUtils.hasFieldError("videoUrl", revisionInfoUiModel.errorFields)) {
                searchBar.applyEffect(200L, errorEffect)
                searchBar.setState(3)
            }
        }
        binding.recyclerView.apply {
            adapter = imageAdapter
            layoutManager = GridLayoutManager(this.context, 4)
            imageAdapter.submitList(emptyList())
            addItemDecoration(SpacingDecoration(1))
        }
        // Re-validate the video URL once typing has paused for a second
        val youtubeChangeListener = binding.searchBar.getEditText().textChanges()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ConsumerAdapter(
                AddEditProductMediaGalleryLambda(this, 0), 5
            ))
            .subscribe()
        disposables.add(youtubeChangeListener)
        binding.actionButton.onClickListener = AddEditProductMediaGalleryLambda(this, 3)
        val galleryLiveData = viewModel.galleryEvents.getFlow().asLiveData(
            viewModel.viewModelScope.coroutineContext
        )
        galleryLiveData.observe(this, ObserverAdapter(
            MediaGalleryHandler(this, 1),
            galleryLiveData
        ))
        viewModel.imageList.observe(this, CallbackObserver(
            1) { AddEditProductMediaGalleryLambda(this, 1)(it) }
        )
        viewModel.youtubeValidation.observe(this, CallbackObserver(
            1) { AddEditProductMediaGalleryLambda(this, 2)(it) }
        )
        // The open-screen tracker is sent only when adding a new product, not when editing or
        // revising.
        if (viewModel.getProductUiModel().editFlow.not() && viewModel.getProductUiModel().revision.not()) {
            val openTracker = createOpenScreenModel().apply {
                value = buildTrackerCode(viewModel.getProductUiModel(), viewModel.getProductUiModel().draft)
            }
            NotificationHelper.sendTrackerModel(this, openTracker)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The debounced text subscription is disposed here, so the listener cannot keep running
        // after the activity is destroyed.
        disposables.dispose()
    }

    override fun setImageModels(images: List<ProductImageUiModel>) {
        val initialImageList = ImageListUtils.toArrayList(viewModel.getImageList())
        val startImage = images.firstOrNull()
        val startIndex = initialImageList.indexOfFirst {
            startImage?.id == it.id
        }
        // If the first replacement image's id is not in the current list, nothing is changed. An
        // empty images list lands here too, because null never matches an id.
        if (startIndex == -1) {
            viewModel.logger.log("cannot find start index to replace")
            return
        }
        // Keep the images before the replaced one, then append the new ones
        val updatedList = ArrayList<ProductImageUiModel>()
        // Images from startIndex onward are dropped and replaced by the whole new list, not merged
        // one by one.
        for (index in 0 until startIndex) {
            updatedList.add(initialImageList[index])
        }
        updatedList.addAll(images)
        // Entries with nothing to upload are removed before the main image is chosen, so a removed
        // entry can never end up as the main image: a new image counts once the upload step has
        // compressed it (compressedImage), an image the product already had (oldImage) always counts.
        updatedList.removeIf { !it.oldImage && it.compressedImage.isEmpty() }
        // If no remaining image is marked main, the first one is promoted, so a non-empty gallery
        // always has a main image. An empty list is left as it is.
        if (updatedList.isNotEmpty() && updatedList.none { it.mainImage }) {
            updatedList[0].mainImage = true
        }
        // The size passed to growImages is one more than the kept image count, the same rule as in
        // setSelectedImageUris.
        viewModel.addPlaceholderImages(viewModel.createPlaceholderImages(updatedList.size + 1) + updatedList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The image editor (request code 10, ImageEditorNavigator) answers with the edited photo under "RESULT", as it
        // answers the image picker: made ready as a picked photo is, it replaces the tapped one (its id and main flag).
        // setImageModels puts the list it gets in place of the images from the tapped one onward, so the photos after
        // the tapped one follow the edited photo in that list and stay.
        val edited = data?.getStringArrayListExtra("RESULT")?.firstOrNull()
        val tapped = viewModel.getImageList().firstOrNull { !it.showPlaceholder && it.imageUri == editedImageUri }
        if (requestCode == 10 && resultCode == RESULT_OK && !edited.isNullOrEmpty() && tapped != null) {
            lifecycleScope.launch {
                val image = withContext(Dispatchers.IO) { ProductImageProcessor(ProductImageCreator(edited)) }
                val after = viewModel.getImageList().dropWhile { it.id != tapped.id }.drop(1)
                setImageModels(listOf(image.copy(id = tapped.id, mainImage = tapped.mainImage)) + after)
            }
        }
    }

    override fun canProceed(): Boolean {
        // Video validation is checked only when a video URL has been recorded. Without one, the
        // screen can always proceed.
        if (viewModel.lastVideoUrl.isNotEmpty()) {
            val validation = viewModel.youtubeValidation.value
            // A missing validation result counts as invalid, so proceeding is blocked until a
            // result arrives.
            if (!AppUtils2.toBooleanOrFalse(validation?.valid))
                return false
        }
        return true
    }

    override fun saveAndFinish() {
        // The save runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launchWhenCreated { MediaGalleryFinisher(this@AddEditProductMediaGalleryActivity)() }
        trackButtonClick("info")
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // The button stays disabled while nothing has changed, even when the caller enables it.
        binding.actionButton.setEnable(enabled && shouldConfirmExit())
    }

    fun trackButtonClick(buttonName: String) {
        // Clicks are tracked under the same rule as the open-screen event: only in the add flow,
        // never in edit or revision.
        if (viewModel.getProductUiModel().editFlow.not() && viewModel.getProductUiModel().revision.not()) {
            val sellerCode = loginSessionRepository.getBusinessPartnerCode()
            val sellerEmail = loginSessionRepository.getEmail()
            val tracker = TrackerModel(
                eventName = "buttonIconClick",
                partnersUserId = sellerEmail,
                businessPartnerCode = sellerCode,
                screenName = "Add Product Media Gallery Page",
                label = buttonName,
                value = buildTrackerCode(viewModel.getProductUiModel(), viewModel.getProductUiModel().draft),
            )
            NotificationHelper.sendTrackerModel(this, tracker)
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * On the screen's first load (MediaGalleryResetSuspendLambda), a gallery that holds no image yet opens the
         * media picker at once, as a tap on an empty slot does (AddEditMediaGalleryLambda kind 0). Later loads
         * open nothing. Returns whether the check was queued.
         */
        @JvmStatic
        fun shouldAutoLoad(activity: AddEditProductMediaGalleryActivity): Boolean = activity.binding.root.post {
            // Posted: the reset runs once the screen is created, the grid's image list is read (active) once it has started.
            val autoLoad = activity.isInitialState &&
                activity.viewModel.getProductUiModel().productEditable &&
                activity.viewModel.getImageList().all { it.showPlaceholder }
            activity.isInitialState = false
            if (autoLoad) AddEditMediaGalleryLambda(activity, 0)()
        }
    }
}

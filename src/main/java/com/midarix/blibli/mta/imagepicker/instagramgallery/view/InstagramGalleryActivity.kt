/*
 * Lets the user pick Instagram images from a paged three-column grid into a horizontal strip, and
 * returns the picked URIs as an activity result. A grid tap goes through onImageTapped into
 * galleryAdapter.selectedImages. onCreate collects that stream into addSelectedImage, which
 * updates both the strip and viewModel.selectedUris, and that LiveData feeds back to the grid
 * through setSelectedImages. Pages arrive through the view model's images LiveData, with
 * loadNextPage called once at start and the scroll listener sharing the grid's layout manager. How
 * loading and errors appear depends on displayMode, which the view model's displayModes flow
 * replaces while the screen is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.imagepicker.instagramgallery.view

import app.imagepicker.ui.ImagePickerAdapter
import app.imagepicker.ui.ImageSlotAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.error.BaseImagePickerActivity
import app.ui.error.ErrorStateCallback
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.imagepicker.R
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.returns.view.list.ReturnListReceiverFunction
import databinding.ActivityInstagramGalleryBinding
import app.util4.NotificationHelper
import app.util4.isTrue
import app.util4.onThrottledClick
import app.util4.orZero
import app.util4.setGone
import app.util4.setVisible
import kotlinx.coroutines.launch
import app.product.ui.LoadMoreScrollListener
import loadmore.LoadMoreSpanSizeLookup
import biometric.crypto.ToastFactory
import app.instagram.auth.InstagramRefreshViewModel as InstagramViewModel

class InstagramGalleryActivity : BaseImagePickerActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInstagramGalleryBinding.inflate(layoutInflater)
    }

    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    val viewModel: InstagramViewModel by viewModels { viewModelFactory }

    override val logTag: String = javaClass.name

    override fun createOpenScreenModel() = viewModel

    override fun showGenericError() {
        showRetryDialog(ReturnListReceiverFunction(this))
    }

    /**
     * Stays NON_BLOCKING_DIALOG until displayModes emits. showLoadingDialog and
     * dismissLoadingDialog both branch on it.
     */
    override var displayMode: ErrorDisplayMode = ErrorDisplayMode.NON_BLOCKING_DIALOG

    // Both adapters as the gallery's compiled screen provider builds them (GalleryScreenProvider kinds 5 and else):
    // the grid without a counter and with an empty list, its taps offered to the selection stream that onCreate
    // collects (a tap past the limit is refused); the strip holds up to the picker's "maxCount" images, and removing
    // one there takes it out of the selection.
    val galleryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ImagePickerAdapter(false, { uri: String, type: Int -> onImageTapped(uri, type) }, ArrayList())
    }

    val selectedAdapter by lazy(LazyThreadSafetyMode.NONE) {
		// A missing bundle or maxCount gives 0.
		ImageSlotAdapter(
            intent?.getBundleExtra("imagePickerBundle")?.getInt("maxCount", 0).orZero(),
            { isRemoved: Boolean, uri: String -> if (isRemoved) removeSelectedImage(uri) }
        )
    }

    private fun onImageTapped(uri: String, type: Int): Boolean {
        // Only type 2 taps count against the limit, using the maxItems set in onCreate. For
        // example, with maxItems 3 and three URIs selected, a fourth tap returns false and emits
        // nothing. Taps of any other type always return true.
        if (type == 2 && viewModel.selectedUris.value.orEmpty().size >= viewModel.maxItems) return false
        // The URI reaches addSelectedImage through the collector started in onCreate, not
        // directly.
        galleryAdapter.selectedImages.tryEmit(uri)
        return true
    }

    fun removeSelectedImage(uri: String) {
        selectedAdapter.removeImage(uri)
        // List.minus drops only the first matching entry, so a URI added twice is still listed
        // once.
        viewModel.selectedUris.value = viewModel.selectedUris.value.orEmpty().minus(uri)
    }

    /**
     * One instance is shared by the grid, its span size lookup and the scroll listener.
     */
    private val layoutManager by lazy(LazyThreadSafetyMode.NONE) {
		GridLayoutManager(this, 3)
    }

    override fun showLoadingDialog() {
        loadingDialogShowing = true
        when (displayMode) {
            ErrorDisplayMode.DIALOG -> super.showLoadingDialog()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> {
                // Loading is shown inline in the grid instead of as a dialog. The scroll view then
                // smooth-scrolls to the bottom of its first child, or to 0 if it has none.
                galleryAdapter.showLoading(IMAGE_VISIBLE_TRESHOLD)
                binding.scrollView.apply {
                    smoothScrollTo(0, getChildAt(0)?.height.orZero())
                }
            }
            // The status view replaces the grid and the strip, and dismissLoadingDialog restores
            // them through showGalleryContent.
            ErrorDisplayMode.ERROR_STATE -> binding.run {
                statusBinding.root.setVisible()
                rvGridImages.setGone()
                llSelectedImage.setGone()
            }
            else -> Unit
        }
    }

    override fun dismissLoadingDialog() {
        loadingDialogShowing = false
        when (displayMode) {
            ErrorDisplayMode.DIALOG -> super.dismissLoadingDialog()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> {
                galleryAdapter.run {
                    // The item at pendingRemoveIndex is removed only when the grid holds at least
                    // 25 images and an index is pending. For example, 26 images with index 25
                    // removes position 25 and notifies one item. Resetting to -1 keeps a second
                    // dismiss from removing another item.
                    if (images.size >= IMAGE_VISIBLE_TRESHOLD &&
                        pendingRemoveIndex >= 0) {
                        images.removeAt(pendingRemoveIndex)
                        notifyItemRangeRemoved(pendingRemoveIndex, 1)
                        pendingRemoveIndex = -1
                    }
                }
            }
            ErrorDisplayMode.ERROR_STATE -> showGalleryContent()
            else -> Unit
        }
    }

    override fun showRateLimitError() {
        when {
            // When images are already shown, the rate limit is reported in a snackbar instead of
            // the base handling. The strip's current height, which is 0 before layout, is passed
            // to show. With no images loaded, the base handling applies.
            viewModel.images.value.orEmpty().isNotEmpty() -> {
                val heightWithoutPageSteppers = binding.llSelectedImage.height
                val message = getString(R.string.image_picker_instagram_loading_more_failed)
                if (isActivityDestroyed.not()) {
                    snackbar = ToastFactory.create(this, message, SNACKBAR_DURATION_LONG, 2, true)
                    snackbar?.show(heightWithoutPageSteppers, null)
                }
            }
            else -> super.showRateLimitError()
        }
    }

    fun addSelectedImage(item: String) {
        selectedAdapter.addImage(item)
        // value is assigned directly, so this must run on the main thread. The collector in
        // onCreate runs in lifecycleScope, which uses the main dispatcher.
        viewModel.selectedUris.value = viewModel.selectedUris.value.orEmpty().plus(item)
    }

    private fun showGalleryContent() = binding.run {
        statusBinding.root.setGone()
        rvGridImages.setVisible()
        llSelectedImage.setVisible()
    }

    override fun getScreenName(): String = "Image Picker Instagram Page"

    /**
     * The URIs are returned under the same imagePickerBundle key the screen reads its own extras
     * from, with the list stored at imageGalleryIntentExtra.
     */
    fun sendSelectedImages(selectedImages: ArrayList<String>) {
        logger.log("sendSelectedImages with param $selectedImages")
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("imagePickerBundle", Bundle().apply {
                putStringArrayList("imageGalleryIntentExtra", selectedImages)
            })
        })
        dismissLoadingDialog()
        finish()
    }

    /**
     * Sends a buttonIconClick tracker event carrying the username and user id from the login
     * session, with the given value as its label.
     */
    fun trackButtonClick(buttonValue: String) {
        NotificationHelper.sendTrackerModel(
            this,
            TrackerModel(
                eventName = "buttonIconClick",
                partnersUserId = getLoginSessionRepository().getUsername(),
                businessPartnerCode = null, customParams = listOf("userProfileId" to getLoginSessionRepository().getUserId().toString()),
                screenName = getScreenName(),
                label = buttonValue
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            setContentView(root)
            setToolbar(toolbar)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            footerBinding.tvHint.text = getString(R.string.image_picker_hint_proceed_to_preview)
            rvGridImages.apply {
                layoutManager = this@InstagramGalleryActivity.layoutManager
                adapter = galleryAdapter
            }
			// This is set on the same layout manager the grid uses, so LoadMoreSpanSizeLookup
			// decides the span sizes of the grid's items.
			this@InstagramGalleryActivity.layoutManager.spanSizeLookup = LoadMoreSpanSizeLookup(galleryAdapter)

            secondList.apply {
                layoutManager = LinearLayoutManager(
                    this@InstagramGalleryActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = selectedAdapter
            }

            // getBoolean returns false for a missing key, which hides the header.
            val shouldShowGuideLine = intent?.getBundleExtra("imagePickerBundle")?.getBoolean(
                "shouldShowGuideLine")
            if (shouldShowGuideLine.isTrue()) headerBinding.root.setVisible() else headerBinding.root.setGone()
            // Taps on the icon, the title and the header each send one tracker event labelled with
            // that view's name.
            icon.onThrottledClick(1000L) {
                trackButtonClick("icon")
            }
            titleText.onThrottledClick(1000L) {
                trackButtonClick("title")
            }
            headerBinding.root.onThrottledClick(1000L) {
                trackButtonClick("header")
            }

            // The paging listener is a RecyclerView scroll listener (FeatureFlagChecker): it watches the grid.
            rvGridImages.addOnScrollListener(LoadMoreScrollListener(this@InstagramGalleryActivity, this@InstagramGalleryActivity.layoutManager))
            createOpenScreenModel().errorState.observe(this@InstagramGalleryActivity, ErrorStateCallback(this@InstagramGalleryActivity))
            viewModel.run {
                // This is set before loadNextPage and before any tap can reach onImageTapped,
                // which compares against it.
                maxItems = intent?.getBundleExtra("imagePickerBundle")?.getInt("maxCount", 0).orZero()
                // loadNextPage runs before the observers are attached; LiveData still delivers the
                // latest value once they are.
                loadNextPage()
                images.observe(this@InstagramGalleryActivity) { galleryAdapter.addMoreImages(it) }
                selectedUris.observe(this@InstagramGalleryActivity) { galleryAdapter.setSelectedImages(it) }
            }
            lifecycleScope.launch {
                // Runs for as long as lifecycleScope does, turning each emitted URI into a strip
                // entry and a selectedUris update.
                galleryAdapter.selectedImages.collect { addSelectedImage(it) }
            }
			// Because collection runs under launchWhenResumed, displayMode only changes while the
			// screen is resumed.
			lifecycleScope.launchWhenResumed {
                viewModel.displayModes.collect { displayMode = it }
            }
        }
    }

    companion object {
        /**
         * The image count needed before dismissLoadingDialog removes a pending item. It is also
         * passed to galleryAdapter.showLoading.
         */
        private const val IMAGE_VISIBLE_TRESHOLD = 25
        /**
         * Passed to ToastFactory.create as the snackbar's duration.
         */
        private const val SNACKBAR_DURATION_LONG = 5000L
    }
}

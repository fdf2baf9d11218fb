/*
 * Rebuilds the folder name list with the "all" label first, then loads the folder map on the IO
 * dispatcher through MediaStoreLoaderCoroutine, which appends the other folder names. It then
 * dismisses the loading dialog and sets up the screen. With a non-empty map, the first run builds
 * the grid adapters and the bottom strip, and later runs reset the existing adapter state and
 * reload images. With an empty map it shows the empty state and turns off the title dropdown.
 */
package app.sort

import app.imagepicker.ui.ImagePickerAdapter
import app.imagepicker.ui.ImageSlotAdapter
import app.imagepicker.ui.LoadingAdapter
import app.imagepicker.ui.TopSpacingDecoration
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import app.product.variant.MultiTypeAdapter
import blue3.dropdown.DropdownAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

/** Carrega imagens da galeria do dispositivo usando MediaStore */
suspend fun GalleryLoaderCoroutine(activity: ImagePickerGalleryActivity) {
    // Clearing is needed because the loader appends names; without it, repeated loads would
    // duplicate folders. "All" goes first because the loader skips that label.
    activity.folderNames.clear()
    activity.folderNames.add(activity.getString(R.string.ph_all))
    activity.imageFolderMap = withContext(Dispatchers.IO) {
        MediaStoreLoaderCoroutine(activity)
    }
    activity.dismissLoadingDialog()
    // The loader adds an "all" entry as soon as the cursor has any row. So the map is non-empty
    // whenever MediaStore returns a row, even if no image passes the MIME filter.
    if (activity.imageFolderMap.isNotEmpty()) {
        val binding = activity.binding
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_bottom, 0)
        // Title taps are throttled to one per 1000 ms and open the folder dropdown.
        AppUtils2.onThrottledClick(binding.titleText, 1000L, PreviewVisibilityAction(binding, 0))
        if (AppUtils2.orFalse(activity.selectedImageAdapter?.selectedUris?.isNotEmpty())) {
            AppUtils2.setVisible(binding.priceText)
        }
        AppUtils2.setVisible(binding.topList)
        AppUtils2.setGone(binding.imageBinding.emptyStateLayout)
        // When the grid adapter already exists, its images, its selected URIs and the activity's
        // selected paths are cleared before reloading. Otherwise the whole adapter chain is built
        // below.
        activity.selectedImageAdapter?.run {
            images.clear()
            selectedUris.clear()
            activity.selectedPaths.clear()
            activity.showLandingState()
            activity.loadImages()
        } ?: run {
            val selectedImageRecyclerView = binding.topList
            selectedImageRecyclerView.addItemDecoration(TopSpacingDecoration(activity.shouldShowGuideLine))
            // A three-column grid whose span sizes come from Cell2.
            val layoutManager = GridLayoutManager(selectedImageRecyclerView.context, 3)
            layoutManager.spanSizeLookup = Cell2(activity)
            selectedImageRecyclerView.layoutManager = layoutManager
            val mediaPickerHelper = MultiTypeAdapter(2) { ImagePickerActionLambda(activity, 1)() }
            activity.mediaPickerHelper = mediaPickerHelper
            val storageAccessState = LoadingAdapter(ImagePickerActionLambda(activity, 2))
            activity.storageAccessState = storageAccessState
            val imagePickerAdapter = ImagePickerAdapter(activity.singleMode, GalleryItemCallback(activity, 0), ArrayList())
            activity.selectedImageAdapter = imagePickerAdapter
            // ConcatAdapter shows its adapters in the order given. With the guideline flag,
            // mediaPickerHelper sits between lazyDelegate and the loading adapter.
            val imageRequestManager = if (activity.shouldShowGuideLine) {
                ConcatAdapter(activity.lazyDelegate, mediaPickerHelper, storageAccessState, imagePickerAdapter)
            } else {
                ConcatAdapter(activity.lazyDelegate, storageAccessState, imagePickerAdapter)
            }
            activity.imageRequestManager = imageRequestManager
            selectedImageRecyclerView.adapter = imageRequestManager
            activity.loadImages()
        }
        // Defaults to the first name, the "all" label, only when the title is empty, so a folder
        // title set earlier is kept.
        if (binding.titleText.text.isEmpty()) {
            binding.titleText.text = activity.folderNames.first()
        }
        binding.dropdown.setAdapter(DropdownAdapter(ArrayList<Any>(activity.folderNames)))
        // A dropdown position goes to GalleryActionHandler type 0, which clamps it and reloads
        // images.
        binding.dropdown.setOnClickItemPositionListener { GalleryActionHandler(activity, 0)(it) }
        // The horizontal strip of selected images is built once, sized by maxCount, with preview
        // callbacks of type 1. Later loads only refresh the selection.
        if (activity.selectionAdapter == null) {
            val imageRecyclerView = binding.bottomList
            imageRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            val selectionAdapter = ImageSlotAdapter(activity.maxCount, GalleryItemCallback(activity, 1))
            activity.selectionAdapter = selectionAdapter
            imageRecyclerView.adapter = selectionAdapter
        } else {
            activity.refreshSelection()
        }
        activity.updatePermissionState()
    } else {
        val binding = activity.binding
        // When no folders exist, the title shows the all-photos label with no chevron and no click
        // listener.
        binding.titleText.text = activity.getString(R.string.ph_all_photo)
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.titleText.setOnClickListener(null)
        activity.showLandingState()
        AppUtils2.setGone(binding.priceText)
        AppUtils2.setGone(binding.topList)
        AppUtils2.setVisible(binding.imageBinding.emptyStateLayout)
        activity.refreshSelection()
    }
}

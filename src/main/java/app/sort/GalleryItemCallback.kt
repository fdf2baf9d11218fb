/*
 * Acts as a two-argument function object. Type 0 handles grid image clicks as (uri, click kind),
 * and any other type handles preview actions as (remove flag, uri). Click kind 1 removes the
 * image, kind 2 selects it (or edits it in single mode), and kind 3 shows a snackbar saying
 * selection is disabled. Selection is checked against maxCount and selectedPaths, and an accepted
 * image updates the subtitle count, the bottom strip, the buttons and the selection adapter. Type
 * 0 returns a Boolean; other types return Unit.
 */
package app.sort

import androidx.core.content.ContextCompat
import app.banner2.BannerController
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import app.startup2.ImageLoader
import app.product.ui.GlideRequestListener
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

/** Callback para cliques no adapter de imagens */
class GalleryItemCallback(private val activity: ImagePickerGalleryActivity, private val type: Int) : (Any?, Any?) -> Any? {
    private fun onImageClicked(imageUri: String, clickType: Int): Boolean {
        // Stays true for every path except a selection blocked by the limit. Kinds 1 and 3, and
        // unknown kinds, also return true.
        var isAccepted = true
        when (clickType) {
            // remove a imagem
            1 -> activity.removeImage(imageUri)
            // seleciona a imagem, respeitando o limite
            2 -> {
                if (activity.singleMode) {
                    activity.editSingleImage(imageUri)
                } else {
                    val maxSelection = activity.maxCount
                    val currentSelection = activity.selectedPaths.size
                    // For example, with maxCount 5 and five paths already selected, the image is
                    // not added, a snackbar is shown and false is returned.
                    if (currentSelection >= maxSelection) {
                        val limitMessage = activity.getString(R.string.ph_image_selection_limit_message, maxSelection)
                        val limitSnackbar = activity.showSuccessSnackbar(limitMessage, 2000L)
                        limitSnackbar?.let { bar ->
                            val margin = ViewUtils.pxToDp(activity, activity.resources.getDimension(R.dimen.dimen_16).toInt())
                            // Places the snackbar below the header: the header's measured height
                            // plus the dimen_16 value passed through pxToDp.
                            BannerController.showAtOffset(bar, activity.binding.headerLayout.measuredHeight + margin, 1)
                        }
                        isAccepted = false
                    } else {
                        // The path is added before the count is read, so going from two to three
                        // selected images shows a subtitle for 3.
                        activity.selectedPaths.add(imageUri)
                        val binding = activity.binding
                        val imagesList = activity.selectedPaths
                        val selectedCount = imagesList.size
                        val imageCountText = AppUtils2.getPluralString(activity, R.plurals.ph_image_count, selectedCount, R.string.ph_world_image)
                        activity.binding.subtitleText.text = imageCountText
                        val bottomBar = binding.bottomList
                        AppUtils2.setVisible(bottomBar)
                        // After a selection the primary and Instagram buttons are hidden, and the
                        // camera button is enabled.
                        AppUtils2.setGone(binding.primaryButton)
                        activity.setInstagramButtonVisible(false)
                        activity.setCameraButtonEnabled(true)
                        activity.selectionAdapter?.addImage(imageUri)
                    }
                }
            }
            // avisa que a selecao esta desabilitada
            3 -> {
                val snackbarMessage = activity.getString(R.string.ph_image_selection_disabled_max_reached)
                val snackbar = activity.showSuccessSnackbar(snackbarMessage, 2000L)
                snackbar?.let { bar ->
                    val margin = ViewUtils.pxToDp(activity, activity.resources.getDimension(R.dimen.dimen_16).toInt())
                    BannerController.showAtOffset(bar, activity.binding.headerLayout.measuredHeight + margin, 1)
                }
            }
        }
        return isAccepted
    }
    private fun onPreviewAction(isRemoveImageTriggered: Boolean, imageUri: String) {
        if (isRemoveImageTriggered) {
            // Clears both the check state and the selection in the grid adapter before removing
            // the image from the activity.
            activity.selectedImageAdapter?.uncheckImage(imageUri)
            activity.selectedImageAdapter?.deselectUri(imageUri)
            activity.removeImage(imageUri)
        } else {
            val contentLayout = activity.binding.clImagePreview
            AppUtils2.setVisible(contentLayout)
            val imagePreview = activity.binding.rightImage
            AppUtils2.setVisible(imagePreview)
            // Shows the preview layout and right image, plays the GIF on the right image, and
            // loads the URI into the avatar with a placeholder and an error drawable.
            ImageLoader.loadGif(imagePreview)
            val avatarImage = activity.binding.avatar
            val placeholderDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_avatar_placeholder_image)
            ImageLoader.buildRequest(avatarImage, imageUri, R.drawable.img_full_size_on_error)
                .listener(GlideRequestListener(activity, 3))
                .placeholder(placeholderDrawable)
                .into(avatarImage)
        }
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> onImageClicked(p1 as String, p2 as Int)
            else -> onPreviewAction(p1 as Boolean, p2 as String)
        }
    }
}

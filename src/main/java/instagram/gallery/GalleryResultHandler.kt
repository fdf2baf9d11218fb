/*
 * Handles three gallery-screen callbacks chosen by kind, each casting its untyped argument to what
 * that kind expects. Kind 0 clears both stored Instagram tokens, leaves the screen and closes the
 * logout dialog; kind 1 puts a loaded image list into the gallery adapter and switches between the
 * lists and the empty-state footer; any other kind shows the selected set in the subtitle, title
 * and slot adapter.
 */
package instagram.gallery

import app.imagepicker.ui.ImageSlotAdapter
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import app.ui.dialog.ModalDialogHelper
import app.util4.AppUtils2

/**
 * Callback of the gallery screen: [kind] 0 logs out of Instagram from the dialog,
 * 1 shows the loaded images and 2 shows the current selection.
 */
final class GalleryResultHandler(
    val activity: InstagramGalleryActivity,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dialog = p1 as ModalDialogHelper
                val preferences = activity.loginSessionRepository.preferences
                // Each token is overwritten with an empty string rather than removed, through its
                // own editor, and apply writes asynchronously.
                preferences.edit().putString("instagramShortLivedToken", "").apply()
                preferences.edit().putString("instagramAccessToken", "").apply()
                activity.onBackPressed()
                dialog.dismissDialog()
            }
            1 -> {
                val imageList = p1 as List<String?>
                activity.galleryAdapter.setItems(imageList)
                // The empty state shows only once loading has finished; an empty list that arrives
                // while the view model is still loading keeps the lists visible.
                val isNoImage = imageList.isEmpty() && !activity.viewModel.isLoading
                val binding = activity.binding
                if (isNoImage) {
                    AppUtils2.setGone(binding.firstList)
                    AppUtils2.setGone(binding.container)
                    AppUtils2.setVisible(binding.footerBinding.rootLayout)
                } else {
                    AppUtils2.setVisible(binding.firstList)
                    AppUtils2.setVisible(binding.container)
                    AppUtils2.setGone(binding.footerBinding.rootLayout)
                }
            }
            else -> {
                val selectedImages = p1 as Set<String?>
                val selectedCount = selectedImages.size
                // The plural resource picks its form from selectedCount, e.g. 0, 1 or 3 selected,
                // and the title below is hidden while the set is empty.
                activity.binding.subtitleText.setText(
                    AppUtils2.getPluralString(activity, 2131820572, selectedCount, 2131955721),
                )
                val isEmpty = (selectedImages as Collection<Any?>).isEmpty()
                val titleText = activity.binding.titleText
                if (!isEmpty) {
                    AppUtils2.setVisible(titleText)
                } else {
                    AppUtils2.setGone(titleText)
                }
                (activity.selectedAdapter.value as ImageSlotAdapter).setImages(selectedImages.toList())
            }
        }
        return Unit
    }
}

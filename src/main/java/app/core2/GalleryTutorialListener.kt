package app.core2

import android.view.View
import app.tooltip.TooltipListener
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity

/**
 * The image picker gallery's tutorial listener (the gallery names it DispatchHolder(activity, 26), a name that
 * app.core2.DispatchHolder holds for another role): once the tutorial is closed, by its done button or a tap on
 * its target, it is marked shown, as the add-product tutorial's listener does (TutorialTargetListener), so it
 * does not open again.
 */
class GalleryTutorialListener(private val activity: ImagePickerGalleryActivity, @Suppress("unused") private val kind: Int) :
    TooltipListener {

    override fun onDismiss() {
        activity.appTutorialRepository.markShown("imageGalleryTutorial")
    }

    override fun onTargetClick(view: View) {
        activity.appTutorialRepository.markShown("imageGalleryTutorial")
    }

    override fun onIndicatorClick(index: Int) {}
}

package app.product.ui

import android.graphics.drawable.Drawable
import app.dragdrop2.ReorderMoreMenuViewHolder
import app.imagepicker.ui.ImageSlotViewHolder
import app.util4.AppUtils2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity

/**
 * Image request listener whose owner and reaction are chosen by [kind]: 0 the new brand request's
 * image preview, 1 a more menu tutorial page, 3 the gallery's full-size preview, 4 an image picker
 * slot, 5 a reorderable more menu row. Both callbacks return false, so Glide still puts the image
 * or the error drawable into the target.
 */
class GlideRequestListener(private val owner: Any?, private val kind: Int) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (kind) {
            // The picked file could not be shown: the field is marked invalid with its message.
            0 -> (owner as AddEditProductRequestNewBrandActivity).markImageInvalid()
            else -> loadFinished()
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        when (kind) {
            0 -> (owner as AddEditProductRequestNewBrandActivity).imageView.hideOverlayAndLoading()
            else -> loadFinished()
        }
        return false
    }

    /** Takes down the loading view that each owner shows while its image loads. */
    private fun loadFinished() {
        when (kind) {
            // The tutorial page shows only the placeholder meanwhile: nothing to take down.
            1 -> Unit
            // The loading animation over the preview and the slot's loading image.
            3 -> AppUtils2.setGone((owner as ImagePickerGalleryActivity).binding.rightImage)
            4 -> AppUtils2.setGone((owner as ImageSlotViewHolder).binding.secondary)
            // The shimmer stays until the request ends either way.
            else -> (owner as ReorderMoreMenuViewHolder).showItemContent()
        }
    }
}

/*
 * Binds one image slot: a filled slot loads its image and wires throttled taps, while an empty one
 * shows a placeholder with no listeners.
 */
package app.imagepicker.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageSlotBinding
import app.product.ui.GlideRequestListener
import app.startup2.ImageLoader
import app.util4.AppUtils2
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction
import com.midarix.blibli.mta.R

class ImageSlotViewHolder(private val adapter: ImageSlotAdapter, val binding: ImageSlotBinding
    , private val listener: (Boolean, String) -> Any?) : RecyclerView.ViewHolder(binding.root2) {

    /**
     * While the image loads, secondary shows a loading animation and the camera drawable is the
     * placeholder; a failed load shows the image_loading_animation drawable. Both taps are
     * throttled to 1000 ms, and a tap on container reports a removal.
     */
    fun bind(imageUri: String?) {
        val view = itemView
        imageUri?.let {
            AppUtils2.setVisible(binding.secondary)
            ImageLoader.loadGif(binding.secondary)
            val fastDeliveryRoundedStyle = ContextCompat.getDrawable(view.context, R.drawable.image_loading_animation)

            ImageLoader.buildRequest(binding.tertiary, it, R.drawable.photo_camera)
                .listener(GlideRequestListener(this, 4))
                .error(fastDeliveryRoundedStyle)
                .into(binding.tertiary)
            AppUtils2.setVisible(binding.container)

            AppUtils2.onThrottledClick(binding.tertiary, 1000, ReturnListClickAction(1, this, imageUri))
            AppUtils2.onThrottledClick(binding.container, 1000) { onSelectionChange(true, imageUri) }
        } ?: run {
            // Listeners are cleared and the container hidden because a recycled holder may still
            // carry a previous slot's state.
            binding.tertiary.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.image_slot_placeholder))
            AppUtils2.setGone(binding.container)
            binding.tertiary.setOnClickListener(null)
            binding.container.setOnClickListener(null)
        }
    }

    /** Hands the slot's image on to the listener: [isRemoveImageTriggered] removes it, else previews it. */
    fun onSelectionChange(isRemoveImageTriggered: Boolean, imageUri: String) {
        // The listener's return value is ignored.
        listener(isRemoveImageTriggered, imageUri)
    }
}

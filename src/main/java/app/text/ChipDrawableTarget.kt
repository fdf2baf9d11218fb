package app.text

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip

/**
 * Glide target that shows a loaded image as the chip's icon. When Glide clears the request the
 * icon goes with it, so the chip never keeps a recycled bitmap.
 */
class ChipDrawableTarget(
    private val chip: Chip,
    val context: Context,
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        chip.chipIcon = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        chip.chipIcon = placeholder
    }
}

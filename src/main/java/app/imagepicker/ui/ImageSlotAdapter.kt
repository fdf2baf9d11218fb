/*
 * Holds up to maxItems chosen image URIs and shows each one in a slot row built from
 * image_slot_layout. Callers change the list through the add, set, clear and remove methods, and
 * each of these sends the matching RecyclerView notification. Every ImageSlotViewHolder receives
 * the listener, so taps on a slot go straight back to the caller.
 */
package app.imagepicker.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageSlotBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.midarix.blibli.mta.R

class ImageSlotAdapter(
    private val maxItems: Int,
    private val listener: (Boolean, String) -> Any?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val imageUris = ArrayList<String>()

    /**
     * Once maxItems is reached the URI is dropped silently; the new row's position is the last
     * index after adding, e.g. 2 when the list grows to three.
     */
    fun addImage(imageUri: String) {
        if (imageUris.size < maxItems) {
            imageUris.add(imageUri)
            notifyItemRangeInserted(imageUris.size-1, 1)
        }
    }

    /**
     * Keeps only the first maxItems entries of uris, in their order.
     */
    fun setImages(uris: ArrayList<String>) {
        imageUris.clear()
        imageUris.addAll(uris.take(maxItems))
        notifyDataSetChanged()
    }

    fun clearImages() {
        imageUris.clear()
        notifyDataSetChanged()
    }

    /**
     * remove drops the first equal entry, the same one indexOf found, so the notified position
     * matches; any further duplicates stay.
     */
    fun removeImage(imageUri: String) {
        val position = imageUris.indexOf(imageUri)
        if (position != -1) {
            imageUris.remove(imageUri)
            notifyItemRangeRemoved(position, 1)
        }
    }

    /**
     * Checks the three child views in order and throws naming the first missing id; the root must
     * be a ConstraintLayout or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.image_slot_layout, parent, false)
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById(view, R.id.container) as Button?
        if (container != null) {
            missingId = R.id.secondary
            val secondary = ViewBindings.findChildViewById(view, R.id.secondary) as ImageView?
            if (secondary != null) {
                missingId = R.id.tertiary
                val tertiary = ViewBindings.findChildViewById(view, R.id.tertiary) as ShapeableImageView?
                if (tertiary != null) {
                    return ImageSlotViewHolder(this, ImageSlotBinding(view as ConstraintLayout, container, secondary, tertiary, 17), listener)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ImageSlotViewHolder).bind(
            if (position < imageUris.size) imageUris[position] else null
        )
    }

    override fun getItemCount(): Int = imageUris.size
}

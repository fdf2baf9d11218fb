/*
 * Shows a list of URL strings either as images loaded from each URL or as plain text, chosen once
 * by the constructor's type. As a ListAdapter it diffs submitted lists with a shared
 * MultiTypeDiffCallback. Create and bind switch on the same type, so every row of one adapter has
 * the same layout and holder.
 */
package app.imagepicker.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.product.variant.MultiTypeDiffCallback
import app.startup2.ImageLoader
import app.viewbinding.PasswordBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.midarix.blibli.mta.R

/**
 * type 0 yields image rows with the camera drawable as placeholder, and any other value yields
 * text rows; type 1 selects the text diff callback and every other value the image one.
 */
class UrlListAdapter(private val type: Int) : ListAdapter<String, RecyclerView.ViewHolder>((if (type == 1) textDiffCallback else imageDiffCallback) as DiffUtil.ItemCallback<String>) {

    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, i: Int) {
        when (type) {
            0 -> {
                val holder = baseViewHolder as ImageViewHolder
                val url: String = getItem(i)
                ImageLoader.loadUrl(holder.binding.secondary as ShapeableImageView, url, R.drawable.photo_camera)
            }
            else -> {
                val holder = baseViewHolder as FrameViewHolder
                val url: String = getItem(i)
                (holder.binding.secondary as TextView).text = url
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (type) {
            0 -> {
                val view: View? = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_image_url, viewGroup, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The inflated root is itself the ShapeableImageView, so it is passed as both the
                // root and the child of the binding.
                val imageView = view as ShapeableImageView
                val binding = PasswordBinding(21, imageView, imageView)
                return ImageViewHolder(binding)
            }
            else -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_text_url, viewGroup, false)
                // A layout without tv_url fails here with its resource name rather than later in
                // bind.
                val textView = ViewBindings.findChildViewById(view, R.id.tv_url) as TextView?
                if (textView == null) {
                    val resourceName = view.resources.getResourceName(R.id.tv_url)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val binding = PasswordBinding(14, view as FrameLayout, textView)
                return FrameViewHolder(binding)
            }
        }
    }

    /**
     * Held in the companion so all adapters share the two callbacks.
     */
    companion object {
        private val imageDiffCallback: MultiTypeDiffCallback = MultiTypeDiffCallback(25)
        private val textDiffCallback: MultiTypeDiffCallback = MultiTypeDiffCallback(26)
    }
}

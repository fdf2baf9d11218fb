/*
 * Draws one cell of the image picker grid and turns taps on it into selection changes. bind takes
 * the model plus the adapter's choice of disabled, checked or plain, loads the image and sets
 * listeners. onClick asks the action callback whether a select or deselect may happen. When it
 * may, it updates the cell, the adapter's selectedUris and the model's isChecked together. The
 * number on a cell comes from the order of the adapter's lists, so holder and adapter share that
 * state.
 */
package app.imagepicker.ui

import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImagePickerItemBinding
import app.startup2.ImageLoader
import app.util4.AppUtils2
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.imagepicker.model.ImagePickerUiModel
import com.midarix.blibli.mta.imagepicker.widget.SquareRelativeLayout
import com.midarix.blibli.mta.R

class ImagePickerViewHolder(
    private val adapter: ImagePickerAdapter,
    itemView: View,
    private val hideSelectionNumbers: Boolean,
    private val adapterInjector: ImagePickerAdapter,
    private val action: (String, Int) -> Any?
) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
    /**
     * Looks the four child views up in a fixed order, moving missingId along so the exception
     * names the first one absent from the inflated layout; the root must be a SquareRelativeLayout
     * or the cast throws.
     */
    private val binding: ImagePickerItemBinding = run {
        var missingId = R.id.iv_image
        val image = ViewBindings.findChildViewById(itemView, R.id.iv_image) as ImageView?
        if (image != null) {
            missingId = R.id.iv_image_counter
            val counterIcon = ViewBindings.findChildViewById(itemView, R.id.iv_image_counter) as ImageView?
            if (counterIcon != null) {
                missingId = R.id.tv_image_counter
                val counterText = ViewBindings.findChildViewById(itemView, R.id.tv_image_counter) as TextView?
                if (counterText != null) {
                    missingId = R.id.v_overlay
                    val overlay = ViewBindings.findChildViewById(itemView, R.id.v_overlay) as View?
                    if (overlay != null) {
                        return@run ImagePickerItemBinding(itemView as SquareRelativeLayout, image, counterIcon, counterText, overlay, 26)
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Set by bind; when true the image gets no click listener.
     */
    private var disabled = false
    /**
     * Assigned in bind, so a click before the first bind would throw.
     */
    lateinit var imagePickerUiModel: ImagePickerUiModel

    companion object {
        const val INITIAL_INDEX = -1
        private const val BTN_DESELECT = 1
        private const val BTN_SELECT = 2
        private const val BTN_PREVIOUS_IMAGE = 3
    }

    /**
     * Action codes 1 and 2 must yield a Boolean, or the cast throws. Example: with two URIs
     * already selected, a granted selection shows 3 on this cell, because showSelected gets the
     * old list size before the URI is added.
     */
    override fun onClick(view: View) {
        when {
            // A previously selected image only reports code 3; this cell's state is left
            // unchanged.
            imagePickerUiModel.isPreviouslySelected -> action(imagePickerUiModel.imageUri, BTN_PREVIOUS_IMAGE)
            // A refused deselection goes on to the selection attempt below.
            imagePickerUiModel.isChecked && action(imagePickerUiModel.imageUri, BTN_DESELECT) as Boolean -> {
                showUnselected()
                // deselectUri redraws every cell, which renumbers the selected cells after this
                // one.
                adapterInjector.deselectUri(imagePickerUiModel.imageUri)
                imagePickerUiModel.isChecked = false
            }
            else -> {
                val imageSelected = action(imagePickerUiModel.imageUri, BTN_SELECT) as Boolean
                if (imageSelected) {
                    showSelected(adapterInjector.selectedUris.size)
                    adapterInjector.selectedUris.add(imagePickerUiModel.imageUri)
                    imagePickerUiModel.isChecked = true
                }
            }
        }
    }

    /**
     * disabled wins over checked: such a cell shows its number, but neither the counter nor the
     * image responds to taps. index is the zero-based position in the adapter's preview or
     * selected list.
     */
    fun bind(uiModel: ImagePickerUiModel, disabled: Boolean, checked: Boolean, index: Int) {
        imagePickerUiModel = uiModel
        this.disabled = disabled
        val button: TextView = binding.tertiary
        when {
            disabled -> {
                AppUtils2.setVisible(button)
                showSelected(index)
                button.setOnClickListener(null)
            }
            checked -> {
                AppUtils2.setVisible(button)
                showSelected(index)
                button.setOnClickListener(this)
            }
            else -> {
                showUnselected()
                button.setOnClickListener(this)
            }
        }
        val imageView: ImageView = binding.quaternary
        // isImageUri chooses between loading a parsed Uri with a broken-image fallback and loading
        // the string as a URL.
        if (uiModel.isImageUri) {
            ImageLoader.loadUri(imageView, Uri.parse(uiModel.imageUri), R.drawable.broken_image)
        } else {
            ImageLoader.loadUrl(imageView, uiModel.imageUri, null)
        }

        if (this.disabled) {
            imageView.setOnClickListener(null)
        } else {
            imageView.setOnClickListener(this)
        }
    }

    /**
     * With hideSelectionNumbers every selection mark is hidden; otherwise the counter stays
     * visible as an empty unchecked box.
     */
    private fun showUnselected() {
        if (hideSelectionNumbers) {
            AppUtils2.setGone(binding.tertiary)
            AppUtils2.setGone(binding.secondary)
            AppUtils2.setGone(binding.keys)
        } else {
            binding.tertiary.background = ContextCompat.getDrawable(itemView.context, R.drawable.checkbox_unselected)
            binding.tertiary.text = ""
            AppUtils2.setGone(binding.keys)
        }
    }

    /**
     * With hideSelectionNumbers the counter loses its background and a green check image is shown
     * in place of a number.
     */
    private fun showSelected(index: Int) {

        if (hideSelectionNumbers) {
            binding.tertiary.background = null
            val imageView = binding.secondary
            AppUtils2.setVisible(imageView)
            Glide.with(imageView).`as`(Drawable::class.java).load(R.drawable.rounded_green_checkbox).into(
                imageView)
            AppUtils2.setVisible(binding.keys)
        } else {
            binding.tertiary.background = ContextCompat.getDrawable(itemView.context, R.drawable.checkbox_selected)
            // Shown one-based: index 0 prints 1.
            val displayIndex: String = (index + 1).toString()
            binding.tertiary.text = displayIndex
            AppUtils2.setVisible(binding.keys)
        }
    }
}

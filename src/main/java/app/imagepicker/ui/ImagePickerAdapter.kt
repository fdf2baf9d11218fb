package app.imagepicker.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.AdapterExtensions
import base.LoadableState
import com.midarix.blibli.mta.imagepicker.model.ImagePickerUiModel
import com.midarix.blibli.mta.R
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The selection callback receives the image URI plus a button code, and its result decides whether
 * the tap takes effect.
 */
class ImagePickerAdapter(private val showCounter: Boolean, private val onSelection: (String, Int) -> Any?, images: ArrayList<ImagePickerUiModel>) : AdapterExtensions<Any, RecyclerView.ViewHolder>(images) {

    val images: ArrayList<ImagePickerUiModel>
    /**
     * URIs listed here bind as disabled and take priority over selectedUris.
     */
    val previewUris: ArrayList<String> = ArrayList()
    val selectedUris: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int = images.size

    override fun createLoadingItem(): Any {
        // The loading placeholder carries an empty URI and is told apart only by its loader flag.
        val loadingItem: LoadableState = ImagePickerUiModel("")
        loadingItem.loader = true
        return loadingItem
    }

    /**
     * Throws for a position outside images.
     */
    override fun isLoadingItem(position: Int): Boolean = images[position].loader

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val itemView: View = layoutInflater.inflate(R.layout.item_image_picker, viewGroup, false)
        return ImagePickerViewHolder(this, itemView, showCounter, this, onSelection)
    }

    override fun bindItem(baseViewHolder: RecyclerView.ViewHolder, any: Any, i: Int) {
        val imagePickerUiModel = any as ImagePickerUiModel
        val viewHolder = baseViewHolder as ImagePickerViewHolder
        if (previewUris.contains(imagePickerUiModel.imageUri)) {
                viewHolder.bind(imagePickerUiModel, true, false, previewUris.indexOf(imagePickerUiModel.imageUri))
        }  else if (selectedUris.contains(imagePickerUiModel.imageUri)) {
            imagePickerUiModel.isChecked = true
            // Rebinding restores isChecked, since recycled models may have lost it.
            viewHolder.bind(imagePickerUiModel, false, true, selectedUris.indexOf(imagePickerUiModel.imageUri))
        } else {
            viewHolder.bind(imagePickerUiModel, false, false, ImagePickerViewHolder.INITIAL_INDEX)
        }
    }

    fun clearAll() {
        images.clear()
        notifyDataSetChanged()
    }

    /** Shows [items] in place of the current images (ImagePickerGalleryActivity.loadImages, a chosen folder's images). */
    fun submit(items: List<ImagePickerUiModel>) {
        images.clear()
        images.addAll(items)
        notifyDataSetChanged()
    }

    fun deselectUri(imageUri: String) {
        selectedUris.remove(imageUri)
        // Refreshes every cell because the numbers of the remaining selections shift.
        notifyDataSetChanged()
    }

    fun uncheckImage(imageUri: String) {
        val imageUiModel = images.firstOrNull { it.imageUri == imageUri } ?: return
        // Changes only the model flag and does not notify, so the cell updates on its next bind.
        imageUiModel.isChecked = false
    }

    /**
     * The Instagram gallery's paging (InstagramGalleryActivity): the position of the loading row that [showLoading]
     * added, or -1 when none is pending; the screen removes that row once the page has arrived.
     */
    var pendingRemoveIndex: Int = -1

    /** URIs the user tapped to select (the Instagram gallery's selection callback offers them; its screen collects them). */
    val selectedImages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /**
     * Adds the loading row at the end while the next page loads, only once the grid holds at least [threshold]
     * images (a short list loads its first page without one), and remembers its position in [pendingRemoveIndex].
     */
    fun showLoading(threshold: Int) {
        if (images.size >= threshold && pendingRemoveIndex < 0) {
            val loadingItem = createLoadingItem() as ImagePickerUiModel
            images.add(loadingItem)
            pendingRemoveIndex = images.size - 1
            notifyItemInserted(pendingRemoveIndex)
        }
    }

    /**
     * Appends the images of [items] that the grid does not show yet (the Instagram view model hands over its whole,
     * growing list after each page).
     */
    fun addMoreImages(items: List<ImagePickerUiModel>) {
        val shown = images.mapTo(HashSet()) { it.imageUri }
        val fresh = items.filter { it.imageUri !in shown }
        val start = images.size
        images.addAll(fresh)
        notifyItemRangeInserted(start, fresh.size)
    }

    /** Shows [uris] as the selected images (numbered in this order). */
    fun setSelectedImages(uris: List<String>) {
        selectedUris.clear()
        selectedUris.addAll(uris)
        notifyDataSetChanged()
    }

    init {
        this.images = images
    }
}

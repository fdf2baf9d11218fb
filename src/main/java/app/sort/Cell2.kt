package app.sort

import androidx.recyclerview.widget.GridLayoutManager
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity

/**
 * Span sizes of the image picker's 3-column grid: the rows that the gallery's ConcatAdapter puts
 * before the images (the header, the guideline banner, the storage-access row) fill the whole row;
 * each image takes one column.
 */
class Cell2(private val activity: ImagePickerGalleryActivity) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val images = activity.selectedImageAdapter ?: return 1
        val all = activity.imageRequestManager ?: return 1
        return if (position < all.itemCount - images.itemCount) 3 else 1
    }
}

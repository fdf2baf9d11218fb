/*
 * Lists product images as fixed 56 dp square tiles with two view types: items without an image URI
 * become an add-image tile, and the rest become image tiles. Both tile types route taps through a
 * debounced dispatcher, which gets the adapter and the holder. Image tiles reflect the item's
 * loading, error, main-image and selected flags, and load its URI into the tile's background
 * image. Item diffing is delegated to a shared callback in the companion.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import dimens.DimensionUtils
import app.view.ViewHolderItem as ProductImageHolder
import app.startup2.ImageLoader
import app.ui.action.ActionDispatcher as StoreInfoClickListener
import app.ui.binding.ScreenBinding as ImageOverlayViewHolder
import app.product.variant.ConstraintSkuHolder as AddImageHolder
import app.product.variant.ConstraintRowHolder as ImageHolder
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

class ProductImageAdapter(
    val onImageClick: (ProductImageUiModel?) -> Unit
) : ListAdapter<ProductImageUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<ProductImageUiModel>) {

    override fun getItemViewType(position: Int): Int {
        val item: ProductImageUiModel = getItem(position)
        // An item without an image URI is shown as the add-image tile (type 0).
        return if (item.imageUri != "") 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 holders get only a size and a click handler, and the early return means no item
        // is read for them.
        if (holder.itemViewType == 0) {
            val addHolder = holder as? AddImageHolder
            if (addHolder != null) {
                val root = addHolder.binding.root as ConstraintLayout
                val owner = addHolder.owner
                val layoutParams = root.layoutParams
                // The size is reset on every bind, so a recycled view always keeps the 56 dp
                // square.
                layoutParams.width = DimensionUtils.dpToPx(56)
                layoutParams.height = DimensionUtils.dpToPx(56)
                root.layoutParams = layoutParams
                AppUtils2.setDebouncedClick(root, 1000L, StoreInfoClickListener(23, owner, addHolder))
            }
            return
        }
        val imageHolder = holder as? ImageHolder
        if (imageHolder != null) {
            val model: ProductImageUiModel = getItem(position)
            val binding = imageHolder.binding
            val root = binding.first as ConstraintLayout
            val owner = imageHolder.owner
            val layoutParams = root.layoutParams
            layoutParams.width = DimensionUtils.dpToPx(56)
            layoutParams.height = DimensionUtils.dpToPx(56)
            root.layoutParams = layoutParams
            AppUtils2.setDebouncedClick(root, 1000L, StoreInfoClickListener(24, owner, imageHolder))
            val overlayImage = binding.third as OverlayImageView
            // Loading takes priority over error: an item with both flags set shows the spinner,
            // and the error text shows only when the item is not loading.
            if (model.isLoading) {
                overlayImage.defaultLoading = true
                overlayImage.showOverlayAndLoading()
                // Hiding the message clears any error text left from an earlier bind of this
                // recycled view.
                overlayImage.hideOverlayMessage()
            } else if (model.hasError) {
                overlayImage.hideOverlayAndLoading()
                val string = overlayImage.context.getString(2131952774)
                overlayImage.setErrorMessage(string)
                overlayImage.showOverlayMessage()
            } else {
                overlayImage.hideOverlayAndLoading()
                overlayImage.hideOverlayMessage()
            }
            // The image is loaded in every state, including while loading and after an error.
            ImageLoader.loadImage(overlayImage.getBackgroundImageView(), model.imageUri, null)
            val mainImageBadge = binding.second as ImageView
            if (model.mainImage) {
                AppUtils2.setVisible(mainImageBadge)
            } else {
                AppUtils2.setGone(mainImageBadge)
            }
            // The border follows selected on every bind, so a recycled tile does not keep an old
            // highlight.
            overlayImage.setImageViewBorderColor(model.selected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType: 0 inflates the add-more layout, and any other value
        // inflates the overlay image layout.
        return if (viewType == 0) {
            val viewBinding = ProductImageHolder.bindAddMoreItem(
                layoutInflater.inflate(
                    R.layout.vh_product_image,
                    parent,
                    false
                )
            )
            AddImageHolder(this, viewBinding)
        } else {
            val viewBinding = ImageOverlayViewHolder.inflateImageOverlay(layoutInflater, parent)
            ImageHolder(this, viewBinding)
        }
    }

    companion object {
        /**
         * A single diff callback shared by all instances; the constructor casts it to the item
         * type.
         */
        val DIFF_CALLBACK = MultiTypeDiffCallback(4)
    }

}

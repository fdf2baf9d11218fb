/*
 * Shows product images in a ListAdapter diffed by a shared MultiTypeDiffCallback(5). Items flagged
 * showPlaceholder render as an add-more tile, and all other items render as an image tile. An
 * image tile has a loading or error overlay and a main-image check mark. Clicks on both tile types
 * are throttled to one per 1000 ms. They are routed through ActionDispatcher codes 25 and 26 with
 * the holder's owner, which is this adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageOverlayTileBinding as ScreenBinding
import app.ui.action.ActionDispatcher as HolderClickAction
import app.product.ui.ProductFunctionAdapter
import app.startup2.ImageLoader
import app.util4.AppUtils2
import app.view.ViewHolderItem
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.R

class ProductImageAdapter2(
    val listener: ProductFunctionAdapter
) : ListAdapter<ProductImageUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<ProductImageUiModel>) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = MultiTypeDiffCallback(5)
    }

    override fun getItemViewType(position: Int): Int {
        // Placeholder items get view type 0, and real images get type 1.
        if (!getItem(position).showPlaceholder) return 1
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding switches on the holder's own view type, and the nullable casts skip a holder of
        // another class without error.
        when (holder.itemViewType) {
            0 -> {

                (holder as? ConstraintPriceHolder)?.run {
                    AppUtils2.onThrottledClick(
                        binding.getRoot(),
                        1000L,
                        HolderClickAction(25, owner, this)
                    )
                }
            }
            else -> {

                (holder as? ConstraintStockHolder)?.run {
                    // The item is read only for image tiles, because the add-more tile shows no
                    // item data.
                    val item = getItem(position)
                    AppUtils2.onThrottledClick(
                        binding.root(),
                        1000L,
                        HolderClickAction(26, owner, this)
                    )
                    item.let {
                        // Loading takes precedence over error, so an item that is both loading and
                        // failed shows only the spinner.
                        if (item.isLoading) {
                            binding.overlay.defaultLoading = true
                            binding.overlay.showOverlayAndLoading()
                            binding.overlay.hideOverlayMessage()
                        } else if (item.hasError) {
                            binding.overlay.hideOverlayMessage()
                            binding.overlay.setErrorMessage(binding.overlay.context.getString(R.string.action_product_change_photo_error))
                            binding.overlay.showOverlayMessage()
                        } else {
                            binding.overlay.hideOverlayMessage()
                            binding.overlay.hideOverlayAndLoading()
                        }
                        // The image is loaded in every state, so it stays visible behind the
                        // loading spinner or error message.
                        ImageLoader.loadUrl(binding.overlay.getBackgroundImageView(), it.imageUri, null)

                        // The check mark is set both ways on every bind because recycled holders
                        // keep the last item's visibility.
                        if (item.mainImage) {
                            AppUtils2.setVisible(binding.check)
                        } else {
                            AppUtils2.setGone(binding.check)
                        }

                    }

                }


            }

        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            // View type 0 creates the add-more holder, and any other type creates the image
            // holder.
            0 -> return ConstraintPriceHolder(
                this, ViewHolderItem.bindAddMoreItem(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.template_product_addmore, parent, false)

                )
            )
            else -> return ConstraintStockHolder(
                this, ScreenBinding.inflateImageOverlay(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )

            )
        }

    }


}

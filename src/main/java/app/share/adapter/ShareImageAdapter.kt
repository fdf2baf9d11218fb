/*
 * Shows a list of share images, one cell per ImageUiModel in shareImages. Each cell shows a
 * loading overlay until the model's image file exists, and its background marks whether the image
 * is selected. getView reuses the given view when it binds to the share-image layout and otherwise
 * inflates a new one. It then attaches a click listener that carries this adapter and the cell's
 * position. Every element of shareImages must be an ImageUiModel, or the cast in getView throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.share.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.startup2.ImageLoader
import com.midarix.blibli.mta.share.R
import com.midarix.blibli.mta.share.databinding.LayoutAdapterShareImageBinding
import com.midarix.blibli.mta.share.model.ImageUiModel
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity

class ShareImageAdapter(
    val activity: ShareDetailActivity?,
    val shareImages: ArrayList<*>,
    val selectionListener: ((ImageUiModel) -> Unit)?,
) : BaseAdapter() {
    override fun getCount(): Int = shareImages.size

    override fun getItem(position: Int): Any? = shareImages[position]

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0L

    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup?
    ): View? {
        val inflater = LayoutInflater.from(activity)
        // reuse the recycled view when it binds, otherwise inflate a fresh one
        val binding = (if (view != null) runCatching { LayoutAdapterShareImageBinding.bind(view) }.getOrNull() else null)
            ?: LayoutAdapterShareImageBinding.bind(
                inflater.inflate(R.layout.layout_adapter_share_image, parent, false)
            )
        val overlayImageView = binding.overlayImageView
        with(overlayImageView) {
            // The loading animation is loaded on every bind, before the code knows whether the
            // image file is ready.
            ImageLoader.loadGif(getOverlayLoadingImageView())
            val second = shareImages[position] as ImageUiModel
            val image = second.imageFile
            // A null imageFile means the image is not ready, so the overlay and loading stay
            // visible. Otherwise the overlay is hidden and the file is drawn into the background
            // view.
            if (image != null) {
                overlayImageView.hideOverlayAndLoading()
                ImageLoader.loadImageFile(activity, getBackgroundImageView(), image)
            } else {
                overlayImageView.showOverlayAndLoading()
            }
            // Only the selected flag decides the background: a rounded translucent white drawable
            // when selected, a plain colour when not.
            if (second.selected) {
                setBackground(R.drawable.bg_white_alpha_60_rounded_16)
            } else {
                setBackground(R.color.colorTabsNonSelected2)
            }
        }
        // The listener is built with this adapter, the position and a fixed 0, so the click knows
        // which entry of shareImages was tapped.
        val firstLl = binding.root.apply {
            setOnClickListener(
                ShareImageClickListener(
                    this@ShareImageAdapter,
                    position,
                    0
                )
            )
        }
        return firstLl
    }
}

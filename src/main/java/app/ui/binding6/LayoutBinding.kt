package app.ui.binding6

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView

/**
 * Binding of a variant row's photo card (built by app.product.variant.BasicInfoDelegate, held as
 * ProductFormBinding.promoBinding and read by PriceAndStockViewHolder): the card (rootView, and
 * again as footerView, whose stroke marks an image that needs revision), the two status icons
 * (actionView: fine, listView: needs revision), the photo (extraView), the photo count (titleView)
 * and the bordered frame (contentView). Its views keep the slot names under which they are read;
 * [kind] is the layout number the delegate hands in.
 *
 * Other layouts that were bound under this name have bindings of their own in this package
 * (WholesalePriceItemBinding, CategoryTreeItemBinding, ...).
 */
class LayoutBinding(
    val rootView: MaterialCardView,
    val actionView: ImageView,
    val listView: ImageView,
    val footerView: MaterialCardView,
    val extraView: OverlayImageView,
    val titleView: TextView,
    val contentView: View,
    val kind: Int,
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView
}

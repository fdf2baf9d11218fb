/*
 * Gives typed access to the tag strip of a product row. It has no inflate: bind wraps a view
 * already inflated, which ProductActiveItemLayoutBinding finds by its product_tag_layout id.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.shared.product.widget.ProductPromoInfoLabelView

/**
 * Binding of the tag row of a product list item: the price-revision mark, the promo label, the
 * wholesale, pre-order, in-store and free-sample tags and the "more" count.
 */
class ProductTagLayoutBinding(
    private val rootView: LinearLayout,
    val productImagePriceRevisionTag: ImageView,
    val productTagOne: ProductPromoInfoLabelView,
    val productTagTwo: FrameLayout,
    val productTagThree: FrameLayout,
    val productTagFour: FrameLayout,
    val productTagSeven: FrameLayout,
    val productTagMoreView: FrameLayout,
    val labelProductTagMoreView: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ProductTagLayoutBinding {
            // Any of the eight child ids missing throws a NullPointerException naming it, which
            // fails the whole row binding too.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root must be a LinearLayout, and each child must have its parameter's view type,
            // or the binding fails with a ClassCastException.
            return ProductTagLayoutBinding(
                view as LinearLayout, find(R.id.product_image_price_revision_tag), find(R.id.product_tag_one),
                find(R.id.product_tag_two), find(R.id.product_tag_three), find(R.id.product_tag_four),
                find(R.id.product_tag_seven), find(R.id.product_tag_more_view), find(R.id.label_product_tag_more_view)
            )
        }
    }
}

package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding3.ProductItemBinding

/**
 * Binding of the add-product sheet (addproduct.ProductAddBottomSheetFragment, layout layout_binding_holder_3): its
 * three option rows, each a [ProductItemBinding] (image, title, subtitle): upload product ([secondary]), two-step
 * upload ([tertiary]) and video templates ([container]). Split out of the BindingHolder name (its kind 6,
 * inflateItemTriple, inflates the same layout), whose other roles take other constructors.
 */
class ProductAddSheetBinding(
    private val rootView: LinearLayout,
    val secondary: ProductItemBinding,
    val tertiary: ProductItemBinding,
    val container: ProductItemBinding,
) : ViewBinding {

    override fun getRoot(): View = rootView

    fun getRootLinear(): LinearLayout = rootView

    companion object {
        /** Inflates the sheet's content without a parent; each row is bound as it is found. */
        @JvmStatic
        fun inflateThreeShimmerItems(inflater: LayoutInflater): ProductAddSheetBinding {
            val view = inflater.inflate(2131558664, null, false)
            var id = 2131363073
            val firstItem = ViewBindings.findChildViewById<View>(view, id)
            if (firstItem != null) {
                val first = ProductItemBinding.bind(firstItem)
                id = 2131363074
                val secondItem = ViewBindings.findChildViewById<View>(view, id)
                if (secondItem != null) {
                    val second = ProductItemBinding.bind(secondItem)
                    id = 2131363076
                    val thirdItem = ViewBindings.findChildViewById<View>(view, id)
                    if (thirdItem != null) {
                        return ProductAddSheetBinding(view as LinearLayout, first, second, ProductItemBinding.bind(thirdItem))
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}

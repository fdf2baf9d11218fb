/*
 * A static bottom sheet: it shows the product-size-example title over a single inflated layout and
 * keeps no reference to the binding; getLogName returns a fixed name.
 */
package app.product.ui

import android.view.View
import app.binding3.SingleLayoutBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.R

class ProductSizeExampleSheet : BaseBottomSheetFragment() {
    override fun getTitle(): String {
        return getString(R.string.title_product_size_example)
    }

    override fun createContentView(): View {
        val binding = SingleLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.ProductSizeExampleBottomSheetFragment"
    }
}

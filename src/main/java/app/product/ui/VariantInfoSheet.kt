/*
 * Bottom sheet with the product variant title over content inflated from TextLinearBinding; it
 * supplies only the title, content view and log name, and everything else comes from
 * BaseBottomSheetFragment.
 */
package app.product.ui

import android.view.View
import app.binding3.TextLinearBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.product.R

class VariantInfoSheet : BaseBottomSheetFragment() {

    override fun getSheetTitle(): String {
        return this.getString(R.string.product_variant_title)
    }

    override fun createContentView(): View {
        return TextLinearBinding.inflate(getLayoutInflater()).getRootLayout()
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.ProductVariantInfoBottomSheetFragment"
    }
}

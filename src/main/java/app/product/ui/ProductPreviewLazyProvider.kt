/*
 * Supplies the two lazily made values of the preview activity: viewType 0 inflates a
 * WebViewBinding from the activity's layout inflater, and any other value returns the activity's
 * appViewModelFactory, so callers must cast the Any result back to the type they expect.
 */
package app.product.ui

import app.binding3.WebViewBinding
import com.midarix.blibli.mta.product.view.ProductPreviewActivity

class ProductPreviewLazyProvider(
    val activity: ProductPreviewActivity,
    val viewType: Int
) : () -> Any {
    override fun invoke(): Any {
        when (viewType) {
            0 -> {
                val viewBinding = WebViewBinding.inflate(activity.layoutInflater)
                return viewBinding
            }
            else -> {
                val viewModelFactory = activity.appViewModelFactory
                return viewModelFactory
            }
        }
    }
}

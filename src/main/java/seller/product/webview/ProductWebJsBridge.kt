/*
 * Exposes four methods to page JavaScript. Two launch AddEditProductSuspendAction on the
 * fragment's view lifecycle scope and differ only in isEditPriceAndStock. The other two read and
 * mark the "priceNeedRevisionPdpTutorial" flag in appTutorialRepository.
 */
package seller.product.webview

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope

internal class ProductWebJsBridge(
    private val fragment: ProductDetailWebViewFragment
) {
    @JavascriptInterface
    fun goToEditProduct(productId: String?) {
        // JavascriptInterface calls arrive off the main thread, so the work is launched in the
        // view lifecycle scope. launchWhenStarted pauses it while the view is below STARTED, and
        // viewLifecycleOwner throws if the fragment has no view.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            AddEditProductSuspendAction(
                fragment = fragment,
                productId = productId,
                isEditPriceAndStock = false
            )
        )
    }

    @JavascriptInterface
    fun goToEditProductPriceAndStock(productId: String?) {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            AddEditProductSuspendAction(
                fragment = fragment,
                productId = productId,
                isEditPriceAndStock = true
            )
        )
    }

    @JavascriptInterface
    fun isPriceNeedRevisionOnBoardingCompleted(): Boolean {
        return fragment.appTutorialRepository.isShown("priceNeedRevisionPdpTutorial")
    }

    @JavascriptInterface
    fun setPriceNeedRevisionOnBoardingCompleted() {
        fragment.appTutorialRepository.markShown("priceNeedRevisionPdpTutorial")
    }
}

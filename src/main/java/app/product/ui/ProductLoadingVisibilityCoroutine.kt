/*
 * Switches the add/edit product form between its two layouts. A true isVisible shows the six form
 * sections and hides the recommendation section; false reverses each of the seven. The toolbar
 * menu follows the same flag, so the add item and the next item are never visible at the same
 * time. Nothing here suspends, so it takes effect as soon as it is called.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.R
import app.util4.gone
import app.util4.show

internal class ProductLoadingVisibilityCoroutine(private val activity: AddEditProductActivity) {
    suspend operator fun invoke(isVisible: Boolean) {
        // The compiled slot names read as the form's named sections: the six sections after the product
        // information, and (their mirror) the category recommendation, which shows only until a category is set.
        val onboarding = viewBinding.productMediaSection
        val screenList = viewBinding.productDetailSection
        val screenDashboard = viewBinding.variantSection
        val layoutSuggest = viewBinding.shippingSection
        val authMethod = viewBinding.pickupPointSection
        val layoutScanResult = viewBinding.productScoreSection.root
        val layoutMainContainer = viewBinding.productInformationSection.recommendationSection

        if (isVisible) {
            layoutMainContainer.root.gone()
            layoutScanResult.show()
            authMethod.root.show()
            layoutSuggest.root.show()
            screenDashboard.root.show()
            screenList.root.show()
            onboarding.root.show()
        } else {
            layoutMainContainer.root.show()
            layoutScanResult.gone()
            authMethod.root.gone()
            layoutSuggest.root.gone()
            screenDashboard.root.gone()
            screenList.root.gone()
            onboarding.root.gone()
        }

        // With no menu, or with an item missing, the safe calls skip that item and leave its
        // visibility as it was.
        viewBinding.toolbar.run {
            menu?.run {
                findItem(R.id.add)?.isVisible = isVisible
                findItem(R.id.next)?.isVisible = isVisible.not()
            }
        }
    }

    private val viewBinding get() = activity.viewBinding
}

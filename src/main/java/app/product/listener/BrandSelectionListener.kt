package app.product.listener

import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel

/**
 * Told which brand was picked in the brand suggestion sheet (BrandSuggestionSheet), before the
 * sheet closes.
 */
interface BrandSelectionListener {

    fun onBrandSelected(brandUiModel: BrandUiModel)
}

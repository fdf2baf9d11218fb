/*
 * Holds the product edit repository and an untyped live data for name recommendations.
 */
package app.product.creation

import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import app.product.edit2.ProductEditRepository

class ProductNameRecommendationViewModel(
    val productRepository: ProductEditRepository
) : BaseViewModel() {

    override fun getClassName(): String = "com.midarix.blibli.mta.product.viewmodel.ProductNameRecommendationViewModel"
    /**
     * Typed as Any, so observers must cast whatever value is set.
     */
    val nameRecommendations = MutableLiveData<Any>()
}

package suggestiondata

import api.ProductApi
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRecommendationResponse
import io.reactivex.Observable
import retrofit2.HttpException

/**
 * The product suggestions for a keyword within categories (ProductSuggestionViewModel), from the product API's
 * filter by name and category codes, in the form of its twin categorydata.CategorySuggestionRepositoryImpl.
 */
class ProductSuggestionRepository(private val productApi: ProductApi) {

    /** Page [page] of [size] products named like [keyword] in [categoryCodes]; a failed call is an error. */
    fun getSuggestions(
        keyword: String,
        page: Int,
        size: Int,
        categoryCodes: List<String>,
    ): Observable<PartnersRestListResponse<ProductRecommendationResponse>> =
        productApi.filterRecommendations(keyword, page, size, categoryCodes).map { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body() ?: PartnersRestListResponse()
        }
}

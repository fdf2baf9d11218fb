/*
 * Fetches category suggestions for a keyword from the product API and maps each entry, with its
 * children, to a UI model tagged with that keyword. A failed HTTP response becomes an
 * HttpException inside map, so subscribers receive it as an error.
 */
package categorydata

import api.ProductApi
import com.midarix.blibli.mta.lib.model.response.product.ProductExternalCategorySuggestionResponse
import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel
import io.reactivex.Observable
import retrofit2.HttpException

/** Asks the product API for the categories that match a keyword. */
class CategorySuggestionRepositoryImpl(private val productApi: ProductApi) : CategorySuggestionRepository {

    override fun getCategorySuggestions(keyword: String): Observable<List<CategorySuggestionUiModel>> =
        productApi.getCategorySuggestions(keyword).map { response ->
            if (!response.isSuccessful) throw HttpException(response)
            // A successful response with no body or no content gives an empty list.
            response.body()?.content.orEmpty().map { it.toUiModel(keyword) }
        }

    /** A suggestion with its children; childCodeCategories holds the children's codes. */
    private fun ProductExternalCategorySuggestionResponse.toUiModel(keyword: String): CategorySuggestionUiModel {
        // Children are converted by this same function, so trees of any depth are mapped.
        val children = childCategories.orEmpty().map { it.toUiModel(keyword) }
        return CategorySuggestionUiModel(
            id = id.orEmpty(),
            categoryCode = categoryCode.orEmpty(),
            name = name.orEmpty(),
            parentCategoryId = parentCategoryId.orEmpty(),
            childCategories = children,
            childCodeCategories = children.map { it.categoryCode },
            keyword = keyword,
        )
    }
}

/*
 * Turns a category response into its display name. A type of 0 treats the argument as a suggestion
 * category, and any other value treats it as a tree category. isLocalLanguage picks the local or
 * the English name, and a null name becomes an empty string. A null argument, or one of the other
 * class, makes the cast throw.
 */
package app.product.mapper

import com.midarix.blibli.mta.lib.model.response.category.CategorySuggestionDetailResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeDetailResponse

class CategoryNameMapper(
    private val isLocalLanguage: Boolean,
    private val type: Int
) : Function1<Any?, CharSequence> {

    override fun invoke(category: Any?): CharSequence =
        when (type) {
            // Map suggestion category
            0 -> {
                val response = category as CategorySuggestionDetailResponse
                (if (isLocalLanguage) response.categoryName else response.categoryNameEnglish).orEmpty()
            }
            // Map tree category
            else -> {
                val response = category as CategoryTreeDetailResponse
                (if (isLocalLanguage) response.categoryName else response.categoryNameEnglish).orEmpty()
            }
        }
}

package categorydata

import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel
import io.reactivex.Observable

/** The category suggestions for a search keyword. */
interface CategorySuggestionRepository {

    /** The categories suggested for [keyword], each with its child categories. */
    fun getCategorySuggestions(keyword: String): Observable<List<CategorySuggestionUiModel>>
}

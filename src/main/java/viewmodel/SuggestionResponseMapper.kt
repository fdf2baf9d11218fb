package viewmodel

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CategorySuggestionResponse
import retrofit2.Response

/**
 * The map steps of the add/edit product screen's product-name requests (AddEditProductActivity): kinds 0 and 3 take
 * a response's list (empty when the call failed or has no body), kind 1 turns the category suggestions for the name
 * into their categories, kind 4 keeps the name recommendations that are there.
 */
class SuggestionResponseMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 3 -> {
            val response = p1 as Response<*>
            val body = if (response.isSuccessful) response.body() as PartnersRestListResponse<*>? else null
            body?.content.orEmpty()
        }
        1 -> (p1 as List<*>).filterIsInstance<CategorySuggestionResponse>().flatMap { it.safeCategories }
        else -> (p1 as List<*>).filterNotNull()
    }
}

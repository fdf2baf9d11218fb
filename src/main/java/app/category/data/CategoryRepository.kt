package app.category.data

import api.ProductApi
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.product.model.BrandLoadMoreUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import io.reactivex.Observable
import retrofit2.Response
import javax.inject.Inject

/**
 * The brand picker's repository: pages of brand suggestions for the add/edit product form's brand sheet
 * (ProductBrandSuggestionViewModel). Each suggestion comes back as the row model the sheet's adapter binds.
 */
class CategoryRepository @Inject constructor(private val productApi: ProductApi) {

    /**
     * One page of suggestions. A blank keyword browses the suggestions (no value sent); any other keyword searches.
     * Only the page content is replaced, in the same response; its metadata (the total the sheet shows), status
     * and error fields stay as the server sent them.
     */
    @Suppress("UNCHECKED_CAST")
    fun searchBrandSuggestions(page: Int, keyword: String?): Observable<Response<PartnersRestListResponse<BrandLoadMoreUiModel>>> {
        val searching = !keyword.isNullOrBlank()
        return productApi.getBrandSuggestions(page, PAGE_SIZE, searching, if (searching) keyword else null)
            .map { response ->
                val body = response.body() as PartnersRestListResponse<Any?>?
                body?.content = body?.content?.map { suggestion ->
                    val brand = suggestion as com.midarix.blibli.mta.lib.model.response.product.creation.ProductCreationBrandSuggestionResponse
                    BrandLoadMoreUiModel(
                        BrandUiModel(
                            brandCode = brand.predefinedAllowedAttributeCode.orEmpty(),
                            brandName = brand.value.orEmpty(),
                            brandApprovalStatus = brand.brandApprovalStatus.orEmpty()
                        )
                    )
                }
                response as Response<PartnersRestListResponse<BrandLoadMoreUiModel>>
            }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

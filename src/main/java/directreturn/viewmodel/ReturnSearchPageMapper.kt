package directreturn.viewmodel

import com.midarix.blibli.mta.directreturn.model.ReturnListModelV2
import com.midarix.blibli.mta.directreturn.model.ReturnSearchModelV2
import com.midarix.blibli.mta.lib.model.PaginationUiModel
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestListResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2
import repository.ReturnSearchRequestBuilderV2
import returns2.toReturnListUiModelV2

/**
 * The last step of the direct-return search's request chain (ReturnSearchViewModel.searchReturns,
 * kind 19): turns one page's response body into the page's list model, each return as its list row
 * (status worded in the request builder's language from the search's status list) and the page's
 * pagination (the page asked for; totals from the response's paging). The search callback (kind 5)
 * appends it to the screen's list.
 */
class ReturnSearchPageMapper(
    private val kind: Int,
    private val requestBuilder: ReturnSearchRequestBuilderV2,
    private val searchData: ReturnSearchModelV2,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val body = value as PyeongyangRestListResponse<*>
        val language = requestBuilder.languageRepository.getLanguage()
        val rows = body.data.orEmpty().map {
            toReturnListUiModelV2(it as ReturnResponseV2, searchData.flattenedReturnStatuses, language)
        }
        val paging = body.paging
        return ReturnListModelV2(
            rows,
            PaginationUiModel(
                currentPage = searchData.page,
                totalRecords = paging?.totalItem ?: 0,
                rowSize = paging?.itemPerPage ?: 0,
                totalPages = paging?.totalPage ?: 0,
            ),
        )
    }
}

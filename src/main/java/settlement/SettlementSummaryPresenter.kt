package settlement

import api.SettlementApi
import app.chat.SearchHistoryDaoImpl
import app.core.MoEngageFileManager
import app.contract.PresenterContract
import app.network.observer.ViewErrorObserver
import app.util4.AppUtils2
import app.util4.withViewLoading
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.PaginationUiModel
import com.midarix.blibli.mta.lib.model.request.settlements.SettlementsRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.settlements.SettlementsResponse
import com.midarix.blibli.mta.settlement.model.SettlementSummaryFilterUiModel
import com.midarix.blibli.mta.settlement.model.SettlementSummaryUiModel
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import io.reactivex.Observable
import java.io.File
import retrofit2.Response

/**
 * The settlement summary screen's presenter: it pages through the seller's settlements with the
 * filter the screen applied (from the first page when the page is opened, refreshed or filtered,
 * the next page when the list scrolls to its end) and downloads a settlement's report file into
 * the app's files, which the screen then announces.
 * [repository] holds the settlement API (the factory builds it as an API holder), [provider] is
 * the app's file store.
 */
class SettlementSummaryPresenter(
    val view: SettlementSummaryFragment,
    val repository: SearchHistoryDaoImpl,
    val provider: MoEngageFileManager
) : BasePresenter(), PresenterContract {

    private val settlementList = ArrayList<SettlementSummaryUiModel>()

    private var filter = SettlementSummaryFilterUiModel()

    /** The last page loaded (0 before the first). */
    private var currentPage = 0

    private val api: SettlementApi
        get() = repository.database as SettlementApi

    override fun getLogTag(): String = "com.midarix.blibli.mta.settlement.presenter.impl.SettlementSummaryPresenterImpl"

    override fun getSettlementList(): List<SettlementSummaryUiModel> = settlementList

    override fun getSellerCode(): String = view.loginSessionRepository.businessPartnerCode.orEmpty()

    /** The page's view was created: its first page is loaded unless the list already holds one. */
    override fun onPageHidden() {
        super.onPageHidden()
        if (settlementList.isEmpty()) loadSummary(true)
    }

    override fun applyFilter(filter: SettlementSummaryFilterUiModel) {
        this.filter = filter
        view.toggleFilter(isFilterApplied())
        loadSummary(true)
    }

    override fun onRefreshSettlementSummary() {
        loadSummary(true)
    }

    override fun loadSummary(refresh: Boolean) {
        val page = if (refresh) 1 else currentPage + 1
        val request = SettlementsRequest(
            paymentStartDate = filter.paymentStartDate,
            paymentEndDate = filter.paymentEndDate,
            periodStartDate = filter.settlementStartDate,
            periodEndDate = filter.settlementEndDate
        )
        view.loading = true
        @Suppress("UNCHECKED_CAST")
        val source = Observable.defer { api.getSettlements(request, page, PAGE_SIZE) } as Observable<Any>
        addDisposable(
            source.withViewLoading(view, loadingHandler(view))
                .subscribeWith(SummaryObserver(page))
        )
    }

    override fun downloadSettlementSummaryfile(documentName: String) {
        @Suppress("UNCHECKED_CAST")
        val source = Observable.defer { api.downloadSettlementReport(documentName) } as Observable<Any>
        addDisposable(
            source.withViewLoading(view, loadingHandler(view))
                .subscribeWith(ReportObserver(documentName))
        )
    }

    private fun isFilterApplied(): Boolean =
        filter.paymentStartDate != null || filter.paymentEndDate != null ||
            filter.settlementStartDate != null || filter.settlementEndDate != null

    private fun SettlementsResponse.toUiModel() = SettlementSummaryUiModel(
        settlementId = settlementId,
        status = status,
        paymentDate = paymentDate,
        settlementPeriodStartDate = periodStartDate,
        settlementPeriodEndDate = periodEndDate,
        totalSales = totalSales,
        adjustment = totalAdjustment,
        totalSettlement = totalPayment,
        reportPath = reportPath,
        carryOver = carryOver,
        paymentHold = paymentHold
    )

    /** A page of summaries: the first page replaces the list, a later one is added to it. */
    private inner class SummaryObserver(private val page: Int) : ViewErrorObserver<Any>(view) {

        override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
            view.loading = false
            view.hideRefreshLoading()
            @Suppress("UNCHECKED_CAST")
            val response = responseBody as GdnRestListResponse<SettlementsResponse>
            val items = response.content.orEmpty().map { it.toUiModel() }
            val metaData = response.pageMetaData
            currentPage = page
            val pagination = PaginationUiModel(
                currentPage = page,
                totalRecords = metaData?.totalRecords ?: items.size,
                rowSize = metaData?.pageSize ?: PAGE_SIZE
            )
            view.setDataAlreadyLoaded(true)
            if (page == 1) {
                settlementList.clear()
                settlementList.addAll(items)
                view.paginationUiModel = pagination
                view.changeSettlementList(items)
                when {
                    items.isNotEmpty() -> view.updateSettlementSummaryList()
                    isFilterApplied() -> view.showEmptyStateFilter()
                    else -> view.showEmptyState()
                }
            } else {
                settlementList.addAll(items)
                view.addSettlementList(items, pagination)
                view.updateSettlementSummaryList()
            }
        }

        override fun handleError(throwable: Throwable) {
            view.loading = false
            view.hideRefreshLoading()
            super.handleError(throwable)
        }
    }

    /** A downloaded report: its content (Base64) is saved under the report's file name. */
    private inner class ReportObserver(private val documentName: String) : ViewErrorObserver<Any>(view) {

        override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
            val content = (responseBody as GdnRestSingleResponse<*>).value as? String ?: return
            val bytes = AppUtils2.decodeBase64(content) ?: return
            val fileName = documentName.substringAfterLast('/').substringAfterLast('\\')
            provider.writeFile(fileName, bytes)
            view.showDownloadSucceeded(File(provider.context.filesDir, fileName))
        }
    }

    companion object {
        /** The summaries asked for per page. */
        const val PAGE_SIZE = 10
    }
}

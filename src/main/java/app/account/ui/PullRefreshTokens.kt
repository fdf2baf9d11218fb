package app.account.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import ui.paging.RecyclerViewPagingListener

/**
 * Load-more listener of the store selection sheet's list: while no page is loading and fewer
 * stores are shown than the presenter's total, reaching the end of the list asks the presenter for
 * the next page (its callback advances the page index), with the list's footer as the indicator.
 */
class PullRefreshTokens(
    layoutManager: LinearLayoutManager,
    private val sheet: SelectStoreBottomSheetFragment,
) : RecyclerViewPagingListener(layoutManager) {

    override fun isLoading(): Boolean = sheet.loading

    override fun getPageThreshold(): Long = sheet.presenter.selectStoreUiModel.totalRecords.toLong()

    override fun loadNextPage() {
        sheet.loading = true
        sheet.loadingLayoutType = ErrorDisplayMode.LOAD_MORE
        sheet.presenter.loadStores()
    }
}

package app.page

import androidx.recyclerview.widget.RecyclerView

/**
 * A page of the product list. Child pages hold their parent page as this type and pass loading
 * state, refresh requests and errors up to it; the parent answers the tracking questions
 * (labels, suffixes, seller code) for the page it shows. Most calls do nothing by default.
 */
interface PageFragment {

    /** Whether the parent page is loading. */
    fun isParentLoading(): Boolean = false

    fun setLoadingState(isLoading: Boolean) {}

    /** Asks the page to reload what it shows. */
    fun forwardRefresh() {}

    fun onParentVisible() {}

    fun onUnauthorized(apiPath: String?, httpStatusCode: Int?)

    fun showMaintenanceDialog(apiPath: String?, httpStatusCode: Int?)

    /** Whether the page's tracker was fetched on start (BaseFragment's property of that name implements it). */
    var fetchedTrackerOnStart: Boolean

    fun getPageLabel(): String? = null

    /** The key the page's load time is tracked under, or null for the page title. */
    fun getPerformanceTrackerKey(): String?

    fun getTrackerSuffix(index: Int?): String = ""

    fun trackErrorStages() {}

    fun getRecyclerView(): RecyclerView? = null

    /** Called once the page's content has been shown. */
    fun onContentReady() {}

    /** The product sub category sent with tracking events: the tracker suffix of the tab. */
    fun getProductSubCategory(index: Int?): String? = getTrackerSuffix(index)

    /** The seller whose products are listed, or null for the signed-in seller's own. */
    fun getSellerCode(): String? = null

    /** Returns whether a load was pending, and clears it. */
    fun consumePendingLoad(): Boolean = false

    fun reloadData() {}

    fun resetPage() {}

    fun onLoading(show: Boolean) {}

    fun getTrackerTabName(index: Int?): String = ""

    fun getCurrentPageLabel(): String = ""

    fun onSearchClick() {}
}

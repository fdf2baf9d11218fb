/*
 * Shows a paginated list of settlement summaries with filtering, pull-to-refresh and per-row
 * document download, and reports page-load timings. The view binding is created in onInitView, and
 * onViewCreated then wires the list, the refresh gesture, the filter button and any download
 * requested through the arguments. Public methods such as addSettlementList,
 * updateSettlementSummaryList, changeSettlementList and the empty-state methods switch which of
 * shimmer, list or empty state is visible. The firstLoad flag decides whether a loading call shows
 * the full shimmer or only the adapter's footer. A download that waits for storage permission
 * keeps its document name in reportPath until the permission result arrives.
 */
package com.midarix.blibli.mta.settlement.view.impl

import app.product.ui.LoadMoreScrollListener2
import app.binding.FilterSortBinding
import app.contract.PresenterContract
import analytics.SessionPreferences
import analytics.AccessMappingManager
import app.alteza.detail.CancelActionRef
import app.device.CursorUtils
import metrics.PageLoadMetrics
import app.di2.ErrorView
import baseview.ScrollToTopHandler
import baseview.BaseView
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3
import com.midarix.blibli.mta.lib.model.PaginationUiModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.settlement.R
import com.midarix.blibli.mta.settlement.model.SettlementSummaryFilterUiModel
import com.midarix.blibli.mta.settlement.model.SettlementSummaryUiModel
import app.util4.AppUtils2
import app.util4.NotificationHelper
import java.io.File
import javax.inject.Inject
import app.settlement.adapter.SettlementSummaryAdapter
import app.ui.settlement.SettlementFilterDialog
import app.router.LevelRouter
import app.fenralia.StepScreen
import app.menu.RootMenuFragment
import app.measure.event.AnalyticsPlatform
import performancetracker.startPageLoadTracker
import performancetracker.stopPageLoadTracker
import app.perf.PageLoadTracer
import controller.PageLoadPerformanceTrackerController
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository

@Keep
class SettlementSummaryFragment : BaseFragment3(), ScrollToTopHandler, BaseView, ErrorView {

    companion object {
        /**
         * This one request code is used by both the row download and the download passed in the
         * arguments, and onRequestPermissionsResult matches only this code.
         */
        private const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 0
        /**
         * Argument key that setupView reads to start a download as soon as the screen opens.
         */
        const val DOCUMENT_NAME = "documentName"
    }

    /**
     * Starts true and becomes false when the ALL or FAIL tracker stops, or when every tracker is
     * stopped.
     */
    private var firstSuccessLoad = true
    private var trackerUniqueId = ""

    @Inject
    lateinit var accessRepository: AccessMappingManager

    @Inject
    internal lateinit var presenter: PresenterContract

    override fun getPresenter(): PresenterContract = presenter

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController

    @Inject
    lateinit var urlRemoteConfigRepository: UrlRemoteConfigRepository

    /**
     * When true, startPerformanceTracker starts nothing. Only setDataAlreadyLoaded changes it.
     */
    private var dataAlreadyLoaded = false
    /**
     * Holds the current filter. It seeds the filter dialog so the dialog reopens with the last
     * applied values.
     */
    private var settlementSummaryFilterUiModel = SettlementSummaryFilterUiModel()
    /**
     * When true, the next showLoadingDialog shows the full shimmer instead of the footer loader.
     * toggleFilter sets it back to true, so a filtered reload starts from the shimmer again.
     */
    private var firstLoad = true

    /**
     * Reading this before the first addSettlementList throws UninitializedPropertyAccessException.
     */
    lateinit var paginationUiModel: PaginationUiModel

    /**
     * Built on first access, copying the presenter's current list into a new ArrayList. The
     * download flag comes from the access check, and the lambda runs when a row's download is
     * tapped.
     */
    private val settlementSummaryAdapter: SettlementSummaryAdapter by lazy {
        SettlementSummaryAdapter(
            ArrayList<Any>(presenter.getSettlementList()),
            accessRepository.hasAccess("ACCESS_FUNCTION_DOWNLOAD_SETTLEMENT"),
            { documentName ->
                context?.let {
                    // The click is tracked before the permission check, so it is sent even if the
                    // download never starts.
                    NotificationHelper.sendTracker(
                        it,
                        constructTrackerButtonClickModel("Download")
                    )
                    // With permission already granted the download starts at once. Otherwise
                    // permission is requested and the document name is kept for later.
                    if (ContextCompat.checkSelfPermission(
                            it,
                            storagePermissionName
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        presenter.downloadSettlementSummaryfile(documentName)
                    } else {
                        // Both the request and the saved name depend on an attached activity. With
                        // no activity, the tap does nothing beyond tracking.
                        activity?.let { activity ->
                            requestPermissions(
                                arrayOf(storagePermissionName),
                                REQUEST_CODE_WRITE_EXTERNAL_STORAGE
                            )
                            // Only one pending name is kept, so a second tap before the permission
                            // answer replaces the first.
                            reportPath = documentName
                        }
                    }
                }
            })
    }

    private var reportPath: String? = null

    /**
     * Recomputed on every read: READ_MEDIA_IMAGES on API 33 and above, WRITE_EXTERNAL_STORAGE
     * below that.
     */
    private val storagePermissionName: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE

    private var _viewBinding: FilterSortBinding? = null
    /**
     * Throws a NullPointerException before onInitView or after onDetach, when the backing field is
     * null.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Runs last in stopAllPerformanceTracker, after every tracker type has been stopped.
     */
    private fun generatePerformanceTrackerIdentifier() {
        PageLoadTracer.refreshSessionSuffix()
    }

    /**
     * Each click event carries the user id, store id, this screen's name, the button label and the
     * seller code as a custom parameter.
     */
    private fun constructTrackerButtonClickModel(buttonName: String): TrackerModel {
        return TrackerModel(
            "buttonIconClick",
            partnersUserId = loginSessionRepository.getUserId(),
            businessPartnerCode = loginSessionRepository.getStoreId(),
            screenName = getScreenName(),
            label = buttonName,
            customParams = listOf("sellerCode" to presenter.getSellerCode().toString()),
        )
    }

    private fun gotoSettlementInformationPage() {
        // Returns without tracking or navigation when the fragment is detached.
        val context = context ?: return
        NotificationHelper.sendTracker(
            context, constructTrackerButtonClickModel(
                "Settlement Information"
            )
        )
        val uri = Uri.parse(urlRemoteConfigRepository.sellerUrls.settlementArticleUrl)
        LevelRouter.openUrl(context, uri)
    }

    private fun showFilter() {
        // On apply, both the local filter copy and the presenter are updated. This keeps the next
        // dialog in step with the presenter's filter.
        SettlementFilterDialog.newInstance(settlementSummaryFilterUiModel).apply {
            onApplyListener = { value ->
                this@SettlementSummaryFragment.settlementSummaryFilterUiModel = value
                this@SettlementSummaryFragment.presenter.applyFilter(value)
            }
            onboardingListener = CancelActionRef(this@SettlementSummaryFragment)
        }
            .show(childFragmentManager, "Settlement")
    }

    private fun setupView() {
        val context = context ?: return
        with(viewBinding) {
            // The same LinearLayoutManager must go to both the RecyclerView and
            // LoadMoreScrollListener2, which gets this fragment and the value 6.
            LinearLayoutManager(context).let { linearLayoutManager ->
                rvSettlementSummary.layoutManager = linearLayoutManager
                rvSettlementSummary.adapter = settlementSummaryAdapter
                rvSettlementSummary.addOnScrollListener(
                    LoadMoreScrollListener2(
                        linearLayoutManager,
                        this@SettlementSummaryFragment, 6
                    )
                )

                // The spinner started by this gesture is cleared only in hideRefreshLoading, which
                // changeSettlementList calls.
                swipeRefreshLayout.setOnRefreshListener { presenter.onRefreshSettlementSummary() }

                fsbvSettlement.setOnClickFilterButtonListener {
                    NotificationHelper.sendTracker(
                        context,
                        constructTrackerButtonClickModel("Filter")
                    )
                    appLogger.logClick("Filter")
                    showFilter()
                }

                // start the download right away when a document name is passed in the arguments
                arguments?.let {
                    // If permission is missing, it is requested whenever arguments exist, even
                    // without DOCUMENT_NAME. In that case reportPath becomes null and a later
                    // grant downloads nothing.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            storagePermissionName
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        it.getString(DOCUMENT_NAME)?.let { presenter.downloadSettlementSummaryfile(it) }
                    } else {
                        activity?.let { activity ->
                            requestPermissions(
                                arrayOf(storagePermissionName),
                                REQUEST_CODE_WRITE_EXTERNAL_STORAGE
                            )
                            reportPath = it.getString(DOCUMENT_NAME)
                        }
                    }
                }
            }
        }
    }

    /**
     * The initial load state: shimmer visible, with the filter bar, list and empty state hidden.
     */
    private fun showShimmerLoading() {
        with(viewBinding) {
            AppUtils2.show(sflSettlementSummary)
            AppUtils2.hide(fsbvSettlement)
            AppUtils2.hide(rvSettlementSummary)
            AppUtils2.hide(flEmptyState)
        }
    }

    /**
     * Also resets firstLoad, so the reload that follows a filter change shows the shimmer.
     */
    fun toggleFilter(isFilterApply: Boolean) {
        firstLoad = true
        viewBinding.fsbvSettlement.setFilterApplied(isFilterApply)
    }

    /**
     * Appends the page and stores its pagination but switches no visibility.
     * updateSettlementSummaryList shows the list and filter bar.
     */
    fun addSettlementList(settlementSummaryUiModels: List<SettlementSummaryUiModel>, paginationUiModel: PaginationUiModel) {
        this.paginationUiModel = paginationUiModel
        settlementSummaryAdapter.addAllElement(settlementSummaryUiModels)
    }

    fun updateSettlementSummaryList() {
        showSettlementSummaryList()
        settlementSummaryAdapter.notifyDataSetChanged()
        AppUtils2.show(viewBinding.fsbvSettlement)
    }

    /**
     * Replaces the whole data set, as on a refresh, and stops the pull-to-refresh spinner.
     */
    fun changeSettlementList(settlementSummaryUiModels: List<SettlementSummaryUiModel>) {
        settlementSummaryAdapter.setNewDataSet(settlementSummaryUiModels)
        hideRefreshLoading()
    }

    fun hideRefreshLoading() {
        if (viewBinding.swipeRefreshLayout.isRefreshing) {
            with(viewBinding.swipeRefreshLayout) { isRefreshing = false }
        }
    }

    /**
     * Exactly one of the three areas is left visible: the empty state.
     */
    private fun showSettlementSummaryEmpty() {
        with(viewBinding) {
            AppUtils2.show(flEmptyState)
            AppUtils2.hide(rvSettlementSummary)
            AppUtils2.hide(sflSettlementSummary)
        }
    }

    /**
     * Exactly one of the three areas is left visible: the list.
     */
    private fun showSettlementSummaryList() {
        with(viewBinding) {
            AppUtils2.show(rvSettlementSummary)
            AppUtils2.hide(sflSettlementSummary)
            AppUtils2.hide(flEmptyState)
        }
    }

    fun showFilterResultCount(count: Int) {}

    fun hideFilterResultCount() {}

    /**
     * showEmptyState runs first and hides the filter bar. The image and texts are then
     * overwritten, and the bar is shown again so the user can change the filter.
     */
    fun showEmptyStateFilter() {
        val context = context ?: return
        showEmptyState()
        with(viewBinding) {
            imageView.setImageDrawable(
                CursorUtils.getDrawableFromResId(
                    context,
                    com.midarix.common.R.drawable.ic_empty_search
                )
            )
            subtitleText.text = getString(
                R.string.settlement_filter_empty_subtitle
            )
            titleText.text = getString(
                R.string.settlement_filter_empty_title
            )
            AppUtils2.show(fsbvSettlement)
        }
    }

    /**
     * The empty state without a filter hides the filter bar, leaving nothing to filter.
     */
    fun showEmptyState() {
        val context = context ?: return
        showSettlementSummaryEmpty()
        with(viewBinding) {
            imageView.setImageDrawable(
                CursorUtils.getDrawableFromResId(context, R.drawable.ill_table_money)
            )
            subtitleText.text = getString(
                R.string.settlement_empty_subtitle
            )
            titleText.text =
                getString(R.string.settlement_empty_title)
            AppUtils2.hide(fsbvSettlement)
        }
    }

    /**
     * The first call after creation or after toggleFilter shows the shimmer. Later calls are page
     * loads that set the inherited loading flag and show the adapter's footer.
     */
    override fun showLoadingDialog() {
        if (firstLoad) {
            firstLoad = false
            showShimmerLoading()
        } else {
            loading = true
            settlementSummaryAdapter.showLoading()
        }
    }

    /**
     * Always clears loading and the footer, even after a shimmer load. The shimmer itself is
     * hidden by the list or empty-state methods.
     */
    override fun dismissLoadingDialog() {
        loading = false
        settlementSummaryAdapter.hideLoading()
    }

    /**
     * When hosted inside RootMenuFragment, the parent shows the unauthorized state with this
     * page's title and screen name. Otherwise the base handling runs.
     */
    override fun onUnauthorized(message: String?, code: Int?) {
        val fragment = parentFragment
        val parentFragment = fragment as? RootMenuFragment
        if (parentFragment != null) {
            parentFragment.showUnauthorized(code, getPageTitle(), getScreenName(), message)
        } else {
            super.onUnauthorized(message, code)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping every tracker here ends all measurements when the view goes away.
        stopAllPerformanceTracker()
    }

    override fun getFirstSuccessLoad(): Boolean {
        return firstSuccessLoad
    }

    override fun setFirstSuccessLoad(firstSuccessLoad: Boolean) {
        this.firstSuccessLoad = firstSuccessLoad
    }

    fun getTrackerUniqueId(): String {
        return trackerUniqueId
    }

    fun setTrackerUniqueId(trackerUniqueId: String) {
        this.trackerUniqueId = trackerUniqueId
    }

    override fun getAccessName(): String? {
        return "ACCESS_MENU_SETTLEMENT"
    }

    override fun onResume() {
        super.onResume()
        trackOpenScreen()
    }

    fun firstSuccessLoadInt(): Int {
        return PageLoadMetrics.measure(this)
    }

    /**
     * Once data has loaded, reopening does not start a new page-load measurement.
     */
    fun startPerformanceTracker(performanceTrackerType: AnalyticsPlatform) {
        if (dataAlreadyLoaded.not()) {
            pageLoadPerformanceTrackerController.startPageLoadTracker(
                screenName = "Settlement Summary Page",
                type = performanceTrackerType
            )
        }
    }

    /**
     * The stop always runs and computes firstSuccessLoadInt before any flag change, so ALL and
     * FAIL still report the value they had.
     */
    fun stopPerformanceTracker(performanceTrackerType: AnalyticsPlatform) {
        pageLoadPerformanceTrackerController.stopPageLoadTracker(
            screenName = "Settlement Summary Page",
            type = performanceTrackerType,
            firstSuccessLoadValue = firstSuccessLoadInt()
        )
        if (performanceTrackerType == AnalyticsPlatform.ALL || performanceTrackerType == AnalyticsPlatform.FAIL) {
            setFirstSuccessLoad(false)
        }
    }

    fun stopAllPerformanceTracker() {
        stopPerformanceTracker(AnalyticsPlatform.PLT)
        stopPerformanceTracker(AnalyticsPlatform.PRO)
        stopPerformanceTracker(AnalyticsPlatform.API)
        stopPerformanceTracker(AnalyticsPlatform.INT)
        stopPerformanceTracker(AnalyticsPlatform.ALL)
        setFirstSuccessLoad(false)
        generatePerformanceTrackerIdentifier()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only PLT and PRO start at attach, before any view exists. API and INT are not started in
        // this file.
        startPerformanceTracker(AnalyticsPlatform.PLT)
        startPerformanceTracker(AnalyticsPlatform.PRO)
    }

    /**
     * Runs on every onResume, so each return to the screen sends an open-screen event with the
     * seller and store ids.
     */
    fun trackOpenScreen() {
        context?.let {
            NotificationHelper.sendTracker(
                it, getOpenScreenTrackerModel(
                    loginSessionRepository.getSellerId(),
                    loginSessionRepository.getStoreId()
                )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_settlenment_information) {
            gotoSettlementInformationPage()
            return true
        }
        // Items other than the information entry go to the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_settlement, menu)
    }

    override fun getPageTitle(): String? {
        return getString(R.string.my_settlement)
    }

    override fun getScreenName(): String {
        return "Settlement Summary Page"
    }

    override fun getLogName(): String {
        return SettlementSummaryFragment::class.java.name
    }

    override fun onInitView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before onViewCreated, which reads viewBinding.
        _viewBinding = FilterSortBinding.inflateFilterSort(inflater)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // The binding is released at detach, not in onDestroyView, so it still holds the old views
        // between those calls.
        _viewBinding = null
    }

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options menu is enabled before the toolbar becomes the support action bar, so
        // menu_settlement is inflated into it. setupView runs last because it needs the binding.
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        setupView()
    }

    override fun resetScrollPosition() {
        // Scrolls to position 0 only when StepScreen.getFirstVisibleItemPosition returns -1.
        // Otherwise it does nothing.
        if (StepScreen.getFirstVisibleItemPosition(viewBinding.rvSettlementSummary) == -1) viewBinding.rvSettlementSummary.scrollToPosition(
            0
        )
    }

    override fun canScrollToTop(): Boolean {
        return (viewBinding.rvSettlementSummary.layoutManager as? LinearLayoutManager)?.let {
            // Returns true only when the first fully visible index is above 0. Index 0, -1 (no
            // fully visible item) or a non-linear layout manager give false.
            val firstPosition = it.findFirstCompletelyVisibleItemPosition()
            return firstPosition > 0
        } ?: false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_WRITE_EXTERNAL_STORAGE ->
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    reportPath?.let { presenter.downloadSettlementSummaryfile(it) }
                }
        }
    }

    fun showDownloadSucceeded(settlementSummaryFile: File) {
        // Skipped entirely when detached. Otherwise it shows a 5000 ms toast and posts a file
        // notification under a newly generated id.
        context?.let { context ->
            showDefaultBlue3Toast(getString(R.string.settlement_summary_success), 5000L)

            val notificationId = NotificationHelper.generateNotificationId()
            val notification = NotificationHelper.buildFileNotification(
                context = context,
                file = settlementSummaryFile,
                title = getString(R.string.settlement_summary_success),
                body = settlementSummaryFile.name,
                notificationId = notificationId,
                generalSoundUri = this.getGeneralSoundUri(),
                generalNotificationChannelId = this.getGeneralNotificationChannelId()
            )

            NotificationHelper.getNotificationManager(context).notify(
                notificationId,
                notification
            )
        }
    }

    fun setDataAlreadyLoaded(dataAlreadyLoaded: Boolean) {
        this.dataAlreadyLoaded = dataAlreadyLoaded
    }
}

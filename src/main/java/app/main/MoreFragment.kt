/*
 * Shows the More tab of the main screen: a user header with name, email, badges and store logo, a
 * grid of menu items, a permission banner and tutorial panels pointing at chosen grid rows. The
 * grid comes either straight from the remote menu config or, when the reorderMoreMenu flag is on,
 * from MoreMenuViewModel.menuItems. Both paths go through filterMenuItems before submitList, and a
 * failed or empty load falls back to the config list and opens an error dialog whose retry calls
 * loadMenuItems again. getTutorialSteps picks the tutorial steps, which are queued in the view
 * model; each step emitted on currentTutorial is drawn over its grid row, and dismissing it asks
 * the view model for the next step. The binding exists only between onCreateView and
 * onDestroyView, so view access goes through binding? and quietly does nothing outside that
 * window.
 */
package app.main

import app.navigation.MainNavigator
import app.main.MoreFragment as MoreHostFragment
import app.ui.adapter2.MoreMenuGridAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.base.root.module.main.model.MenuFilterModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.setting.view.impl.SettingActivity
import app.remoteconfig2.MoreMenuConfig
import app.config2.SellerFenviVoPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.helper.dp
import app.telemetry.EnvironmentSettingsRepository
import app.util4.isTrue
import app.util4.onThrottledClick
import extensions.sendTrackerModel
import app.util4.setGone
import app.util4.setInvisible
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import adapter.AppViewModelFactory
import featureflag.FeatureFlagRepository
import app.feedback.SellerFenviVoController
import app.featureflags.FeatureFlags
import app.startup2.loadUrl as loadImageWithPlaceholder
import app.core.LanguageRepository
import menu.allTutorialsShown
import menu.containsMenuItemId
import navigation.MainViewCallback
import app.measure.event.AnalyticsPlatform
import permission.PermissionLoadingLogic
import app.remoteconfig3.RemoteConfigStore
import app.remoteconfig.UrlConfigProvider as UrlConfigRepository
import analytics.AccessMappingManager
import analytics.AppTutorialStore
import analytics.SessionPreferences
import app.router2.Router
import app.ui.binding2.MoreMenuBinding as DashboardScreenBinding
import baseview.ScrollToTopHandler
import strings.normalize
import tutorial.AppTutorialManager
import app.binding3.OnboardingBinding as TooltipBuilder
import app.tooltip.TooltipListener
import user.UserInfo
import com.midarix.blibli.mta.root.module.main.viewmodel.MoreMenuViewModel
import app.order.filter2.ReorderMoreMenuViewModel

import java.lang.ref.WeakReference
import javax.inject.Inject
import com.midarix.blibli.mta.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

@AndroidEntryPoint
class MoreFragment : BaseFragment(), ScrollToTopHandler {
    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    @Inject
    lateinit var accessRepository: AccessMappingManager

    @Inject
    lateinit var moreMenuRepository: AppTutorialStore

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var sellerFeedbackController: SellerFenviVoController

    @Inject
    lateinit var sellerFeedbackRepository: SellerFenviVoPreferences

    /**
     * Non-null only from onCreateView until onDestroyView; callbacks and observers that outlive
     * the view see null here and skip their view work.
     */
    var binding: DashboardScreenBinding? = null
    /**
     * Null when the host activity does not implement MainViewCallback, and cleared again in
     * onDetach; onHiddenChanged skips the red dot and shown/hidden notifications while it is null.
     */
    var mainActivityCallback: MainViewCallback? = null
    var menuListener: MoreMenuTutorialSheet? = null

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    /**
     * Created in onViewCreated, so a submitList call before that point is dropped by the safe
     * call.
     */
    private var moreMenuAdapter: MoreMenuGridAdapter? = null

    @Inject
    lateinit var urlRemoteConfigRepository: UrlConfigRepository

    /**
     * Built lazily by ensureLoadingHelper and dropped in onDestroyView, so each new view gets a
     * fresh helper.
     */
    var loadingHelper: PermissionLoadingLogic? = null

    private var isPageOpenTracked = false
    // Set while the more menu tutorial sheet is open or queued, so a second one is not opened.
    var isPageReady = false
    // Set once the reorder onboarding was checked on this screen.
    var isReorderOnboardingChecked = false
    // Set once a coach mark was shown on this screen.
    var coachmarkShown = false
    private var isTrackerStarted = false
    @Inject
    lateinit var moreMenuConfigRepository: MoreMenuConfig

    @Inject
    lateinit var configRepository: RemoteConfigStore

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    /**
     * Scoped to this fragment; it owns the menu load, the tutorial queue and the tutorial
     * preferences read in onHiddenChanged.
     */
    val moreMenuViewModel by viewModels<MoreMenuViewModel> {
        viewModelFactory
    }
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it is the view
     * model handed to the base class through getViewModel.
     */
    private val reorderMenuViewModel by activityViewModels<ReorderMoreMenuViewModel> {
        viewModelFactory
    }
    /**
     * Created on first use, which in the shown code is the feedback survey check at the end of
     * onViewCreated.
     */
    private val userInfo by lazy { UserInfo() }

    /**
     * When the fragment context is an FragmentContextWrapper wrapper, this yields its baseContext, otherwise the
     * context itself.
     */
    private val unwrappedContext: Context?
        get() {
            return if (context is FragmentContextWrapper) {
                (context as? FragmentContextWrapper)?.baseContext
            } else {
                context
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host without MainViewCallback leaves the callback null instead of
        // failing.
        mainActivityCallback = context as? MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment container attaches the returned root.
        binding = DashboardScreenBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Maps a menu id to its laid-out grid row so a tutorial can point at it. The result is null
     * without a binding, when no item has the id (indexOfFirst gives -1), or when the row is not
     * currently bound by the RecyclerView.
     */
    private fun findMenuItemView(id: String): View? {
        val binding = binding ?: return null
        val index = moreMenuAdapter?.currentList?.indexOfFirst { it.id == id }
        return index?.let { binding.rvMenu.findViewHolderForAdapterPosition(it)?.itemView }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reached from the base teardown can use the old views;
        // loadingHelper is dropped after it.
        binding = null
        super.onDestroyView()
        loadingHelper = null
    }

    override fun onDetach() {
        super.onDetach()
        menuListener = null
        mainActivityCallback = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This can run before injection has completed, so it returns early until the flag
        // repository is set.
        if (!this::featureFlagRepository.isInitialized) return
        trackPageOpen()

        // Tutorials are only queued from here when reorderMoreMenu is off.
        if (!featureFlagRepository.isEnabled("reorderMoreMenu", true)) {
            prepareTutorials(hidden)
        }
        // The red dot on the More tab is visible while allTutorialsShown reports false for the
        // current steps against every stored tutorial preference, and gone once it reports true.
        mainActivityCallback?.let { callback ->
            val isNewMenuAdded =
                allTutorialsShown(
                    getTutorialSteps(),
                    moreMenuViewModel.tutorialRepository.preferences.all
                )
            val moreMenu = (callback as MainActivity).getMoreMenuTab()
            if (moreMenu != null) {
                // Reuses an existing red dot view; only when the tab has none is the tooltip
                // layout inflated into the tab (attached), so repeated visibility changes do not
                // stack copies.
                val redDot = moreMenu.findViewById<TextView>(R.id.tv_red_dot_new)
                    ?: LayoutInflater.from(moreMenu.context).inflate(R.layout.bnbar_item_new_tooltip, moreMenu, true).findViewById<TextView>(R.id.tv_red_dot_new)
                redDot?.visibility = if (isNewMenuAdded.not()) View.VISIBLE else View.GONE
            }
        }


        // Reads the fragment's current isHidden rather than the parameter. Hiding notifies the
        // activity and stops, while showing notifies the activity that the More menu is visible.
        if (isHidden) {
            mainActivityCallback?.let { (it as MainActivity).onMoreMenuHidden() }
            return
        }

        mainActivityCallback?.let { (it as MainActivity).onMoreMenuShown() }
    }

    /**
     * Queues and starts tutorials only when the tab is visible, no other tutorial is running, and
     * the host is MainActivity with this fragment as its active one. Otherwise it does nothing, so
     * a later visibility change tries again.
     */
    private fun prepareTutorials(isHidden: Boolean) {
        if (isHidden) return
        if (AppTutorialManager.currentTutorial != null) return
        if (activity == null) return
        if (activity !is MainActivity) return
        if ((activity as MainActivity).activeFragment !is MoreHostFragment) return
        moreMenuViewModel.prepareTutorials(getTutorialSteps())
        moreMenuViewModel.showNextTutorial()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded to the helper so it can finish its permission flow. Once the view is destroyed
        // the helper is null and the result is ignored.
        loadingHelper?.onPermissionResult(grantResults, requestCode)
    }

    override fun onResume() {
        super.onResume()
        // Tracks the open on every resume; trackPageOpen skips the event while hidden. The banner
        // is rechecked because the permission may have changed while the screen was away.
        trackPageOpen()
        updateBannerVisibility()
    }

    override fun onStart() {
        super.onStart()
        binding?.tvUserName?.text = loginSessionRepository.getUserName()
        binding?.tvUserEmail?.text = loginSessionRepository.getUserEmail()

        // Guideline end margin in dp reserved for the badges beside the name: 34 base, plus 26 for
        // the merchant badge and 60 for the verified badge. For example, a verified merchant gets
        // 34 + 26 + 60 = 120dp, and a plain user keeps 34dp.
        var endValue = 34

        if (loginSessionRepository.isMerchant()) {
            binding?.ivMerchantBadge?.visibility = View.VISIBLE
            endValue += 26
        } else {
            binding?.ivMerchantBadge?.visibility = View.GONE
        }

        if (loginSessionRepository.isVerified()) {
            binding?.ivVerifiedBadge?.visibility = View.VISIBLE
            endValue += 60
        } else {
            binding?.ivVerifiedBadge?.visibility = View.GONE
        }

        binding?.guideline?.setGuidelineEnd(endValue.dp)

        binding?.ivStoreLogo?.let { imageView ->
            val session = loginSessionRepository
            val urlConfig = urlRemoteConfigRepository
            // A missing stored logo reads as an empty string. A non-merchant's logo is always
            // passed through, and the placeholder drawable depends only on isMerchant.
            val storeLogo = session.preferences.getString("storeLogo", "")
            // a merchant whose logo is the default one gets the placeholder instead
            imageView.loadImageWithPlaceholder(
                if (!session.isMerchant() ||
                    !(storeLogo?.contains(urlConfig.getDefaultStoreLogoUrl(), ignoreCase = true)).isTrue()
                ) storeLogo else "",
                if (loginSessionRepository.isMerchant()) {
                    R.drawable.img_merchant_icon_large
                } else {
                    R.drawable.img_personal_icon_large
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps within 1000 ms of a previous one are throttled so the search screen is not opened
        // twice.
        binding?.searchBar?.onThrottledClick(1000L) {
            openSearchBar()
        }
        // A single-store account has nothing to switch to, so the store button is hidden; its
        // click listener is still set.
        if (loginSessionRepository.isSingleStore()) binding?.btnSelectStore?.setGone()
        binding?.btnSelectStore?.buttonOnClickListener = {
            openSelectStore()
        }
        binding?.btnEditAccount?.buttonOnClickListener = {
            openEditAccount()
        }
        // four columns from a width of 600dp, otherwise three
        var layoutSpanCount = 3
        activity?.let { activity ->
            val density: Float
            val screenWidth: Int
            // From API 30 the width is the window bounds minus the left and right system bar
            // insets, counted even when the bars are hidden. Older versions use the display's
            // widthPixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                density = activity.resources.displayMetrics.density
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                screenWidth = windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                density = activity.resources.displayMetrics.density
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                screenWidth = metrics.widthPixels
            }
            // Compares the width in dp. For example, 1080px at density 2.625 is about 411dp and
            // keeps 3 columns, while 1600px at density 2.0 is 800dp and gives 4. Exactly 600dp
            // also gives 4, because the test is "not below 600".
            if (!(screenWidth / density < 600f)) {
                layoutSpanCount = 4
            }
        }
        binding?.rvMenu?.layoutManager = GridLayoutManager(context, layoutSpanCount)

        // Items are drawn with the selected language and the environment's asset path. A click
        // either opens the child sheet or runs handleMenuItemClick with the tracker's value as
        // label (empty if missing), its screenName as item name (this screen's name if missing)
        // and an empty link when there is no deeplink.
        moreMenuAdapter = MoreMenuGridAdapter(
            localeCode = languagePreferenceRepository.getSelectedLanguage(),
            assetUrl = environmentSettingsRepository.getAssetPath(),
            itemClick = { moreMenuItem, position ->
                val children = moreMenuItem.children
                // An item with child menus lists them in a sheet, whose rows open their links through openMenu.
                if (!children.isNullOrEmpty()) ChildMoreMenuBottomSheet().apply {
                    // The sheet receives the parent item, a copy of its children as an ArrayList
                    // and the clicked grid position.
                    arguments = bundleOf("MoreMenuItems" to moreMenuItem, "ChildMenuItems" to ArrayList(children), "ParentMenuPosition" to position)
                }.show(childFragmentManager, "ChildMoreMenuBottomSheet")
                // The host's context: Hilt's fragment context wrapper where Hilt wraps it, the activity here.
                else context?.let { wrapperContext ->
                    handleMenuItemClick(
                        wrapperContext,
                        moreMenuItem.tracker?.get("value") ?: "",
                        moreMenuItem.tracker?.get("screenName") ?: SCREEN_NAME,
                        moreMenuItem.deeplinkURI ?: "",
                        position
                    )
                }
            }
        )

        binding?.rvMenu?.adapter = moreMenuAdapter

        // Closes the PRO trace with this screen's first-success value, then opens the ALL and INT
        // traces. These two are stopped again by the stopPerformanceTracker(false) call near the
        // end of this method.
        pageLoadPerformanceTrackerController.stopTrace(
            AnalyticsPlatform.PRO,
            firstSuccessLoadInt(),
            SCREEN_NAME,
            trackerUniqueId
        )
        pageLoadPerformanceTrackerController.startTrace(
            SCREEN_NAME,
            AnalyticsPlatform.ALL,
            trackerUniqueId
        )
        pageLoadPerformanceTrackerController.startTrace(
            SCREEN_NAME,
            AnalyticsPlatform.INT,
            trackerUniqueId
        )

        // With the flag on, the shimmer stands in for the loading dialog and the list arrives
        // through the menuItems observer. With it off, the config menu is shown at once and no
        // load is made.
        val isReordernMoreMenuEnabled = featureFlagRepository.isEnabled("reorderMoreMenu", true)

        if (isReordernMoreMenuEnabled){
            loadingType = ErrorDisplayMode.SHIMMER
            moreMenuViewModel.loadMenuItems()
        } else {
            moreMenuAdapter?.submitList(filterMenuItems(moreMenuConfigRepository.getMenuItems()))
        }

        binding?.bannerInfo?.let { banner ->
            context?.let { localContext ->
                banner.setHyperlink(localContext.getString(R.string.feedback_info_limit)) {
                    // The banner's hyperlink only hides it; updateBannerVisibility shows it again
                    // on the next resume if the permission is still missing.
                    binding?.bannerInfo?.visibility = View.GONE
                }
            }
        }

        binding?.btnMenuBox?.setVisibilityOrGone(FeatureFlags.isMoreMenuBoxEnabled)
        // The menu box button has an empty click listener, so tapping it does nothing.
        binding?.btnMenuBox?.buttonOnClickListener = {}

        moreMenuViewModel.menuItems.observe(viewLifecycleOwner) { reorderMenus ->
            if (reorderMenus.isNullOrEmpty()) {
                // A null or empty result is treated as a failure: the shimmer mode is switched
                // off, the config menu is shown and the error dialog offers a retry.
                loadingType = ErrorDisplayMode.NONE
                moreMenuAdapter?.submitList(filterMenuItems(moreMenuConfigRepository.getMenuItems()))
                showErrorDialog(ErrorDisplayMode.FULLSCREEN_DIALOG, ErrorType.SOMETHING_ERROR)
                return@observe
            }
            loadingType = ErrorDisplayMode.NONE
            moreMenuAdapter?.submitList(filterMenuItems(reorderMenus))
        }

        moreMenuViewModel.currentTutorial.observe(viewLifecycleOwner) { tutorialStep ->
            if (tutorialStep != null && !isHidden) {
                when (tutorialStep) {
                    "torviViaTutorial" -> showTorviViaTutorial(
                        context ?: return@observe,
                        findMenuItemView("torviVia") ?: return@observe
                    )
                    "fbbTutorial" -> showFbbTutorial(
                        context ?: return@observe,
                        findMenuItemView("fbb") ?: return@observe
                    )
                }
            }
        }

        // On error the configured menu is shown behind the error dialog. That dialog's retry calls
        // loadMenuItems again through showErrorDialog.
        moreMenuViewModel.menuState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    moreMenuAdapter?.submitList(filterMenuItems(moreMenuConfigRepository.getMenuItems()))
                    showErrorDialog(
                        ErrorDisplayMode.FULLSCREEN_DIALOG,
                        ErrorType.SOMETHING_ERROR
                    )
                }

                is Resource.Success -> {}

                is Resource.Loading -> {}
            }
        }

        // Passing false cancels the FAIL trace and stops the INT, PLT and ALL traces right after
        // the screen is set up.
        stopPerformanceTracker(false)

        // The survey only applies to user type 2 with feedback not disabled. A stored time of 0
        // only schedules the next survey through resetSurveyTime7Days, a time already passed shows
        // the survey, and a future time does nothing.
        if (!userInfo.settings.isFeedbackDisabled && loginSessionRepository.getUserType() == 2) {
            if (sellerFeedbackRepository.getNextFeedbackTime() == 0L) {
                sellerFeedbackRepository.resetSurveyTime7Days()
            } else if (sellerFeedbackRepository.getNextFeedbackTime() < System.currentTimeMillis()) {
                sellerFeedbackController.showSurvey(
                    this,
                    SCREEN_NAME,
                    null,
                    null,
                    blockEventCodes = listOf("MOBILE_MORE_LANDING_V2"),
                    recurringEventCodes = listOf("MOBILE_MORE_LANDING_V2")
                )
            }
        }
    }

    /**
     * Keeps the input order and returns a new list. An item stays when isAnyAccessDenied is true
     * for its accessibilities; "fbb" also stays when the "everBeFbb" preference is set, whatever
     * its accesses. "clickAndCollect" additionally needs isClickAndCollectEnabled. For example,
     * [fbb with denied access and everBeFbb true, X with null accessibilities] gives [fbb].
     */
    fun filterMenuItems(items: List<MoreMenuItem>): ArrayList<MoreMenuItem> {
        val filteredItems = arrayListOf<MoreMenuItem>()
        items.forEach { menuItem ->
            if (menuItem.id == "fbb") {
                if (isAnyAccessDenied(menuItem.accessibilities) || loginSessionRepository.preferences.getBoolean("everBeFbb", false)) {
                    if ("clickAndCollect" == menuItem.id) {
                        if (loginSessionRepository.isClickAndCollectEnabled()) filteredItems.add(menuItem)
                    } else {
                        filteredItems.add(menuItem)
                    }
                }
            } else {
                if (isAnyAccessDenied(menuItem.accessibilities)) {
                    if ("clickAndCollect" == menuItem.id) {
                        if (loginSessionRepository.isClickAndCollectEnabled()) filteredItems.add(menuItem)
                    } else {
                        filteredItems.add(menuItem)
                    }
                }
            }
        }
        return filteredItems
    }

    private fun isAnyAccessDenied(accesses: List<String>?): Boolean {
        // True only when the list is non-null and hasAccess holds for every entry. An empty list
        // gives true (all over nothing), and a null list gives false.
        return accesses?.all { accessRepository.hasAccess(it) } ?: false
    }

    /**
     * Open to users with the FBB menu access or to anyone flagged "everBeFbb" before;
     * getTutorialSteps uses it to include the fbb step.
     */
    private fun isFbbAccessible() =
        accessRepository.hasAccess("ACCESS_MENU_FBB") || loginSessionRepository.preferences.getBoolean("everBeFbb", false)

    fun ensureLoadingHelper() {
        // Creates the helper at most once per view. The fragment is held weakly, and its errors
        // are routed to showErrorDialog, whose retry reloads the menu.
        if (loadingHelper != null) return
        loadingHelper = PermissionLoadingLogic(
            fragment = WeakReference(this),
            showError = ::showErrorDialog,
            onCancel = {},
            permissionAskingAction = "launchFromFragment"
        )
    }

    fun updateBannerVisibility() {
        ensureLoadingHelper()
        // An unknown result (no helper) counts as not granted, so the banner is shown.
        val isPermissionGranted = (loadingHelper?.hasPermission()).isTrue()
        binding?.let {
            it.bannerInfo?.setVisibilityOrGone(!isPermissionGranted)
        }
    }

    override fun resetScrollPosition() {
        binding?.scrollView?.scrollTo(0, 0)
    }

    override fun canScrollToTop(): Boolean {
        // Always false.
        return false
    }

    override fun showLoadingShimmer() {
        // Invisible rather than gone, so the grid keeps its layout space while the shimmer covers
        // it.
        binding?.rvMenu?.setInvisible()
        binding?.layoutShimmer?.root?.setVisible()
    }

    override fun dismissLoadingShimmer() {
        binding?.rvMenu?.setVisible()
        binding?.layoutShimmer?.root?.setInvisible()
    }

    override fun showLoadingDialog() {
        // In shimmer mode the base loading dialog is replaced by the shimmer; in any other mode
        // the base dialog is used.
        if (loadingType == ErrorDisplayMode.SHIMMER) showLoadingShimmer()
        else super.showLoadingDialog()
    }

    override fun dismissLoadingDialog() {
        if (loadingType == ErrorDisplayMode.SHIMMER) dismissLoadingShimmer()
        else super.dismissLoadingDialog()
    }

    override fun isPerformanceTrackerEnabled(): Boolean {
        return true
    }

    /**
     * Adds the FAIL, PLT and PRO traces to the base class's tracking. PRO is closed in
     * onViewCreated, and FAIL and PLT in stopPerformanceTracker.
     */
    override fun startPerformanceTracker() {
        super.startPerformanceTracker()
        pageLoadPerformanceTrackerController.startTrace(
            SCREEN_NAME,
            AnalyticsPlatform.FAIL,
            trackerUniqueId
        )
        pageLoadPerformanceTrackerController.startTrace(
            SCREEN_NAME,
            AnalyticsPlatform.PLT,
            trackerUniqueId
        )
        pageLoadPerformanceTrackerController.startTrace(
            SCREEN_NAME,
            AnalyticsPlatform.PRO,
            trackerUniqueId
        )
    }

    override fun stopPerformanceTracker(firstSuccessLoad: Boolean) {
        // True only stops the FAIL trace. False cancels FAIL and stops INT, PLT and ALL, which
        // fits the traces opened in onViewCreated and startPerformanceTracker.
        if (firstSuccessLoad) {
            pageLoadPerformanceTrackerController.stopTrace(
                AnalyticsPlatform.FAIL,
                firstSuccessLoadInt(),
                SCREEN_NAME,
                trackerUniqueId
            )
        } else {
            with(pageLoadPerformanceTrackerController) {
                cancelTrace(
                    SCREEN_NAME,
                    AnalyticsPlatform.FAIL,
                    trackerUniqueId
                )
                stopTrace(
                    AnalyticsPlatform.INT,
                    firstSuccessLoadInt(),
                    SCREEN_NAME,
                    trackerUniqueId
                )
                stopTrace(
                    AnalyticsPlatform.PLT,
                    firstSuccessLoadInt(),
                    SCREEN_NAME,
                    trackerUniqueId
                )
                stopTrace(
                    AnalyticsPlatform.ALL,
                    firstSuccessLoadInt(),
                    SCREEN_NAME,
                    trackerUniqueId
                )
            }
        }
        // Clears the property before super runs; super still receives the parameter, not the
        // cleared property.
        this.firstSuccessLoad = false
        super.stopPerformanceTracker(firstSuccessLoad)
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.root.module.main.view.MoreFragment"

    override fun getScreenName(): String = SCREEN_NAME

    override fun getViewModel(): BaseViewModel = reorderMenuViewModel

    private fun trackPageOpen() {
        // No open event is sent while hidden, so a hide followed by a show sends exactly one event
        // for the show.
        if (isHidden) return
        context?.let { ctx ->
            ctx.sendTrackerModel(
                getOpenScreenTrackerModel(
                    loginSessionRepository.getStoreName().normalize(),
                    loginSessionRepository.getBusinessPartnerCode().normalize()
                )
            )
        }
    }

    fun trackButtonClick(label: String) {
        context?.let { ctx ->
            val resellerId = loginSessionRepository.getBusinessPartnerCode().normalize()
            ctx.sendTrackerModel(
                this.getTrackerEventModel(
                    loginSessionRepository.getStoreName().normalize(),
                    resellerId,
                    "Button",
                    "Click",
                    label
                )
            )
        }
    }

    /**
     * The retry action always reloads through loadMenuItems, whichever error caused the dialog.
     */
    private fun showErrorDialog(errorDisplayMode: ErrorDisplayMode, errorType: ErrorType) {
        handleErrorLayout(errorDisplayMode, errorType) {
            moreMenuViewModel.loadMenuItems()
        }
    }

    /**
     * The child-menu sheet's item click (MultiActionHandler kind 26, [position] 1-based): the same step as a
     * grid item's click, with [hostContext] as the context the item's link is opened from.
     */
    fun openMenu(hostContext: Context, analyticLabel: String, itemName: String, targetUrl: String, position: Int) =
        handleMenuItemClick(hostContext, analyticLabel, itemName, targetUrl, position)

    /**
     * Sends a buttonIconClick event with the raw, not normalized, store name and partner code,
     * plus the label and position as custom params. It then routes the link.
     */
    private fun handleMenuItemClick(
        wrapperContext: Context,
        analyticLabel: String,
        itemName: String,
        targetUrl: String,
        position: Int
    ) {
        context?.let { ctx ->
            val resellerId = loginSessionRepository.getBusinessPartnerCode()
            val storeName = loginSessionRepository.getStoreName()
            ctx.sendTrackerModel(
                TrackerModel(
                    "buttonIconClick",
                    storeName,
                    resellerId,
                    itemName,
                    customParams = listOf("adapterLabel" to analyticLabel, "position" to position.toString())
                )
            )
        }

        activity as? MainNavigator

        // This one link opens menu 2 of MainActivity with "openAlteZa" set instead of going
        // through the router. Every other link, including an empty one, is handed to
        // Router.openDeepLinkUri with the host context.
        if (targetUrl == "mta://manila/cnc") {
            (activity as? MainNavigator)?.let { menuAction ->
                (menuAction as MainActivity).openMenu(2, MenuFilterModel(2, Bundle().apply {
                    putBoolean("openAlteZa", true)
                }), true)
            }
        } else {
            Router.openDeepLinkUri(wrapperContext, targetUrl.toUri())
        }
    }

    private fun openSelectStore() {
        trackButtonClick(GoogleAnalyticsConstants.Label.MORE_CHANGE_STORE)
        context?.let { localContext ->
            if (loginSessionRepository.isMerchant()) {
                localContext.sendTrackerModel(
                    getStoreOrResellerButtonClick(
                        storeName = loginSessionRepository.getStoreName().normalize(),
                        resellerId = loginSessionRepository.getBusinessPartnerCode().normalize()
                    )
                )
                context?.let {
                    Router.goToStoreSelection(it)
                }
            } else {
                context?.let {
                    it.startActivity(
                        ManageProductIntentBuilder.EntryPoint(
                            startWithProductCare = true,
                            entryPoint = PRO_OPTIONS,
                            eventCategory = SCREEN_NAME,
                            eventAction = GoogleAnalyticsConstants.Action.ACTION_PRO_CLICK,
                            eventLabel = GoogleAnalyticsConstants.Label.PRO_VIEWPAGER
                        ).build()
                    )
                }
            }
        }
    }

    private fun openEditAccount() {
        trackButtonClick(GoogleAnalyticsConstants.Label.EDIT_ACCOUNT)
        context?.let {
            it.startActivity(Intent(it, SettingActivity::class.java))
        }
    }

    private fun openSearchBar() {
        context?.let {
            // The search screen is started before the click is tracked; with no context, only the
            // tracking happens.
            it.startActivity(SearchBarIntentBuilder().build())
        }
        trackButtonClick(GoogleAnalyticsConstants.Label.LEVEL_SEARCH_ICON)
    }

    /** Dismissing a tutorial panel advances to the next step; target and indicator taps do nothing more. */
    private val nextTutorialListener = object : TooltipListener {
        override fun onDismiss() = moreMenuViewModel.showNextTutorial()
        override fun onTargetClick(view: View) {}
        override fun onIndicatorClick(index: Int) {}
    }

    private fun showTorviViaTutorial(context: Context, view: View) {
        // Marked shown before the panel is built, so the step counts as shown even if
        // buildTapTarget returns null. The listener then advances on dismiss.
        moreMenuViewModel.markTutorialShown("torviViaTutorial")
        val builder = TooltipBuilder(context)
        builder.setTitle(getString(R.string.more_manage_review_tutorial_title))
        builder.setContentText(getString(R.string.more_manage_review_tutorial_content))
        builder.setActionText(getString(2131952286))
        // The tap-target panel always dims the screen around its target (the overlay).
        builder.setLabels("AUTO")
        builder.setTarget(view)
        builder.setListener(nextTutorialListener)
        builder.buildTapTarget()?.show()
    }

    private fun showFbbTutorial(context: Context, view: View) {
        // Marked shown before building, like the review tutorial; dismissing the panel advances
        // the queue through nextTutorialListener.
        moreMenuViewModel.markTutorialShown("fbbTutorial")
        val builder = TooltipBuilder(context)
        builder.setTitle(getString(R.string.more_fbb_tutorial_title))
        builder.setContentText(getString(R.string.more_fbb_tutorial_content))
        builder.setActionText(getString(2131952286))
        // The tap-target panel always dims the screen around its target (the overlay).
        builder.setLabels("TOP", "CENTER")
        builder.setTarget(view)
        builder.setListener(nextTutorialListener)
        builder.buildTapTarget()?.show()
    }

    /**
     * Steps come from the config menu, not the reordered list, and "moreMenuTutorial" always
     * leads. For example, with torviVia in the config and review access but fbb not accessible,
     * the second branch gives [moreMenuTutorial, torviViaTutorial]; with neither item usable, only
     * [moreMenuTutorial] is returned.
     */
    private fun getTutorialSteps(): List<String> {
        return when {
            containsMenuItemId("torviVia", moreMenuConfigRepository.getMenuItems()) && containsMenuItemId("fbb", moreMenuConfigRepository.getMenuItems()) &&
                accessRepository.hasAccess("ACCESS_MENU_MANAGE_REVIEW") &&
                isFbbAccessible() -> {
                listOf(
                    "moreMenuTutorial",
                    "torviViaTutorial",
                    "fbbTutorial"
                )
            }
            containsMenuItemId("torviVia", moreMenuConfigRepository.getMenuItems()) &&
                accessRepository.hasAccess("ACCESS_MENU_MANAGE_REVIEW") -> {
                listOf(
                    "moreMenuTutorial",
                    "torviViaTutorial"
                )
            }
            containsMenuItemId("fbb", moreMenuConfigRepository.getMenuItems()) && isFbbAccessible() -> {
                listOf(
                    "moreMenuTutorial",
                    "fbbTutorial"
                )
            }
            else -> {
                listOf(
                    "moreMenuTutorial"
                )
            }
        }
    }

    companion object {
        /**
         * Used as the trace name, the default tracker item name, the survey screen and the product
         * screen's event category.
         */
        private const val SCREEN_NAME = "More Page"
    }
}

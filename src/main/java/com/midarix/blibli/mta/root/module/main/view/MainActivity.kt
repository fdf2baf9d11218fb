package com.midarix.blibli.mta.root.module.main.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import analytics.AccessMappingManager
import analytics.AppTutorialStore
import analytics.SessionPreferences
import baseview.BaseView
import adapter.AppViewModelFactory
import app.account.ui.SelectStoreBottomSheetFragment
import app.action.PermissionRequester
import app.dashboard.DashboardWebViewFragment
import app.featureflag.FeatureFlagRepository
import app.main.AuthStateHandler
import app.main.MainResultHandler
import app.main.MainStateCollector
import app.main.MoreFragment
import app.main.ScreenTrackingAction
import app.main.ScheduleWorkersCoroutine
import app.main.collectViewModelState
import app.menu.MainMenuFragment
import app.menu.NavigationMenu
import app.menu.RootMenuFragment
import app.navigation.MainNavigator
import app.operation.OpenNotificationIntents
import app.order.host.OrderListHost
import app.order.pickup.CentralizedOrderFragment
import app.order2.OrderListFragment
import app.productlist.ProductListFragment
import app.rentatro.CylaRiaWebViewFragment
import app.remoteconfig.RemoteConfigStore
import app.startup2.FirebaseAuthHelper
import app.startup3.StartupPresenter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.module.main.model.MenuFilterModel
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.databinding.ActivityMainBinding
import generated.GeneratedComponentHolder
import kotlinx.coroutines.launch
import main.MainViewModel
import managers.ActivityComponentManager
import main.MainViewState
import navigation.MainViewCallback
import order.detail.OrderViewModel
import ui.tooltip.CoachMark
import util.ActivityHostHelper

/**
 * The main screen: a toolbar, the fragment of the selected menu and the bottom navigation with the
 * dashboard (index 0), product (1), order (2), seller chat (3) and more (4) menus. Each menu's
 * fragment is created once, tagged with its index, and hidden while another menu is shown.
 *
 * Intent extras: "activeMenu" selects the menu to open, "menuTab" the tab inside it, and
 * "newIntent" marks an intent that reopens an existing main screen.
 */
class MainActivity : BaseMtaActivity(), OrderListHost, MainViewCallback, MainNavigator, GeneratedComponentHolder {

    @JvmField
    var injected = false
    lateinit var accessMappingManager: AccessMappingManager
    lateinit var sessionPreferences: SessionPreferences
    lateinit var permissionRequester: PermissionRequester
    lateinit var featureFlagRepository: FeatureFlagRepository
    lateinit var startupPresenter: StartupPresenter
    lateinit var activityHostHelper: ActivityHostHelper
    internal lateinit var appViewModelFactory: AppViewModelFactory
    lateinit var appTutorialRepository: AppTutorialStore
    lateinit var remoteConfigRepository: RemoteConfigStore

    lateinit var viewBinding: ActivityMainBinding

    val mainViewModel: MainViewModel by viewModels { appViewModelFactory }
    val orderViewModel: Lazy<OrderViewModel> = viewModels { appViewModelFactory }

    /** The store picker opened from the more menu; kept so a second request reuses it. */
    var progressDialog: SelectStoreBottomSheetFragment? = null

    /** The product tutorial shown over the toolbar; while it is set no other tutorial starts. */
    var loadingDialog: Dialog? = null

    /** Onboarding of the more-menu reorder button. */
    var moreMenuOnboarding: CoachMark? = null
    var reorderCoachMark: Any? = null

    /** The fragment of the selected menu. */
    lateinit var activeFragment: Fragment

    /** The router's level zero (NavigationMenu.MAIN): the screens that links open by name are shown in it, over the menus. */
    lateinit var levelZeroFragment: RootMenuFragment
    var activeMenuSection: NavigationMenu? = null

    /** Menu tracking that waits for the screen to be started. */
    var pendingAction: (() -> Any)? = null

    var isMainMenuReady = false
    var canShowProductAction = false
    var canShowOrderAction = false

    /** The order menu keeps its filter state when it is selected again from the bottom bar. */
    var keepOrderState = false

    /** Signs the seller in to Firebase while the screen is started (see [AuthStateHandler]). */
    private val authStateListener = AuthStateHandler(this, 0)

    val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        val index = ActivityMainBinding.MENU_IDS.indexOf(item.itemId)
        if (index >= 0) {
            selectTab(index)
            true
        } else {
            false
        }
    }

    /** The activity component that the Hilt fragments of the menus (the centralized order menu) are built under. */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getLogTag(): String = "MainActivity"

    /** The screen name of the menu that is shown. */
    override fun getScreenName(): String? =
        (if (hasActiveFragment()) activeFragment as? BaseView else null)?.getScreenName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        // The order menu carries the unread order count; it stays hidden until a count arrives.
        viewBinding.bottomNavigation.getOrCreateBadge(ActivityMainBinding.MENU_ORDER).isVisible = false
        viewBinding.bottomNavigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        isMainMenuReady = true
        canShowProductAction = true
        canShowOrderAction = true
        openMenuFromIntent(intent)
        if (savedInstanceState == null) openNotificationFromIntent(intent)
        // An error met while the app started (the guest token fetch) is shown on this screen.
        startupPresenter.showPendingError(this)
        lifecycleScope.launch { collectViewModelState() }
        lifecycleScope.launch { MainStateCollector(this@MainActivity).collect() }
        // The stale token check and the promo calendar sync are queued as unique daily work.
        lifecycleScope.launch(block = ScheduleWorkersCoroutine(this))
    }

    /** Binds a new state of [mainViewModel]; collected by [collectViewModelState] while started. */
    fun bindUI(state: MainViewState) {
        logger.info("firebase signed in: ${state.firebaseSignedIn}")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.getBooleanExtra("newIntent", false)) {
            openMenuFromIntent(intent)
        }
        openNotificationFromIntent(intent)
    }

    /**
     * A tapped notification opens this screen with the extras of ErrorDialogs.buildFcmBundle (its "openFrom" set); they
     * are handed on to OpenNotificationBroadcastReceiver, which marks it read, tracks the open and opens its link.
     */
    private fun openNotificationFromIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        val openFrom = extras.getString("openFrom") ?: return
        sendBroadcast(OpenNotificationIntents.buildOpenNotificationIntent(this, extras.getString("id"), openFrom,
            extras.getString("value"), extras.getString("notificationType"), extras.getString("APP_LINK").orEmpty(),
            extras.getString("businessPartnerCode"), extras.getString("type"), extras.getString("notificationMessageId"),
            extras.getString("notificationId"), if (extras.containsKey("groupId")) extras.getInt("groupId") else null,
            extras.getString("label"), extras.getParcelable("fcmSyncTracker")))
    }

    override fun onStart() {
        super.onStart()
        FirebaseAuthHelper.getFirebaseAuth().addAuthStateListener(authStateListener)
        val action = pendingAction
        pendingAction = null
        action?.invoke()
    }

    override fun onStop() {
        FirebaseAuthHelper.getFirebaseAuth().removeAuthStateListener(authStateListener)
        super.onStop()
    }

    private fun openMenuFromIntent(intent: Intent?) {
        val activeMenu = intent?.getIntExtra("activeMenu", 0) ?: 0
        val menuTab = intent?.getIntExtra("menuTab", 0) ?: 0
        openMenu(activeMenu, MenuFilterModel(menuTab), false)
    }

    fun hasActiveFragment(): Boolean = ::activeFragment.isInitialized

    fun isClosing(): Boolean = isActivityDestroyed()

    /** Opens menu [index] from the bottom bar; the order menu keeps its state when asked to. */
    fun selectTab(index: Int, keepState: Boolean = false) {
        openMenuTab(index, ignoreBackStack = !keepState)
    }

    /**
     * Opens menu [index] with the arguments of [menuFilterModel] (for example "openAlteZa" for the
     * order menu); [keepState] keeps an existing
     * fragment of that menu as it is instead of handing it the new arguments.
     */
    fun openMenu(index: Int, menuFilterModel: MenuFilterModel, keepState: Boolean) {
        val arguments = Bundle(menuFilterModel.arguments)
        val existing = supportFragmentManager.findFragmentByTag(index.toString())
        if (existing != null && !keepState) {
            existing.arguments = (existing.arguments ?: Bundle()).apply { putAll(arguments) }
        }
        openMenuTab(index, ignoreBackStack = !keepState, arguments = arguments)
    }

    /**
     * Shows the fragment of menu [tabId], creating it on first use, and selects its bottom bar item
     * without running the selection listener again. [ignoreBackStack] drops the back stack of the
     * menu shown before.
     */
    @JvmOverloads
    fun openMenuTab(tabId: Int, ignoreBackStack: Boolean = false, arguments: Bundle? = null) {
        val index = tabId.coerceIn(0, ActivityMainBinding.MENU_IDS.size - 1)
        val tag = index.toString()
        val fragmentManager = supportFragmentManager
        if (ignoreBackStack && fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        var fragment = fragmentManager.findFragmentByTag(tag)
        val transaction = fragmentManager.beginTransaction()
        levelZeroFragment = fragmentManager.findFragmentByTag(MainMenuFragment.TAG) as? RootMenuFragment
            ?: MainMenuFragment().also {
                transaction.add(android.R.id.content, it, MainMenuFragment.TAG)
                transaction.setPrimaryNavigationFragment(it)
            }
        if (hasActiveFragment() && activeFragment !== fragment && activeFragment.isAdded) {
            transaction.hide(activeFragment)
        }
        for (i in ActivityMainBinding.MENU_IDS.indices) {
            val other = fragmentManager.findFragmentByTag(i.toString())
            if (other != null && other !== fragment && !other.isHidden) transaction.hide(other)
        }
        if (fragment == null) {
            fragment = createMenuFragment(index)
            fragment.arguments = arguments
            transaction.add(viewBinding.fragmentContainer.id, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.commitNow()
        activeFragment = fragment
        val bottomNavigation = viewBinding.bottomNavigation
        bottomNavigation.setOnNavigationItemSelectedListener(null)
        bottomNavigation.selectedItemId = ActivityMainBinding.MENU_IDS[index]
        bottomNavigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        hideToolbarIfNeeded()
        invalidateOptionsMenu()
        // The selection's tracking makes the level zero the router's active menu, once the screen is started.
        val trackingAction = ScreenTrackingAction(NavigationMenu.MAIN, NavigationMenu.MAIN == activeMenuSection, this)
        activeMenuSection = NavigationMenu.MAIN
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            trackingAction.invoke()
        } else {
            pendingAction = trackingAction
        }
    }

    private fun createMenuFragment(index: Int): Fragment = when (index) {
        0 -> DashboardWebViewFragment()
        1 -> ProductListFragment()
        // A click-and-collect session (the rule of CentralizedOrderFragment.isCncEnabled: CNC access and assigned pickup points)
        // gets the centralized order menu, its online list and its click-and-collect list; any other session the online list.
        2 -> if (accessMappingManager.hasAccess("ACCESS_MENU_CNC") && sessionPreferences.assignedPickupPoints.isNotEmpty()) {
            CentralizedOrderFragment()
        } else {
            OrderListFragment()
        }
        3 -> CylaRiaWebViewFragment()
        else -> MoreFragment()
    }

    /** Menu titles follow the access of the session: product and order menus need their access. */
    fun updateMenuTitles() {
        val menu = viewBinding.bottomNavigation.menu
        menu.findItem(ActivityMainBinding.MENU_PRODUCT)?.isVisible = canShowProductAction
        menu.findItem(ActivityMainBinding.MENU_ORDER)?.isVisible = canShowOrderAction
        invalidateOptionsMenu()
    }

    fun showToolbar() {
        viewBinding.toolbar.visibility = View.VISIBLE
        supportActionBar?.show()
    }

    /**
     * Only the more menu and the product menu (for its add-product item) use the screen's toolbar; the other menus
     * draw their own, and one of theirs may be the action bar (the order list's): only the screen's is hidden.
     */
    fun hideToolbarIfNeeded() {
        // The more menu's toolbar is the action bar again, so another menu's items on it are rebuilt away.
        if (hasActiveFragment() && activeFragment is MoreFragment) return setSupportActionBar(viewBinding.toolbar)
        if (shouldShowProductMenu()) {
            // A web view menu (the dashboard) installs its own toolbar as the action bar: the screen's comes back.
            setSupportActionBar(viewBinding.toolbar)
            return showToolbar()
        }
        viewBinding.toolbar.visibility = View.GONE
    }

    fun showBottomNavigation() {
        viewBinding.bottomNavigation.visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        viewBinding.bottomNavigation.visibility = View.GONE
    }

    /** The item view of the more menu in the bottom bar, where its badge is drawn. */
    fun getMoreMenuTab(): ViewGroup? =
        viewBinding.bottomNavigation.findViewById(ActivityMainBinding.MENU_MORE)

    fun moreMenuBadgeContainer(): ViewGroup? = getMoreMenuTab()

    fun isMoreMenuSelected(): Boolean =
        viewBinding.bottomNavigation.selectedItemId == ActivityMainBinding.MENU_MORE

    fun onMoreMenuShown() {
        showToolbar()
        invalidateOptionsMenu()
    }

    fun onMoreMenuHidden() {
        onMoreMenuOnboardingFinished()
        invalidateOptionsMenu()
    }

    fun markReorderMoreMenuOnboardingShown() {
        appTutorialRepository.markShown("reorderMoreMenuOnboarding")
        onMoreMenuOnboardingFinished()
    }

    fun onMoreMenuOnboardingFinished() {
        reorderCoachMark = null
        invalidateOptionsMenu()
    }

    /** The add-product menu is shown on the product menu when the session may create products. */
    fun shouldShowProductMenu(): Boolean =
        hasActiveFragment() && activeFragment is ProductListFragment && canShowProductAction

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (shouldShowProductMenu()) menuInflater.inflate(R.menu.menu_main_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.multi_task_runnable_view && shouldShowProductMenu()) {
            (activeFragment as ProductListFragment).onAddProductClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun hideTutorial() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** A dialog can be shown while the screen is alive and the dialog is not shown already. */
    fun canShow(instance: DialogFragment): Boolean =
        !isActivityDestroyed() && !instance.isAdded && !supportFragmentManager.isStateSaved

    /** The store picker closed after a switch: the menus are rebuilt for the new store. */
    fun onStoreSwitched() {
        progressDialog = null
        MainResultHandler(this, 1).invoke(null)
    }
}

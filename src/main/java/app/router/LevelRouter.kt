package app.router

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.browser.UrlOpener
import app.core.ProviderFactory
import util.launchTask
import app.util4.orFalse
import app.intent.applyLaunchFlags
import app.fenralia.RateAppHelper
import app.logging3.Logger2
import app.menu.ActiveMenu
import app.menu.NavigationMenu
import app.router2.Router
import app.seller.dialog.ActivityHolder
import app.util.ClipboardUtils
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.router.leveling.model.LevelOneTargetModel
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity
import com.midarix.blibli.mta.user.view.CreatePasswordActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import navigation.Navigator as AppNavigator
import routing.openWebView
import webview.WebViewRouteArguments
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity
import com.midarix.blibli.mta.imageeditor.view.ImageEditorSingleImageActivity
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity

object LevelRouter: Initializer, CoroutineLauncher, Logger4 {

    var navigationManager: ActiveMenu? = null

    var activityManager: ActivityHolder? = null

    private val coroutineLauncherImpl by lazy {
        ProviderFactory(4).invoke() as CoroutineScope
    }

    override val logger: Logger2 by lazy {
        ProviderFactory(5).invoke() as Logger2
    }

    var pendingTarget: LevelOneTargetModel? = null

    private val routeMappingImpl: Map<String, NavigationMenu> by lazy {
        RouteMapping.routeMappings
    }

    private val routeAliasImpl: Map<String, String> by lazy {
        RouteMapping.routeAliases
    }

    /**
     * Any exception from the block is logged and swallowed, so router calls never propagate
     * failures to callers.
     */
    override fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            logger.error(e.message, e)
        }
    }

    fun initialize(context: Context) {
        ClipboardUtils.initialize(context)
    }

    fun openTargetUrl(context: Context, url: String, target: String) {
        UrlOpener.open(context, url, target)
    }

    override fun navigate(menu: NavigationMenu) {
        when (menu) {
            NavigationMenu.MAIN -> {
                activityManager?.currentActivity()?.let {
                    navigateLevelZero(it)
                } ?: logger.info("ActivityManager or Activity is null")
            }
            else -> logger.info("$menu is not registered as level zero")
        }
    }

    override fun openPage(context: Context, canceller: String?, index: String?, onDeleted: String?, progress: Int?) {
        // Delegates with type 1; progress is passed as the target reference and the string
        // arguments map to code, home and shop ids.
        openURL(1, context, null, progress, null, canceller, index, onDeleted, null, null, false)
    }

    override fun openURL(type: Int, context: Context, option: Boolean?, targetRef: Int?, secondaryRef: Int?, code: String?, homeId: String?, shopId: String?, title: String?, openMode: String?, toLogin: Boolean) {
        runSafely {
            GeneralErrorLauncher(type, context, option, targetRef, secondaryRef, shopId, code, homeId, title, openMode, toLogin).invoke()
        }
    }

    override fun openGoogleLogin(context: Context) {
        runSafely {
            val intent = Intent(context, LoginActivity::class.java)
            applyLaunchFlags(intent)
            intent.putExtra("showGoogleCredentialUi", true)
            context.startActivity(intent)
        }
    }

    override fun openBusinessPartnerSelection(context: Context) {
        runSafely {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("showMultipleBusinessPartner", true)
            applyLaunchFlags(intent)
            context.startActivity(intent)
        }
    }

    override fun openMain(context: Context) {
        runSafely {
            val intent = Intent(context, MainActivity::class.java)
            applyLaunchFlags(intent)
            context.startActivity(intent)
        }
    }

    /** Starts the activity [T], its intent filled in by [extras]. */
    inline fun <reified T : Activity> open(context: Context, extras: Intent.() -> Unit = {}) {
        context.startActivity(Intent(context, T::class.java).apply(extras))
    }

    /** Opens the new-password screen, where the password is checked against its rules (the reset-password screen's next step). */
    /** The new-brand request form (the brand sheet's "request new brand"), opened on the brand name the seller searched for. */
    fun routeToRequestNewBrandActivity(context: Context, brandName: String?) {
        runSafely {
            context.startActivity(
                Intent(context, com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity::class.java)
                    .putExtra("brandName", brandName)
            )
        }
    }

    fun openPasswordValidation(context: Context) {
        runSafely {
            context.startActivity(Intent(context, CreatePasswordActivity::class.java))
        }
    }

    override fun openMainTab(context: Context, menuTab: Int) {
        runSafely {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("newIntent", true)
                // Reopens MainActivity with menu index 1 and the requested tab; no launch flags
                // are applied here, unlike openMain.
                putExtra("activeMenu", 1)
                putExtra("menuTab", menuTab)
            }
            context.startActivity(intent)
        }
    }

    private fun navigateLevelZero(activity: Activity) {
        runSafely {
            openMain(activity)
        }
    }

    /**
     * Deferred navigation to a level-one target, used after the main activity was reopened. Does
     * nothing when no target is pending.
     */
    private fun launchPendingTarget() {
        val target = pendingTarget ?: return

        coroutineLauncherImpl.launchTask {
            // Waits 100 ms so the main screen can be recreated before its child fragment manager
            // is used.
            delay(100)

            replaceFragment(
                className = target.target,
                args = target.arguments
            )
            // Cleared only after the replacement was attempted, so a target is opened at most once
            // per launch.
            pendingTarget = null
        }
    }

    /**
     * Instantiates the fragment by class name through its no-argument constructor; a missing class
     * or non-Fragment type throws.
     */
    private fun replaceFragment(className: String, args: Bundle?) {
        val navManager = navigationManager ?: return
        // Returns without effect when no navigation manager or child fragment manager is
        // available.
        val fragmentManager = navManager.fragment.childManagerOrNull ?: return
        val newFragment = Class.forName(className).newInstance() as Fragment
        newFragment.arguments = args
        fragmentManager.beginTransaction().apply {
            // hide the fragment currently on top before adding the new one
            fragmentManager.fragments.lastOrNull()?.let {
                hide(it)
            }
            setReorderingAllowed(true)
            // pop transitions reuse the enter/exit animations
            setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_enter, R.anim.fragment_exit)
            add(R.id.mainFrameLayout, newFragment, null)
            // The class name doubles as the back stack entry name, so popping by name targets this
            // screen.
            addToBackStack(className)
            commit()
        }
    }

    /**
     * Resolves an alias to a level key, then to a level-zero menu; unknown aliases are ignored.
     */
    override fun routeByName(value: String, optionResId: Bundle?) {
        runSafely {
            val level = routeAliasImpl[value] ?: return@runSafely
            val levelZeroMenu = routeMappingImpl[level]

            // Same level-zero menu as the current one: the target can be shown in place instead of
            // switching menus.
            if (levelZeroMenu == navigationManager?.navigationMenu) {
                logger.info("route to level one target: $value")
                val levelZeroFragment = navigationManager?.fragment
                val rootActivity = levelZeroFragment?.activity
                val lifecycle = rootActivity?.lifecycle

                val currState: Lifecycle.State? = lifecycle?.currentState

                // Null when the lifecycle is unknown, which orFalse treats as alive.
                val isActivityDead = currState?.let { !it.isAtLeast(Lifecycle.State.STARTED) }

                // Below STARTED the activity cannot safely commit fragments, so the main screen is
                // reopened and the target is applied afterwards.
                if (isActivityDead.orFalse()) {
                    navigationManager?.let { currentNavigationManager ->
                        val menu = currentNavigationManager.navigationMenu
                        pendingTarget = LevelOneTargetModel(value, optionResId)
                        navigate(menu)
                        launchPendingTarget()
                    }
                } else {
                    replaceFragment(value, optionResId)
                }
            } else {
                // Switching menus leaves the target pending; it is consumed later by whoever shows
                // that menu.
                val menu = routeMappingImpl[level] ?: run {
                    logger.info("$value is not registered in any level")
                    return@runSafely
                }
                pendingTarget = LevelOneTargetModel(value, optionResId)
                navigate(menu)
            }
        }
    }

    /**
     * [openURL] under the name the base screens call it by (same arguments); a screen that has lost
     * its context (it passes getContext()) opens nothing.
     */
    fun navigateWithOptions(type: Int, context: Context?, option: Boolean?, targetRef: Int?, secondaryRef: Int?, code: String?, homeId: String?, shopId: String?, title: String?, openMode: String?, toLogin: Boolean) {
        if (context != null) openURL(type, context, option, targetRef, secondaryRef, code, homeId, shopId, title, openMode, toLogin)
    }

    /** The general error page of [routerType] (2 maintenance, 3 server down), in [openURL]'s argument order. */
    fun openErrorPage(context: Context, routerType: Int, pageTitle: String? = null, screenName: String? = null, apiPath: String? = null, httpStatusCode: Int? = null, errorMessage: String? = null) =
        openURL(routerType, context, null, httpStatusCode, null, pageTitle, null, screenName, apiPath, errorMessage, false)

    /** [openErrorPage] under the names the bottom sheets give it (they dismiss themselves first). */
    fun finishAndRoute(context: Context, routerType: Int, pageTitle: String? = null, screenName: String? = null, unauthorizedMessage: String? = null, httpCode: Int? = null, messageServerDown: String? = null) =
        openErrorPage(context, routerType, pageTitle, screenName, unauthorizedMessage, httpCode, messageServerDown)

    /** [openPage] (the unauthorized page) under the name the fragments call it by. */
    fun openUnauthorizedPage(context: Context, canceller: String?, index: String?, onDeleted: String?, progress: Int?) =
        openPage(context, canceller, index, onDeleted, progress)

    /** [openMain] under the name the base activity calls it by. */
    fun openMainPage(context: Context) = openMain(context)

    /** Opens the app's web view screen with [arguments] (the page to load and how to show it). */
    fun openWebView(context: Context, arguments: WebViewRouteArguments): Unit = AppNavigator.openWebView(context, arguments)

    /** Opens [url] in the app's web view. */
    fun openUrl(context: Context, url: String): Unit = openWebView(context, WebViewRouteArguments(url = url))

    /**
     * Opens the seller web page at path [planeTextObjectId] (under the seller web base URL) with [params] as the
     * page's extras, for the result [requestCode] when [context] is an activity (as the web view router's
     * openWebViewForResult starts it); a failed start is logged.
     */
    fun navigateForResultWithOptions(context: Context, planeTextObjectId: String, params: Map<String, String?>, requestCode: Int) {
        runSafely {
            val baseUrl = app.telemetry.EnvironmentSettingsRepository(context.applicationContext, app.config2.EnvironmentPrefs()).getBaseUrl()
            val intent = Intent(context, com.midarix.blibli.mta.webview.view.impl.WebViewActivity::class.java)
                .putExtra("webViewRouteArguments", WebViewRouteArguments(url = baseUrl + planeTextObjectId, extra = params))
            val activity = context as? Activity
            if (activity != null) activity.startActivityForResult(intent, requestCode) else context.startActivity(intent)
        }
    }

    /** Opens [url] in the app's web view as a new task, with [params] as the page's extras. */
    fun openNewTask(context: Context, url: String, params: Map<String, Any?>) {
        runSafely {
            val intent = Intent(context, com.midarix.blibli.mta.webview.view.impl.WebViewActivity::class.java)
                .putExtra("webViewRouteArguments", WebViewRouteArguments(url = url, extra = params.mapValues { it.value?.toString() }))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun openUrl(context: Context, uri: Uri): Unit = openUrl(context, uri.toString())

    /** [openTargetUrl] under the name the web pages call it by. */
    fun openUrl(context: Context, url: String, target: String): Unit = openTargetUrl(context, url, target)

    /** Hands [uri] to whichever app handles it, such as the browser. */
    fun openUri(context: Context, uri: Uri) = AppNavigator.openUri(context, uri)

    /** Opens the in-app screen of the deep link [uri] through the deep link parser. */
    fun launchDeepLink(context: Context, uri: Uri) = Router.openDeepLink(context, uri, null, false)

    /** Routes the link [url] to its in-app screen through the deep link parser; nothing without a context. */
    fun routeToDeeplink(context: Context?, url: String) {
        Router.openDeepLink(context ?: return, url)
    }

    /** [openTargetUrl] under the name the dashboard calls it by (url, then target). */
    fun openWebPage(context: Context, url: String, target: String) = openTargetUrl(context, url, target)

    /** Routes the in-app link [url] to its screen through the deep link parser. */
    fun openInternalDeepLink(context: Context, url: String?) = Router.openDeepLink(context, url)

    /** Opens the change history of product [productSku] (the screen reads the "productSku" extra). */
    fun openProductHistory(context: Context, productSku: String?) {
        context.startActivity(Intent(context, ProductHistoryActivity::class.java).putExtra("productSku", productSku))
    }

    /**
     * Opens the native detail of a click-and-collect order (the order web view leaves for it): the screen reads the
     * "orderNo", "orderItemNo" and "packageId" extras, as AlteZaDetailLauncher hands them.
     */
    fun openOrderDetail(context: Context, orderNo: String?, orderItemNo: String?, packageId: String?) {
        context.startActivity(
            Intent(context, AlteZaDetailActivity::class.java)
                .putExtra("orderNo", orderNo)
                .putExtra("orderItemNo", orderItemNo)
                .putExtra("packageId", packageId)
        )
    }

    /**
     * Opens the barcode scanner for [fragment]'s result of [requestCode] (the scanned code comes back as "scanResult"):
     * [title] is its toolbar title and [message] the text under the camera ("toolbarTitle", "scannerDescription").
     */
    fun startBarcodeScanner(fragment: Fragment, requestCode: Int, title: String?, message: String?) {
        val intent = Intent(fragment.requireContext(), BarcodeScannerActivity::class.java)
            .putExtra("toolbarTitle", title)
            .putExtra("scannerDescription", message)
        fragment.startActivityForResult(intent, requestCode)
    }

    /** Opens the detail of discount promo [promoId] (the screen reads the "promoId" extra, as the discount list opens it). */
    fun openDiscountDetail(context: Context, promoId: String?) {
        context.startActivity(Intent(context, DiscountDetailActivity::class.java).putExtra("promoId", promoId))
    }

    /**
     * Opens the single-image editor on [imageUri] for a result (the editor reads these three extras; index -1 is a single image,
     * answered with "RESULT").
     */
    fun startSingleImageEditor(activity: Activity, imageUri: String, originalImageUri: String?, index: Int, requestCode: Int) =
        activity.startActivityForResult(
            Intent(activity, ImageEditorSingleImageActivity::class.java)
                .putExtra("PARAM_IMAGE_URI", imageUri)
                .putExtra("PARAM_ORIGINAL_IMAGE_URI", originalImageUri)
                .putExtra("PARAM_IMAGE_URI_INDEX", index),
            requestCode,
        )

    /**
     * Edits the picked images before the picker returns them (ImagePickerGalleryActivity.openImageEditor, several
     * images; one image goes to [startSingleImageEditor]). The tree holds no several-image editor screen, so the
     * picks go back unedited, as they do with the editor switched off.
     */
    fun startImageEditor(activity: ImagePickerGalleryActivity, uris: List<String>) = activity.returnResult(uris)

    /** Opens the promo product search for a result (AddEditProductPromoActivity's product picker). */
    fun launchSearchPromo(activity: Activity, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) =
        launcher.launch(Intent(activity, com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity::class.java))

    /** Opens the promo item search for a result (AddEditProductPromoItemActivity's product picker). */
    fun launchSearchPromoItem(activity: Activity, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) =
        launcher.launch(Intent(activity, com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity::class.java))

    /**
     * Opens the price and stock search on [bundle]'s items for a result (the search screen reads the bundle as
     * "priceStockSearchBundle", and the edit and multiple-pickup-point flags as the price and stock screen passes them).
     */
    fun openSearch(
        activity: Activity,
        launcher: androidx.activity.result.ActivityResultLauncher<Intent>,
        bundle: Bundle,
        isProductEdit: Boolean,
        isMultiplePickupPoint: Boolean,
    ) = launcher.launch(
        Intent(activity, com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity::class.java)
            .putExtra("priceStockSearchBundle", bundle)
            .putExtra("productEdit", isProductEdit)
            .putExtra("multiplePickupPointExtra", isMultiplePickupPoint)
    )

    /** Opens the fragment of [className] on the main screen's level zero, as a pending level target is opened. */
    fun openFragment(className: String) = replaceFragment(className, null)

    /** The dashboard is the main screen's first page: [openMain]. */
    fun openDashboard(context: Context) = openMain(context)

    fun finishActivity(activity: Activity) = activity.finish()

    /** Opens the share screen of promo [promoCode] of [promoType] (e.g. "DISCOUNT"). */
    fun share(context: Context, promoType: String?, promoCode: String?) = RateAppHelper.openSharePromo(context, promoType, promoCode)

    /** Goes back from the screen that [context] belongs to (a dialog's context wraps its activity). */
    fun goBack(context: Context) {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        (current as? Activity)?.onBackPressed()
    }

    /**
     * Opens [appLink] through the splash screen, which opens it when [storeCode] is the signed-in
     * store and switches the session to that store otherwise.
     */
    fun navigateFromNotification(context: Context, storeCode: String?, appLink: String?, fromNotification: Boolean) {
        runSafely {
            val intent = Intent(context, SplashScreenActivity::class.java)
                .putExtra("app_link", appLink)
                .putExtra("businessPartnerCode", storeCode)
                .putExtra("openFromNotification", fromNotification)
            context.startActivity(applyLaunchFlags(intent))
        }
    }

    /** [navigateFromNotification] for a link that is not opened from a notification. */
    fun openAppLink(context: Context, storeCode: String?, appLink: String?) = navigateFromNotification(context, storeCode, appLink, false)

    /**
     * Parses the deep link [uri] for [fragment]'s web page of [target]: a link back to that page
     * comes back to it as the result of [requestCode], any other opens its own screen.
     */
    fun openDeepLink(fragment: Fragment, uri: Uri, requestCode: Int, target: String?) {
        val intent = Intent(fragment.requireContext(), DeepLinkParserActivity::class.java)
            .putExtra("deepLinkData", uri.toString())
            .putExtra("fromWebView", true)
            .putExtra("sourceTarget", target)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * As [openDeepLink], for a page whose links may need the session ended first: a log-out-required link whose
     * target is [forceLogoutTarget] logs the user out before it is routed (DeepLinkParserActivity reads the extra).
     */
    fun postDeepLink(requestCode: Int, uri: Uri, fragment: Fragment, target: String?, forceLogoutTarget: String?) {
        val intent = Intent(fragment.requireContext(), DeepLinkParserActivity::class.java)
            .putExtra("deepLinkData", uri.toString())
            .putExtra("fromWebView", true)
            .putExtra("sourceTarget", target)
            .putExtra("forceLogoutTarget", forceLogoutTarget)
        fragment.startActivityForResult(intent, requestCode)
    }

    /** Hands the mailto: link [url] to a mail app the user picks. */
    fun openEmail(context: Context, url: String) =
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse(url)), "Send Email"))

    /** Opens the report-issue form. */
    fun openReportIssue(context: Context) = open<ReportIssueActivity>(context)

    /** The main screen's menu on display, under the name the main screen sets it by (the same value as [navigationManager]). */
    var activeMenu: ActiveMenu?
        get() = navigationManager
        set(value) {
            navigationManager = value
        }

    /**
     * Called by the main screen when a menu's root fragment comes to the front: a level-one target left pending while
     * the menus switched (see [routeByName]) is opened in it now.
     */
    fun onMenuChanged() = launchPendingTarget()
}

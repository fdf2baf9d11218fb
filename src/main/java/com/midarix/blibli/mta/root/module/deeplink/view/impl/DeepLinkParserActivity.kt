/*
 * Turns an incoming deep link into navigation. initViews reads the "deepLinkData" extra and hands
 * the parsed Uri to DeepLinkPresenter, which calls back into handleLaunch, openDashboard or
 * onNotVeltaZaUrl. handleLaunch picks a branch from the navigation point and login state, saves
 * the link into DeepLinkPrefs, then calls routeDeepLink and finishes. routeDeepLink either returns
 * the URI to the starting activity as a result, or resolves a screen and URL through
 * ScreenResolver and opens it via Router. storeNameShown is set by handleLaunch before
 * routeDeepLink passes it on.
 */
package com.midarix.blibli.mta.root.module.deeplink.view.impl

import android.content.Intent
import android.net.Uri
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import deeplink.DeepLinkPresenter
import app.nav.ScreenResolver
import deeplinkview.DeepLinkScreen
import javax.inject.Inject
import app.router.intent.RouterIntentUtils.getStringOrEmpty
import baseview.PageLifecycleListener
import app.config2.DeepLinkPrefs
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.UrlConfigProvider
import app.router2.Router
import cylaria.chat.CylaRiaChatButtonObserverController
import app.support.AppUtils
import app.ui.MessagePopup
import app.util4.AppUtils2

class DeepLinkParserActivity : BaseActivity(), DeepLinkScreen {

    @Inject
    lateinit var presenter: DeepLinkPresenter

    @Inject
    lateinit var deepLinkDataRemoteConfigRepository: RemoteConfigStore

    @Inject
    lateinit var deepLinkRepository: UrlConfigProvider

    @Inject
    lateinit var deepLinkParserUtil: ScreenResolver

    @Inject
    lateinit var cylaRiaChatButtonObserverController: CylaRiaChatButtonObserverController

    /**
     * Set only when handleLaunch shows the store-name toast, and forwarded to Router.routeByName
     * on the same launch.
     */
    private var storeNameShown = false

    override fun initViews() {
        // Injection must run first, since every lateinit field below throws if it is read before
        // assignment.
        AppUtils.injectActivity(this)

        //Invoke deepLink handler from presenter
        val extras = intent.extras
        // If the extras or the "deepLinkData" key are missing, the login screen opens instead.
        extras?.getString("deepLinkData")?.let {
            val deepLinkUri = Uri.parse(it)
            presenter.handleDeeplink(deepLinkUri)
        } ?: run {
            Router.openLogin(this)
        }
    }

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean = false

    override fun getScreenName(): String = "deepLinkParser"

    override val logTag: String get() = "com.midarix.blibli.mta.root.module.deeplink.view.DeepLinkParserActivity"

    override fun createPageViewHandler(): PageLifecycleListener = presenter

    fun routeDeepLink(map: Map<String, Any?>?, target: String, uriString: String, fromOpenNotification: Boolean) {
        // "Exit" closes every activity in this task rather than routing anywhere.
        if ("Exit" == target) {
            finishAffinity()
        } else {
            // The flag starts from the "fromWebView" extra and stays true only if the link points
            // back at its source, e.g. sourceTarget "Orders" with target "Orders" gives true.
            var isNavigatingFromDeeplink = intent?.getBooleanExtra("fromWebView", false) ?: false
            if (AppUtils2.toBooleanOrFalse(isNavigatingFromDeeplink)) {
                val sourceTarget = intent?.getStringExtra("sourceTarget")
                // For VeltaZaWeb links the comparison uses the nested "webviewTarget", since
                // the outer target alone does not identify the page.
                isNavigatingFromDeeplink = if ((map?.get("target") as String?) == "VeltaZaWeb") {
                    sourceTarget == map?.get("webviewTarget")
                } else {
                    sourceTarget == target
                }
            }

            if (isNavigatingFromDeeplink) {
                // A matching link does not open a screen and is handed back with RESULT_OK; the
                // callers in handleLaunch finish the activity afterwards.
                val resultIntent = Intent()
                resultIntent.putExtra("deepLinkUriString", uriString)
                setResult(RESULT_OK, resultIntent)
            } else {
                // The resolved screen name is also an input to resolveUrl below, so it must be
                // computed first.
                val targetName = deepLinkParserUtil.resolveScreen(target, map, uriString)

                // Logged-out users opening the register or learning center pages flag the seller care chat button
                val webviewTarget = map?.get("webviewTarget") as String?

                if (webviewTarget != null && !sessionManager.isLoggedIn()) {
                    if (webviewTarget == "Register" || webviewTarget == "DraleLixDetail") {
                        // This only ever sets optedOut to true and nothing here resets it.
                        cylaRiaChatButtonObserverController.optedOut = true
                    }
                }

                val url = deepLinkParserUtil.resolveUrl(uriString, target, targetName, map)

                Router.routeByName(this, targetName, url, map, fromOpenNotification, storeNameShown)
            }
        }
    }

    fun handleLaunch(target: String, navigationPoint: String?, uriString: String, intentData: Map<String, Any?>?) {
        // This defaults to true when the extras or the key are absent.
        val launchFromDeepLink = AppUtils2.booleanOrTrue(intent.extras?.getBoolean("launchFromDeepLink", true))
        val webviewTitle: String? = intent.extras?.getString("storeName")
        webviewTitle?.let {
            // The store name fills the placeholder of the redirection string.
            val toastMessage = String.format(getString(R.string.title_webview_redirection), it)
            MessagePopup(this, toastMessage).showToast()
            storeNameShown = true
        }

        (deepLinkDataRemoteConfigRepository.preferences as DeepLinkPrefs).apply {
            this.launchFromDeepLink = launchFromDeepLink
        }
        when {
            (navigationPoint == "LOG-IN-NOT-REQUIRED") -> {
                storeDeepLinkData(intentData, target, uriString, launchFromDeepLink)
                routeDeepLink(intentData, target, uriString, false)
                finish()
            }
            (navigationPoint == "LOG-OUT-REQUIRED") -> {
                storeDeepLinkData(intentData, target, uriString, launchFromDeepLink)
                // A matching forceLogoutTarget ends the session before routing; without it, a
                // logged-in user goes home instead of to the link.
                if (intent.extras?.getString("forceLogoutTarget") == target) {
                    authProvider!!.logout(this, false, false)
                    sessionManager.setLoggedIn(false)
                    routeDeepLink(intentData, target, uriString, false)
                } else {
                    if (sessionManager.isLoggedIn()) {
                        Router.openHome(this)
                    } else {
                        routeDeepLink(intentData, target, uriString, false)
                    }
                }
                finish()
            }
            sessionManager.isLoggedIn() -> {
                storeDeepLinkData(intentData, target, uriString, launchFromDeepLink)
                // Only this branch forwards "fromOpenNotification"; the other branches pass false.
                routeDeepLink(intentData, target, uriString, AppUtils2.toBooleanOrFalse(intent.extras?.getBoolean("fromOpenNotification")))
                finish()
            }
            else -> {
                // A logged-out Logout or SwitchAccount link is not saved, but the login screen
                // still opens.
                if (target != "Logout" && target != "SwitchAccount") {
                    storeDeepLinkData(intentData, target, uriString, launchFromDeepLink)
                }
                Router.openLogin(this)
                finish()
            }
        }
    }


    /** A link that matches an exclusion pattern (DeepLinkPresenter): the home screen opens instead. */
    fun openDashboard() {
        Router.openHome(this)
        finish()
    }

    /** A link of another host, handed back unparsed by DeepLinkPresenter: it opens outside the app. */
    fun onNotVeltaZaUrl(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        finish()
    }

    fun storeDeepLinkData(
        intentData: Map<String, Any?>?,
        target: String,
        uriString: String,
        launchFromDeepLink: Boolean
    ) {
        // Nothing is saved for ResetPassword or ProductCreateNew links, or when launchFromDeepLink
        // is false.
        val shouldNotStoreDeepLinkData = target == "ResetPassword" || target == "ProductCreateNew"
        if (launchFromDeepLink && !shouldNotStoreDeepLinkData) {
            (deepLinkDataRemoteConfigRepository.preferences as DeepLinkPrefs).apply {
                this.deepLinkTarget = target
                // A null parameter map is stored as an empty map.
                this.deepLinkTargetParam = intentData ?: emptyMap()
                this.deepLinkUriString = uriString
                // The flag is true only when the "webviewTarget" entry equals "Register", and
                // false for any other value.
                deepLinkDataRemoteConfigRepository.setFeatureFlag(
                    getStringOrEmpty("webviewTarget", intentData as Map<String, String>?) == "Register"
                )
                // Marks in the prefs that the saved target came from a deep link.
                this.redirectedFromDeepLink = true
            }
        }
    }

}

package com.midarix.blibli.mta.webview.view.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import baseview.BaseView
import androidx.fragment.app.Fragment
import app.webview.screen.VeltaZaWebViewFragment
import app.webview.screen.WebViewFragment
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import dralelix.ui.DraleLixDetailWebViewFragment
import webview.WebViewRouteArguments
import webviewcontract.WebViewActivityListener

/**
 * Hosts one web view page. The page is described by the "webViewRouteArguments" extra (url,
 * title, target); its target picks the fragment: "general" pages, learning-center ("DraleLix")
 * pages, and seller-center ("VeltaZaWeb", the default) pages. "fromOpenNotification" marks a page
 * opened from a notification, which leads back to the home screen when closed.
 */
class WebViewActivity : BaseMtaActivity(), WebViewActivityListener {

    private val container by lazy {
        FrameLayout(this).apply { id = View.generateViewId() }
    }

    override fun getLogTag(): String = "com.midarix.blibli.mta.webview.view.impl.WebViewActivity"

    /** The screen name of the page that is shown. */
    override fun getScreenName(): String? =
        (supportFragmentManager.findFragmentByTag(TAG_WEB_VIEW) as? BaseView)?.getScreenName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(container)
        if (savedInstanceState == null) {
            val arguments = intent.getParcelableExtra<WebViewRouteArguments>("webViewRouteArguments")
            val fragment = createFragment(arguments?.target)
            fragment.arguments = Bundle().apply { putParcelable("webViewRouteArguments", arguments) }
            supportFragmentManager.beginTransaction()
                .replace(container.id, fragment, TAG_WEB_VIEW)
                .commit()
        }
    }

    private fun createFragment(target: String?): Fragment = when (target) {
        "general" -> WebViewFragment()
        "DraleLix" -> DraleLixDetailWebViewFragment()
        else -> VeltaZaWebViewFragment()
    }

    /** Opens the main screen, for a page that was the only screen of its task. */
    fun openHomeScreen() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }

    /** The page is done: its result is OK and the screen closes. */
    fun finishWebView() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The page asked to close. A page opened from a notification, or one with no screen below it,
     * opens the home screen first so that closing does not leave the app.
     */
    fun onCloseRequested() {
        if (intent.getBooleanExtra("fromOpenNotification", false) || isTaskRoot) {
            openHomeScreen()
        }
        finish()
    }

    override fun exit() {
        onCloseRequested()
    }

    private companion object {
        const val TAG_WEB_VIEW = "webViewFragment"
    }
}

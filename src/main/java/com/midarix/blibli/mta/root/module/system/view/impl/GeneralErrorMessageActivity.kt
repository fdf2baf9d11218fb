/*
 * Shows an error screen: onCreate copies the intent extras into fields, inflates the
 * secondary-toolbar layout, sets up the toolbar from the page name, and then puts a fragment built
 * from those fields into the main fragment container. The toolbar's navigation icon and the system
 * back both go through onBackPressed. That method picks where to go from the error type, the
 * back-to-dashboard flag, a refresh extra and a stored preference. defaultBackPressed skips that
 * choice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.root.module.system.view.impl

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.core.AppSessionRepository
import app.databinding.ToolbarSecondaryBinding
import app.errorpage.ErrorPageListener
import app.errorpage.DashboardFragmentFactory as GeneralErrorMessageFragment
import app.router2.Router
import app.util4.setGone
import app.util4.setVisible
import app.util.toBooleanOrFalse
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import javax.inject.Inject

class GeneralErrorMessageActivity : BaseActivity(), ErrorPageListener {

    @Inject
    lateinit var appSessionRepository: AppSessionRepository
    private lateinit var binding: ToolbarSecondaryBinding
    private var errorMessageType: Int? = null
    private var pageName: String? = null
    private var customErrorMessage: String? = null
    private var backToDashboard: Boolean? = null
    private var screenName: String? = null
    private var apiPath: String? = null
    private var httpStatusCode: Int? = null
    private var errorMessage: String? = null
    private var fromWebView: Int? = null

    companion object {
        /**
         * Used as the default for the HTTP status and web-view extras when the intent lacks them.
         */
        const val ZERO = 0
    }

    override fun getScreenName(): String? {
        return "General Error Page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntExtra falls back to 1, so this field is set after onCreate and the run block in
        // addFragment always executes.
        errorMessageType = intent.getIntExtra("errorMessageType", 1)
        pageName = intent.getStringExtra("pageName")
        customErrorMessage = intent.getStringExtra("customErrorMessage")
        // Defaults to false, so onBackPressed sees false, not null, when the extra is missing.
        backToDashboard = intent.getBooleanExtra("backToDashboard", false)
        screenName = intent.getStringExtra("screenName")
        apiPath = intent.getStringExtra("apiPath")
        httpStatusCode = intent.getIntExtra("httpStatusCode", ZERO)
        errorMessage = intent.getStringExtra("errorMessage")
        fromWebView = intent.getIntExtra("fromWebView", ZERO)
        // The binding must be inflated before initToolbar, which reads its toolbar.
        binding = ToolbarSecondaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(pageName)
        addFragment()
    }

    private fun addFragment() {
        errorMessageType?.run {
            val fragment = GeneralErrorMessageFragment.newInstance(
                this,
                customErrorMessage,
                true,
                screenName = screenName,
                apiPath = apiPath,
                httpStatusCode = httpStatusCode,
                errorMessage = errorMessage,
                fromWebView = fromWebView
            )
            // replace swaps out any fragment already in the container, so running onCreate again
            // still leaves a single error fragment there.
            supportFragmentManager.beginTransaction()
                .replace(com.midarix.blibli.mta.base.R.id.main_fragment_container, fragment)
                .commit()
        }
    }

    private fun initToolbar(pageName: String?) {
        val toolbar = binding.uiSecondaryToolbar as Toolbar
        // A null page name hides the toolbar; otherwise the name becomes its title.
        pageName?.run {
            toolbar.title = this
            toolbar.setVisible()
        } ?: run {
            toolbar.setGone()
        }
        setSupportActionBar(toolbar)
        toolbar.run {
            // Sends the navigation icon through the same back rules as the system back button.
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // For example, type 1 with refreshDashboard true and backToDashboard true clears the
        // stored refresh flag and opens MainActivity with the router's main flags. With
        // refreshDashboard false, the next branch opens it with CLEAR_TOP instead.
        if (errorMessageType == 1 && intent?.getBooleanExtra("refreshDashboard", false).toBooleanOrFalse() && backToDashboard.toBooleanOrFalse()) {
            appSessionRepository.setRefreshDashboardWebView(false)
            startActivity(Intent(this, MainActivity::class.java).apply {
                Router.applyMainFlags(this)
            })
        } else if (errorMessageType == 1 && backToDashboard.toBooleanOrFalse()) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        } else if (errorMessageType == 2 && appSessionRepository.sharedPreferences.getBoolean("goToDashboardOnMaintenance", false).not()) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.system.view.impl.GeneralErrorMessageActivity"
    }

    // Skips the custom handling of onBackPressed above
    fun defaultBackPressed() {
        super.onBackPressed()
    }
}

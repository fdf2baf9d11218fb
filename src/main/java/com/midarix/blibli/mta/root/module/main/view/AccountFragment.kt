/*
 * Builds an account menu from a toolbar binding with six reused section rows, each given a label
 * and a throttled click handler that usually logs a click event and then opens another screen.
 * onCreateView inflates the binding, onViewCreated sets up the toolbar and then each section, and
 * onDestroyView clears the binding, so viewBinding may only be read between those two callbacks.
 * Some sections are hidden by a feature flag, an access check or the session state. Session values
 * from loginSessionRepository feed both the screen-open event in onResume and every click event.
 */
package com.midarix.blibli.mta.root.module.main.view

import aboutus.openAboutUs
import analytics.AccessMappingManager
import analytics.SessionPreferences
import app.databinding.ToolbarSectionsBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import changepassword.openChangePassword
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.setting.view.impl.SettingActivity
import app.router2.Router
import app.feedback.SellerFeedbackController
import format.asString
import navigation.Navigator
import profile.openProfile
import rateapp.RateAppHelper
import featureflag.FeatureFlagRepository
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository
import app.ui.compose6.AppCompatActivityBase
import app.util4.NotificationHelper
import app.util4.onThrottledClick
import app.util4.setGone
import com.midarix.blibli.mta.root.R

@Keep
class AccountFragment : BaseFragment() {
    /**
     * Null before onCreateView and after onDestroyView; the view hierarchy lives only in between.
     */
    private var _viewBinding: ToolbarSectionsBinding? = null
    /**
     * Throws NullPointerException if read while the backing field is null.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Read in setupProfile, so it must be assigned before onViewCreated or the lateinit access
     * throws.
     */
    lateinit var accessRepository: AccessMappingManager

    /**
     * Read in setupPrineVia to decide whether sectionThree is shown.
     */
    lateinit var featureFlagRepository: FeatureFlagRepository

    /**
     * Used by onResume, setupRateApp and trackClickEvent; must be set before the view is created
     * or the fragment resumes.
     */
    lateinit var loginSessionRepository: SessionPreferences

    /**
     * Supplies the deep link opened from sectionThree.
     */
    lateinit var urlRemoteConfigRepository: UrlRemoteConfigRepository

    lateinit var sellerFeedbackController: SellerFeedbackController

    override fun getScreenName(): String = "Account Page"

    override fun getLogName(): String = this::class.java.canonicalName

    override fun shouldShowFloatingCylaRiaChatButton() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = ToolbarSectionsBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed views while it stays
        // alive.
        _viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen logs another open
        // event; skipped when detached.
        val context = context ?: return
        // The open event uses the username, while click events send getPartnersUserId instead.
        val userName = loginSessionRepository.getUserUsername().asString()
        val partnerCode = loginSessionRepository.getBusinessPartnerCode().asString()
        NotificationHelper.sendTrackerModel(
            context,
            getOpenScreenTrackerModel(
                userName, partnerCode
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up first, then each section independently; the call order does not
        // change the section setup.
        setupToolbar()
        setupProfile()
        setupSetting()
        setupPrineVia()
        setupAboutUs()
        setupRateApp()
        setupChangePassword()
    }

    private fun setupToolbar() {
        activity?.let {
            // Only an AppCompatActivityBase host installs this toolbar; otherwise the back
            // listener below is still attached.
            if (it is AppCompatActivityBase) it.setToolbar(viewBinding.toolbar)
        }

        setHasOptionsMenu(true)

        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupAboutUs() {
        viewBinding.sectionOne.apply {
            label.text = getString(R.string.mdu_about_us)

            // Every section passes the same 1_000 ms window to onThrottledClick.
            root.onThrottledClick(withMillis = 1_000) {
                // Resolves to the fragment's context; if it is detached the handler returns
                // without tracking or navigating.
                val context = context ?: return@onThrottledClick Unit

                trackClickEvent("About Us", context)
                Navigator.openAboutUs(context)
            }
        }
    }

    private fun setupChangePassword() {
        viewBinding.sectionTwo.apply {
            label.text = getString(R.string.mdu_change_password)

            root.onThrottledClick(withMillis = 1_000) {
                val context = context ?: return@onThrottledClick Unit

                trackClickEvent("Change Password", context)
                Navigator.openChangePassword(context)
            }
        }
    }

    private fun setupPrineVia() {
        val isEnableContractAndComission =
            featureFlagRepository.isEnabled("prineVia", true)

        // When the flag check returns false, sectionThree is hidden and never gets a label or
        // click handler.
        if (!isEnableContractAndComission) {
            viewBinding.sectionThree.root.setGone()
            return
        }

        viewBinding.sectionThree.apply {
            label.text = getString(R.string.mdu_contract_and_commission)

            root.onThrottledClick(withMillis = 1_000) {
                val context = context ?: return@onThrottledClick Unit

                // Unlike the other sections, no click event is tracked here; the target URL comes
                // from remote config.
                Router.openDeepLink(context, urlRemoteConfigRepository.getAccountUrl())
            }
        }
    }

    private fun setupProfile() {
        // Without this access the profile row is hidden and stays without a handler.
        if (!accessRepository.hasAccess("ACCESS_MENU_STORE_INFO")) {
            viewBinding.sectionFour.root.setGone()
            return
        }


        viewBinding.sectionFour.apply {
            label.text = getString(R.string.mdu_profile_v2)

            root.onThrottledClick(withMillis = 1_000) {
                val context = context ?: return@onThrottledClick Unit

                trackClickEvent("Profile", context)
                Navigator.openProfile(context)
            }
        }
    }

    private fun setupRateApp() {
        viewBinding.sectionFive.apply {
            // Visibility is set in both branches, so the row follows the current session each time
            // the view is built.
            if (loginSessionRepository.isAmphibianUser()) {
                viewBinding.sectionFive.root.visibility = View.GONE
            } else {
                viewBinding.sectionFive.root.visibility = View.VISIBLE
                label.text = getString(R.string.mdu_rate_blibli_seller_app)
                root.onThrottledClick(withMillis = 1_000) {
                    val context = context ?: return@onThrottledClick Unit
                    trackClickEvent("Rate Acme Seller App", context)
                    RateAppHelper.showRateDialog(sellerFeedbackController)
                }
            }
        }
    }

    private fun setupSetting() {
        viewBinding.sectionSix.apply {
            label.text = getString(R.string.mdu_menu_setting)

            root.onThrottledClick(withMillis = 1_000) {
                val context = context ?: return@onThrottledClick Unit

                trackClickEvent("Setting", context)
                // Opens settings with an explicit Intent instead of going through Navigator.
                context.startActivity(Intent(context, SettingActivity::class.java))
            }
        }
    }

    /**
     * Sends a Button/Click event whose label is the section name, e.g. tapping the profile row
     * sends label "Profile" with the partner code and partner user id.
     */
    private fun trackClickEvent(name: String, context: Context) {

        val partnerCode = loginSessionRepository.getBusinessPartnerCode().asString()
        val username = loginSessionRepository.getPartnersUserId().asString()

        NotificationHelper.sendTrackerModel(
            context,
            getTrackerEventModel(
                partnersUserId = username,
                businessPartnerCode = partnerCode,
                category = "Button",
                action = "Click",
                label = name
            )
        )
    }

}

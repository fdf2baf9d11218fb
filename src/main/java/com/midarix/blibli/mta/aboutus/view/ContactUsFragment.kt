/*
 * Builds a customer-care screen with rows for phone, live chat, issue reporting, e-mail and
 * WhatsApp, whose texts and visibility come from remote config and feature flags. onViewCreated
 * fills the texts and hides rows, onStart attaches the click handlers, and onResume sends an
 * openScreen tracking event. Every click handler first sends a buttonIconClick event carrying its
 * button name, then acts. The phone row goes through PhoneCallUtil, and the permission result
 * comes back to it through request code 2. The binding exists only between onInitView and
 * onDestroyView, so the non-null assertions rely on every call happening inside that window.
 */
package com.midarix.blibli.mta.aboutus.view

import analytics.SessionPreferences
import app.util4.AppUtils2
import app.remoteconfig2.ContactInfoConfig2
import featureflag.FeatureFlagRepository
import app.remoteconfig.RemoteConfigStore as SplashScreenRemoteConfigRepository
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository
import app.router2.Router
import app.router.LevelRouter
import app.ui.compose6.AppCompatActivityBase
import app.util4.LanguageManager
import app.util4.NotificationHelper
import app.util4.ViewClickUtils
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3
import com.midarix.blibli.mta.lib.model.TrackerModel
import layoutbinding.ListItemBinding
import teldavan.PhoneCallUtil
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder

@Keep
open class ContactUsFragment : BaseFragment3() {

    /**
     * A new instance is created on each phone-row click and kept here so
     * onRequestPermissionsResult can pass the grant result to the instance that asked.
     */
    private var phoneCallUtil: PhoneCallUtil? = null

    /**
     * Set in onInitView and cleared in onDestroyView, so the fragment does not keep views after
     * they are destroyed.
     */
    private var contactUsBinding: ListItemBinding? = null

    /**
     * These lateinit repositories are not assigned in this class; they must be set before
     * onViewCreated, because the setup methods read them and an unset one throws.
     */
    internal lateinit var splashScreenRemoteConfigRepository: SplashScreenRemoteConfigRepository

    internal lateinit var urlRemoteConfigRepository: UrlRemoteConfigRepository

    internal lateinit var contactInfoRepository: ContactInfoConfig2

    internal lateinit var featureFlagRepository: FeatureFlagRepository

    internal lateinit var loginSessionRepository: SessionPreferences

    override fun shouldShowFloatingCylaRiaChatButton() = false

    override fun getPageTitle() = getString(R.string.about_us)

    override fun getLogName(): String = "com.midarix.blibli.mta.aboutus.view.ContactUsFragment"

    override fun getScreenName(): String = "Seller Care Page"

    override fun onDestroyView() {
        super.onDestroyView()
        contactUsBinding = null
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contactUsBinding = ListItemBinding.inflate(inflater, container)
        return contactUsBinding!!.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only request code 2 is handled; any other code is ignored.
            2 -> phoneCallUtil?.onRequestPermissionsResult(grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking is skipped while the fragment is detached from a context.
        val appContext = context
        if (appContext != null) {
            val trackerModel = TrackerModel(
                "openScreen",
                loginSessionRepository.userUsername,
                loginSessionRepository.businessPartnerCode,
                screenName
            )
            NotificationHelper.sendTrackerModel(appContext, trackerModel)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; setOnClickListener replaces any earlier listener on the same view,
        // so repeated starts do not stack those handlers.
        onclick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupCylaRiaLiveChat()
        setupHeading()
        setupPhone()
        setupEmail()
        setupWhatsApp()
    }

    /**
     * Holds the fragment weakly and passes the remote-config phone number, then starts the
     * permission check; nothing happens when detached.
     */
    private fun checkCallPermission() {
        context?.also {
            phoneCallUtil = PhoneCallUtil(
                activityRef = null,
                fragmentRef = WeakReference(this),
                phoneNumberUrl = splashScreenRemoteConfigRepository.config.customerCarePhoneNumber,
                launchSource = "launchFromFragment",
                permissionNeededPopupMessage = getString(R.string.title_phone_call_denied),
                permissionDeniedPopupMessage = getString(R.string.message_phone_call_denied),
                resultCallback = null
            )
            phoneCallUtil?.checkCallPermission()
        }
    }

    /**
     * Fills the remote-config URI template with the phone number, then the encoded message. A
     * failed encode gives an empty message. A null template gives an empty URL, and a malformed
     * template is logged and also gives an empty URL, so an intent is always returned.
     */
    private fun constructGoToWhatsAppIntent(): Intent {
        val whatsAppPhoneNumber = contactInfoRepository.settings.whatsAppPhoneNumber
        val whatsAppInitialMessage = try {
            // Form encoding, so a space in the message becomes '+'.
            URLEncoder.encode(contactInfoRepository.settings.whatsAppInitialMessage, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            appLogger.error("failed to encode whatsApp initial message", e)
            ""
        }

        val whatsAppUrl = runCatching {
            String.format(contactInfoRepository.settings.whatsAppIntentUri.orEmpty(), whatsAppPhoneNumber, whatsAppInitialMessage)
        }.onFailure { appLogger.error("failed to construct whatsApp Uri", it) }.getOrNull().orEmpty()

        return Intent(Intent.ACTION_VIEW).also { it.data = Uri.parse(whatsAppUrl) }
    }

    private fun goToBrowserWithWhatsAppLink() {
        // Same intent with no package set, so the system picks any handler for the URL, such as a
        // browser.
        safeStartActivity(constructGoToWhatsAppIntent())
    }

    private fun goToReportIssue() {
        context?.let {
            LevelRouter.openReportIssue(it)
        }
    }

    private fun goToWhatsApp() {
        constructGoToWhatsAppIntent().apply {
            // Binds the intent to the configured package; if that throws, the failure is logged
            // and the intent stays unbound.
            setWhatsAppPackage(this)
        }.let {
            safeStartActivity(it)
        }
    }

    /**
     * Returns the package's enabled flag, not mere presence. An installed but disabled app gives
     * false. A missing package, a detached fragment, or a null name looked up as an empty string
     * also give false.
     */
    private fun hasWhatsAppInstalled(): Boolean = context?.packageManager?.run {
        try {
            getApplicationInfo(contactInfoRepository.settings.whatsAppPackageName.orEmpty(), 0).enabled.also { isInstalled ->
                appLogger.debug("WhatsApp app enabled $isInstalled")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            appLogger.error("WhatsApp app is not installed", e)
            false
        }
    } ?: false

    private fun onclick() {
        // Phone row: track the click, then request call permission through PhoneCallUtil.
        ViewClickUtils.setOnClickAction(contactUsBinding!!.detailLayout) {
            trackButtonClick("Phone")
            checkCallPermission()
        }
        contactUsBinding!!.headerLayout.setOnClickListener {
            appLogger.info("Chat")
            trackButtonClick("Chat")
            val appContext = context ?: return@setOnClickListener
            // Opens the home URL from remote config as a deep link; the handler returns early when
            // detached.
            Router.openDeepLink(
                appContext,
                Uri.parse(urlRemoteConfigRepository.getHomeUrl()), null, false
            )
        }
        contactUsBinding!!.contentLayout.setOnClickListener {
            appLogger.info("Report Log")
            trackButtonClick("Report error")
            goToReportIssue()
        }
        contactUsBinding!!.actionLayout.setOnClickListener {
            appLogger.info("Send E-mail")
            trackButtonClick("Email")
            // A SENDTO mailto intent wrapped in a chooser; the address is the same config value
            // that setupEmail displays.
            startActivity(
                Intent.createChooser(
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + splashScreenRemoteConfigRepository.splashScreenConfigValue)
                    ),
                    "Send Email"
                )
            )
        }
        setupWhatsAppClickListener()
    }

    private fun safeStartActivity(intent: Intent) {
        // Logs instead of crashing when starting the activity throws, for example when no app
        // handles the intent.
        runCatching { startActivity(intent) }.onFailure { appLogger.error("failed to start activity", it) }
    }

    private fun setWhatsAppPackage(intent: Intent) {
        runCatching {
            intent.setPackage(contactInfoRepository.settings.whatsAppPackageName)
        }.onFailure { appLogger.error("failed to set whatsApp package", it) }
    }

    private fun setupEmail() {
        contactUsBinding!!.subtitleText.text = splashScreenRemoteConfigRepository.splashScreenConfigValue
    }

    private fun setupHeading() {
        // The ID availability text is used only when the language equals "id"; every other
        // language gets the EN text.
        contactUsBinding!!.titleText.text = getString(
            R.string.available_during,
            if ("id" == LanguageManager.getLanguage()) {
                splashScreenRemoteConfigRepository.config.customerCareAvailabilityID
            } else {
                splashScreenRemoteConfigRepository.config.customerCareAvailabilityEN
            }
        )
    }

    private fun setupPhone() {
        val hasTelephony =
            context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true

        // Devices without telephony hide the phone row entirely, so its click handler cannot be
        // reached there.
        if (!hasTelephony) {
            contactUsBinding!!.detailLayout.visibility = View.GONE
            return
        }

        contactUsBinding!!.valueText.text = splashScreenRemoteConfigRepository.config.customerCarePhoneNumber
    }

    private fun setupCylaRiaLiveChat() {
        val enabled: Boolean = featureFlagRepository.isFeatureEnabled(
            "cylaRiaLiveChat",
            true
        )
        // The live-chat row is shown only while the cylaRiaLiveChat flag is enabled.
        contactUsBinding!!.headerLayout.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    private fun setupToolbar() {
        activity?.also {
            // The cast requires the host activity to be an AppCompatActivityBase; any other host
            // throws ClassCastException.
            setHasOptionsMenu(true)
            (it as AppCompatActivityBase).setToolbar(contactUsBinding!!.toolbar)
            contactUsBinding!!.toolbar.setNavigationOnClickListener { activity!!.onBackPressed() }
        }
    }

    private fun setupWhatsApp() {
        val enabled: Boolean = featureFlagRepository.isFeatureEnabled(
            "cylaRiaWhatsApp",
            true
        )

        // The WhatsApp row is shown only while the cylaRiaWhatsApp flag is enabled.
        contactUsBinding!!.footerLayout.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    private fun setupWhatsAppClickListener() {
        ViewClickUtils.setOnClickAction(contactUsBinding!!.footerLayout) {
            trackButtonClick("WhatsApp")
            // The click is still tracked, but nothing opens when the activity is unavailable.
            if (isActivityNotAvailable()) {
                return@setOnClickAction
            }
            // An installed and enabled app gets the package-bound intent; otherwise the same URL
            // goes to whatever handles it.
            if (hasWhatsAppInstalled()) {
                goToWhatsApp()
            } else {
                goToBrowserWithWhatsAppLink()
            }
        }
    }

    /**
     * Sends a buttonIconClick event tagged with this screen's name and the button label; skipped
     * when detached.
     */
    private fun trackButtonClick(buttonName: String) {
        context?.let {
            NotificationHelper.sendTrackerModel(
                it,
                TrackerModel(
                    "buttonIconClick",
                    loginSessionRepository.userUsername,
                    loginSessionRepository.businessPartnerCode
                ).also { tracker ->
                    tracker.screenName = screenName
                    tracker.value = buttonName
                }
            )
        }
    }
}

/*
 * Renders the contact-us footer with call, social media, email and send-log icons, and sends a
 * tracker event for each tap before acting on it. Dependencies are injected by hand in onAttach.
 * The view binding lives from onCreateView to onDestroyView, and onViewCreated wires one throttled
 * click handler per icon. A call tap builds a PhoneCallUtil and keeps it in a field. The
 * permission result that Android later delivers to onRequestPermissionsResult is handed back to
 * that same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.account.ui

import analytics.SessionPreferences
import app.util4.orDefault
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.LoginFooterBinding
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.UrlConfigProvider
import app.router.LevelRouter
import app.util4.onThrottledClick
import app.util4.NotificationHelper
import app.util4.setGone
import com.midarix.blibli.mta.lib.model.TrackerModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import teldavan.PhoneCallUtil
import cylaria.chat.CylaRiaChatButtonObserverController
import injection.ClickableModifier
import com.midarix.blibli.mta.base.root.core.base.BaseFragment as BasicInfoViewHolder

class ContactUsFooterFragment : BasicInfoViewHolder() {

    override fun getLogName(): String =
        "com.midarix.blibli.mta.login.view.ContactUsFooterFragment"

    /**
     * Falls back to DEFAULT_SCREEN_NAME when the fragment has no arguments; a missing or null key
     * goes through orDefault with the same fallback.
     */
    override fun getScreenName(): String =
        arguments?.let { it.getString(ARGS_SCREEN_NAME).orDefault { DEFAULT_SCREEN_NAME } }
            ?: DEFAULT_SCREEN_NAME

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated, which dereferences it,
     * runs inside that window.
     */
    private var binding: LoginFooterBinding? = null

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var splashScreenRemoteConfigRepository: RemoteConfigStore

    @Inject
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    @Inject
    lateinit var cylaRiaChatButtonObserverController: CylaRiaChatButtonObserverController

    /**
     * Holds the PhoneCallUtil from the latest call tap, and each tap replaces it. It stays null
     * until the first tap, and permission results that arrive before then are dropped.
     */
    private var callPermissionRequest: PhoneCallUtil? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the supplied inflater
        // and container are not used; the binding is kept for later view access.
        return LoginFooterBinding.inflate(layoutInflater).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Comparing with true also hides the call icon when there is no context or package
        // manager, not only on devices without telephony.
        if (context?.packageManager?.hasSystemFeature(
                PackageManager.FEATURE_TELEPHONY
            ) != true
        ) {
            binding!!.callIcon.setGone()
        }

        binding!!.callIcon.onThrottledClick(1000L) {
            appLogger.log("call")
            context?.let {
                trackContactAction(CONTACT_TYPE_TELEPHONE)
                // The helper gets only a weak reference to the fragment, so keeping the helper in
                // callPermissionRequest does not hold the fragment through that reference.
                val fragmentReference = WeakReference<androidx.fragment.app.Fragment>(this)
                val telephoneNumber =
                    splashScreenRemoteConfigRepository.config.customerCarePhoneNumber
                // The title string serves twice: as the permission-needed popup text and as a
                // format argument inside the denied popup message.
                val deniedDialogTitle = it.getString(R.string.maintenance_access_denied_title)
                val deniedDialogMessage =
                    it.getString(R.string.maintenance_access_action_call_phone, deniedDialogTitle)
                callPermissionRequest = PhoneCallUtil(
                    fragmentRef = fragmentReference,
                    phoneNumberUrl = telephoneNumber,
                    launchSource = "launchFromFragment",
                    permissionNeededPopupMessage = deniedDialogTitle,
                    permissionDeniedPopupMessage = deniedDialogMessage
                )
                // Any permission prompt that results comes back through
                // onRequestPermissionsResult, which forwards it to this same instance.
                callPermissionRequest?.checkCallPermission()
            }
        }

        binding!!.socialMediaIcon.onThrottledClick(1000L) {
            appLogger.log("social media")
            context?.let {
                trackContactAction(CONTACT_TYPE_SOCIAL_MEDIA)
                // Any failure to start the viewer, such as no installed app able to open the
                // configured URL, is logged instead of crashing the screen.
                try {
                    it.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(urlRemoteConfigRepository.config.socialMediaUrl)
                        )
                    )
                } catch (throwable: Throwable) {
                    appLogger.logError("error opening tokova seller social media", throwable)
                }
            }
        }

        binding!!.emailIcon.onThrottledClick(1000L) {
            appLogger.log("email")
            trackContactAction(CONTACT_TYPE_EMAIL)
            // A chooser lets the user pick the mail app. The address comes from
            // splashScreenConfigValue, not from the phone number config that the call icon uses.
            startActivity(
                Intent.createChooser(
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse(
                            "mailto:${splashScreenRemoteConfigRepository.splashScreenConfigValue}"
                        )
                    ), "Send Email"
                )
            )
        }

        binding!!.sendLogIcon.onThrottledClick(1000L) {
            appLogger.log("send log")
            // The flag is set before the context check, so it is set even when the report issue
            // screen is not opened.
            cylaRiaChatButtonObserverController.isSendLogEnabled = true
            context?.let {
                trackContactAction(CONTACT_TYPE_REPORT_LOG)
                LevelRouter.openReportIssue(it)
            }
        }
    }

    /**
     * Sends one buttonIconClick event with the partner user id, the screen name and the contact
     * type. The partner field holds the business partner name, or "guest" when that name is empty
     * or whitespace only. Nothing is sent while the fragment has no context.
     */
    fun trackContactAction(contactType: String) {
        context?.let {
            NotificationHelper.sendTrackerModel(
                it,
                TrackerModel(
                    "buttonIconClick",
                    loginSessionRepository.partnersUserId,
                    if (
                        loginSessionRepository.businessPartnerName.isBlank()
                    ) {
                        GUEST
                    } else {
                        loginSessionRepository.businessPartnerName
                    },
                    screenName,
                    null,
                    null,
                    contactType
                )
            )
        }
    }

    /**
     * With the base class's injection turned off, onAttach is the only place the lateinit fields
     * get set.
     */
    override val performAndroidInjection: Boolean
        get() = false

    override fun onAttach(context: Context) {
        // BaseFragment.onAttach skips it (performAndroidInjection); its injector is the app component's (SlotTable3 slot 86).
        ClickableModifier.inject(this)
        // Injection runs before super.onAttach, so the fields are set before onCreateView and
        // before any click handler can read them.
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view; a recreated view
        // gets a new binding.
        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only results with the call request code are forwarded, and only their grant results. Any
        // other code is ignored, as is a result arriving before any call tap.
        if (requestCode == REQUEST_CALL_PERMISSION_CODE) {
            callPermissionRequest?.onRequestPermissionsResult(grantResults)
        }
    }

    private companion object {

        const val ARGS_SCREEN_NAME = "screenName"
        const val DEFAULT_SCREEN_NAME = "Contact Us Section"
        /**
         * The request code matched in onRequestPermissionsResult.
         */
        const val REQUEST_CALL_PERMISSION_CODE = 2
        const val GUEST = "guest"
        /**
         * Contact type labels, sent as the last field of each tracker event.
         */
        const val CONTACT_TYPE_TELEPHONE = "Telephone"
        const val CONTACT_TYPE_SOCIAL_MEDIA = "Social Media"
        const val CONTACT_TYPE_EMAIL = "Email"
        const val CONTACT_TYPE_REPORT_LOG = "Report Log"
    }
}

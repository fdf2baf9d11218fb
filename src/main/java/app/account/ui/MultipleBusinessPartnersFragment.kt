/*
 * Lets the user pick which store (business partner) to continue with after sign-in. It inflates
 * its layout into a binding by hand and hosts a contact-us footer as a child fragment. In
 * onActivityCreated it reads the session update state from the presenter's preferences. RESET
 * clears the stored partner code and reloads stores, CHANGED shows a terminated dialog, and
 * SIGNED-OUT logs out. When the presenter reports an active session, finishAfterSelection picks
 * the next screen in a fixed order and closes the host. Routing relies on hostActivity, set in
 * onAttach, and binding exists only between onCreateView and onDestroyView.
 */
package app.account.ui

import app.ui.dialog.ModalDialogHelper
import analytics.SessionPreferences
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import com.midarix.blibli.mta.user.view.LoginActivity as LoginView
import app.partners.PartnersView
import announcement.LogoutController
import app.base.BaseFragment
import app.push2.BusinessPartnerSelectBinding as FragmentBinding
import app.config2.DeepLinkPrefs
import app.connection.PresenceManager
import app.core.AppSessionRepository
import app.dialog.CallToBackgroundHelper
import app.featureflag.FeatureFlagRepository
import app.logging3.Logger2
import app.order.ui.DispatchAction
import baseview.PageLifecycleListener
import app.remoteconfig.RemoteConfigStore
import app.router.LevelRouter
import app.util4.withViewProgress
import app.session.BusinessPartnerPresenter
import app.session.PartnerRestCallback
import navigation.ActivityTracker
import app.util4.NotificationHelper
import app.util4.onDebouncedClick
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.user.model.StoreUiModel
import com.midarix.blibli.mta.user.view.LoginActivity
import order.alarm.OrderAutoCancelAlarm
import com.midarix.blibli.mta.R

class MultipleBusinessPartnersFragment : BaseFragment(), PartnersView {
    /**
     * The injected collaborators are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. The !! after them adds no further check.
     */
    lateinit var businessPartnerPresenter: BusinessPartnerPresenter
    lateinit var preferences: AppSessionRepository
    lateinit var sessionHolder: RemoteConfigStore
    /**
     * analytics is only handed to NotificationHelper.scheduleFcmTokenUpdate in trackEvent, and
     * navigationHelper only schedules the auto-cancel reminder in finishAfterSelection.
     */
    lateinit var analytics: FeatureFlagRepository
    lateinit var navigationHelper: OrderAutoCancelAlarm
    lateinit var session: SessionPreferences
    lateinit var routeHandler: ActivityTracker
    /**
     * Null outside the view lifecycle. onCreateView and onViewCreated dereference it with !!,
     * while showEmptyState uses ?. and does nothing once the view is gone.
     */
    var binding: FragmentBinding? = null
    /**
     * Set by casting the context in onAttach and never cleared. finishAfterSelection dereferences
     * it with !!, so routing needs the fragment to have been attached.
     */
    var hostActivity: Activity? = null
    /**
     * LoginView is an import alias of LoginActivity, so this is non-null only when the host is a
     * LoginActivity, and the casts in finishAfterSelection cannot fail. It is cleared in onDetach.
     */
    var listener: LoginView? = null
    var storeModel = StoreUiModel()
    val logger = Logger2("com.midarix.blibli.mta.user.view.MultipleBusinessPartnersFragment")

    override fun getLogName(): String? {
        return "com.midarix.blibli.mta.user.view.MultipleBusinessPartnersFragment"
    }

    override fun getPageTitle(): String? {
        // Non-null only after onUnauthorized has set the flag. Because that method sets the flag
        // before calling this, it always passes "Choose Store Page" as the title.
        return if (unauthorized) "Choose Store Page" else null
    }

    override fun getPresenter(): PageLifecycleListener {
        return businessPartnerPresenter!!
    }

    override fun getScreenName(): String {
        return "Choose Store Page"
    }

    // PartnersView (what SessionPresenter calls), on this screen's own steps; the inactive-store and access-error
    // dialogs as the login screen (the other PartnersView) shows them.
    override fun onSessionActive() = finishAfterSelection()

    override fun showInvalidStoreDialog(message: String) = showError2(message)

    override fun showGenerateAccessError() = showSystemError()

    /**
     * A null partner name becomes an empty title. The only button dismisses the dialog and does
     * nothing else.
     */
    override fun showInactiveStoreDialog(businessPartnerName: String?) {
        val dialog = ModalDialogHelper(requireContext(), 1, businessPartnerName ?: "", getString(R.string.inactive))
        dialog.setPrimaryButton(getString(R.string.ok)) { it.dismissDialog() }
        dialog.showDialog(false)
    }

    /**
     * Forgets the selected store. showMaintenanceDialog and the RESET branch of onActivityCreated
     * clear the same value inline.
     */
    fun resetSession() {
        session!!.saveBusinessPartnerCode(null)
    }

    fun showError2(errorMessage: String?) {
        // Does nothing while detached. The dialog gets the current business partner state and a
        // DispatchAction bound to this fragment.
        if (getContext() != null) {
            CallToBackgroundHelper.createErrorDialog(
                getContext(),
                errorMessage,
                session!!.getBusinessPartnerState(),
                DispatchAction(this, 27)
            ).show(false)
        }
    }

    fun trackEvent(event: String, label: String) {
        NotificationHelper.scheduleFcmTokenUpdate(event, label, analytics)
    }

    fun finishAfterSelection() {
        // The routing order matters: the deep-link soft-delete flag is checked first, then OTP
        // verification, then phone verification, then a pending app link, and only then the main
        // screen. The first match wins.
        // sessionHolder is the deep-link config store: its preferences (config is the splash screen store's) are the deep-link ones.
        if (!(sessionHolder!!.preferences as DeepLinkPrefs).getDeepLinkSoftDelete()) {
            // With the soft-delete flag off, this branch falls through: the reminder is scheduled
            // and the host finishes, the same as the app-link and main-screen branches.
            routeHandler!!.navigateToDefault()
        } else if (session.isNeedVerification()) {
            // The OTP branch returns early without scheduling the reminder or finishing the host,
            // and does nothing at all when no LoginActivity is attached.
            if (listener != null) {
                (listener as LoginActivity).showLoginOtpVerification()
            }
            return
        } else if (session.shouldShowPhoneVerification()) {
            if (listener != null) {
                (listener as LoginActivity).openWebUrl()
            }
            // Phone verification finishes the host but returns before the reminder is scheduled.
            hostActivity!!.finish()
            return
        } else if (preferences!!.sharedPreferences.getString(
                "appLink",
                null
            ) != null
        ) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    preferences!!.sharedPreferences.getString("appLink", null)
                )
            )
            val userPreferences = preferences!!.sharedPreferences
            // Both app-link keys are removed before the intent starts, so the link is followed
            // once. A later selection then falls through to the main screen.
            userPreferences.edit().remove("appLink").remove(
                "appLinkBPCode"
            ).apply()
            hostActivity!!.startActivity(intent)
        } else {
            LevelRouter.openMain(hostActivity!!)
        }
        // The reminder is scheduled only in the three branches that do not return, and only while
        // a context is available.
        val context = getContext()
        if (context != null) {
            navigationHelper!!.scheduleAutoCancelReminder(context)
        }
        hostActivity!!.finish()
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // sessionPref and session are the same preferences object. view is the presenter's own
        // fragment reference, which is the one used for the dialogs and the logout below.
        val sessionPref = businessPartnerPresenter!!.sessionPreferences
        val state = sessionPref.getSessionUpdateState()
        val session = businessPartnerPresenter!!.sessionPreferences
        val logger = businessPartnerPresenter!!.logger
        val view = businessPartnerPresenter!!.multipleBusinessPartnersFragment
        // RESET marks the user offline under the old partner code and clears that code. It then
        // reloads stores for the app-link partner if both app-link keys are stored, or else the
        // full partner list.
        if ("RESET" == state) {
            logger.log("Handle session state RESET")
            val bpCode = sessionPref.getBusinessPartnerCode()
            (businessPartnerPresenter!!.chatOnlineStatusController as PresenceManager).setUserOffline(bpCode, true)
            sessionPref.saveBusinessPartnerCode(null)
            val preferences = businessPartnerPresenter!!.repository
            if (preferences.sharedPreferences.getString(
                    "appLink",
                    null
                ) != null && preferences.sharedPreferences.getString(
                    "appLinkBPCode",
                    null
                ) != null
            ) {
                val appLinkBpCode = preferences.sharedPreferences.getString(
                    "appLinkBPCode", null
                )
                val signature = session.getPartnersSignature()
                // The request is filtered by the app-link partner code. It shows progress and a
                // retry action on view, and the result goes to PartnerRestCallback together with
                // the code. The presenter keeps the disposable.
                businessPartnerPresenter!!.addDisposable2(businessPartnerPresenter!!.serviceApi.getUserStores(signature,
                    0, 10, appLinkBpCode
                ).withViewProgress(view, businessPartnerPresenter!!.createRetryActionFor(view, true)).subscribeWith(
                        PartnerRestCallback(
                            businessPartnerPresenter!!,
                            view, appLinkBpCode!!
                        )
                    ))
            } else {
                businessPartnerPresenter!!.loadBusinessPartners()
            }
        } else if ("CHANGED" == sessionPref.getSessionUpdateState()) {
            logger.log("Handle session state CHANGED")
            val businessPartnerName = session.getBusinessPartnerName()
            val activity = view!!.hostActivity
            // The terminated dialog is shown only when the presenter's fragment is hosted by a
            // LoginActivity.
            if (activity is LoginActivity) {
                activity.showTerminatedDialog(false, businessPartnerName)
            }
        } else if ("SIGNED-OUT" == sessionPref.getSessionUpdateState()) {
            // SIGNED-OUT goes through showStoreList, which logs out.
            view!!.showStoreList()
        }
    }

    /** No store to confirm (none, or one without a code): the page stays on its store field, with nothing to continue with. */
    fun showEmptyState() {
        binding?.buttonContinue?.isEnabled = false
    }

    fun showStoreList() {
        (authGateway as LogoutController).logout(getActivity(), true, true, false)
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not an Activity throws ClassCastException here.
        hostActivity = context as Activity
        if (context is LoginView) {
            listener = context
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated with no parent. Each view it needs is then looked up, and a
        // missing ID throws NullPointerException naming the resource. image_dashboard and
        // text_description are checked but not kept.
        val root = inflater.inflate(R.layout.multiple_business_partners_fragment, null, false)
        val fragmentContainer = root.findViewById<FragmentContainerView>(R.id.container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.container))
        val fieldSelectStore = root.findViewById<Blue3TextField>(R.id.field_select_store)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.field_select_store))
        root.findViewById<ImageView>(R.id.image_dashboard)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.image_dashboard))
        val buttonContinue = root.findViewById<Blue3Button>(R.id.button_continue)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button_continue))
        val buttonShowList = root.findViewById<Blue3Button>(R.id.button_show_list)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button_show_list))
        root.findViewById<TextView>(R.id.text_description)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_description))
        val title = root.findViewById<TextView>(R.id.title_text)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title_text))
        binding = FragmentBinding(
            root as ConstraintLayout,
            fragmentContainer, fieldSelectStore, buttonContinue, buttonShowList, title
        )
        // The click actions are picked by index: 0 for show-list and 1 for continue.
        binding!!.buttonShowList.buttonOnClickListener = ButtonClickAction(this, 0)
        binding!!.buttonContinue.buttonOnClickListener = ButtonClickAction(this, 1)
        if (getContext() != null) {
            binding!!.title.text = getString(R.string.choose_store_page)
            binding!!.fieldSelectStore.editText.hint = getString(R.string.choose_store_page)
            // The field is not focusable, so no keyboard opens. Debounced clicks are set on both
            // the field and its inner EditText, because taps on the EditText are handled by the
            // EditText itself.
            binding!!.fieldSelectStore.editText.isFocusable = false
            binding!!.fieldSelectStore.setTextAppearances(
                R.style.Blue3FontStyle_ParagraphSMedium,
                R.style.DesignSystem_Title_ForegroundDefaultDefault, R.style.DesignSystem_Title_ForegroundDefaultDefault
            )
            binding!!.fieldSelectStore.onDebouncedClick(FieldFocusAction(this, 0))
            binding!!.fieldSelectStore.editText.onDebouncedClick(FieldFocusAction(this, 1))
        }
        return binding!!.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, while the fragment itself
        // may live on.
        binding = null
    }

    public override fun onDetach() {
        super.onDetach()
        // Only listener is released here. hostActivity keeps pointing at the old activity.
        listener = null
    }

    override fun onUnauthorized(message: String?, statusCode: Int?) {
        // The flag must be set before getPageTitle is called below. The dashboard web view is
        // flagged for refresh even when no context is left to open the page.
        unauthorized = true
        preferences.setRefreshDashboardWebView(true)
        val context = getContext()
        if (context != null) {
            LevelRouter.openPage(context, getPageTitle(), "Choose Store Page",
                message, statusCode
            )
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentManager = getChildFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction()
        val container = binding!!.container.id
        val tag: String? = null
        val contactUsFooterFragment = ContactUsFooterFragment()
        contactUsFooterFragment.setArguments(bundleOf(*arrayOf("screenName" to "Choose Store Page")))
        // After recreation the child fragment manager restores the footer, so it is added only
        // when the container is empty. Otherwise an empty transaction is committed.
        if (fragmentManager.findFragmentById(container) == null) {
            fragmentTransaction.add(container, contactUsFooterFragment, tag)
        }
        fragmentTransaction.commit()
    }

    override fun showMaintenanceDialog(message: String?, statusCode: Int?) {
        // While detached nothing happens. Otherwise the partner code is cleared and the
        // presenter's onPageShown runs before the base dialog appears.
        if (getContext() != null) {
            session!!.saveBusinessPartnerCode(null)
            (businessPartnerPresenter as BasePresenter).onPageShown()
            super.showMaintenanceDialog(message, statusCode)
        }
    }

    fun showStoreBottomSheet() {
        val selectStoreBottomSheetFragment = SelectStoreBottomSheetFragment()
        // The sheet is opened with switchStoreOnClick set to false and is owned by the child
        // fragment manager under its class-name tag.
        selectStoreBottomSheetFragment.setArguments(
            bundleOf(
                *arrayOf("switchStoreOnClick" to false)
            )
        )
        selectStoreBottomSheetFragment.show(
            getChildFragmentManager(),
            "SelectStoreBottomSheetFragment"
        )
    }
}

/*
 * Hosts the live chat web view as a child fragment and tracks the chat session as this fragment is
 * hidden and shown. Hiding it saves the shared session model as "STATE_ACTIVE" and starts
 * sessionJob. That job runs StartSessionCoroutine, which waits 900000 ms (15 minutes) through
 * SessionAutoEndCoroutine and then runs EndCylaRiaSessionLambda on the main thread. Showing the
 * fragment again cancels the job and marks the session "STATE_INACTIVE". The child calls back
 * through SellerCareChatHost, and showChatNotification posts a system notification while this
 * fragment is hidden or the app is in the background.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cylaria

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionLiveData
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.binding.LayoutBinding
import app.core.data.LiveChatBinding as PasswordBinding
import analytics.AppPreferences
import app.remoteconfig.UrlConfigProvider
import app.activity.MultiActionHandler
import app.product.ui.TypedCallbackObserver
import app.activity.ActivityCallback
import contract.SellerCareChatHost
import contract.SellerCareWebViewCallback
import javax.inject.Inject
import kotlin.math.abs
import navigation.newWebViewFragment
import webview.WebViewRouteArguments
import app.logging3.Logger2
import app.util4.orFalse
import com.midarix.blibli.mta.R

class ProfileCallbacks : BaseFragment(), SellerCareChatHost {

    @Inject
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    @Inject
    lateinit var appRepository: AppPreferences

    @Inject
    lateinit var cylaRiaNotificationFactory: LayoutBinding

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: PasswordBinding? = null
    /**
     * Assigned in showWebViewFragment on a fresh start, or found by tag after a restore. It is not
     * cleared when the view is destroyed.
     */
    private var webViewFragment: SellerCareWebViewCallback? = null
    private var activityCallback: ActivityCallback? = null

    private var sessionJob: Job? = null
    /**
     * Set back to false each time the fragment is shown. While it is true, hiding starts no
     * auto-end job.
     */
    @JvmField var sessionEnded = false
    /**
     * Only a still-active job is cancelled, but the reference is dropped in every case, so a null
     * or finished job is simply forgotten.
     */
    private fun clearSessionJob() { if (sessionJob?.isActive.orFalse()) sessionJob?.cancel(); sessionJob = null }

    /** Ends the chat session's job (ResetCylaRiaLambda, when the seller-care chat ends). */
    fun resetSession() = clearSessionJob()

    /** Clears the active live-chat flag, as leaving the page does. */
    fun clearChatState() = appRepository.setHasActiveCylaRiaLiveChatSession(false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityCallback = context as? ActivityCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PasswordBinding.inflate(inflater).let { binding = it; binding!!.root }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityCallback?.showToolbar()
        activityCallback?.hideToolbarIfNeeded()
        // On a first start webViewFragment is not assigned yet, so this reaches only a child kept
        // from an earlier view.
        webViewFragment?.showToolbar()
        if (savedInstanceState != null) {
            // After a restore, the child already exists in childFragmentManager. It is found by
            // the tag used in showWebViewFragment instead of being added a second time.
            webViewFragment = childFragmentManager.findFragmentByTag("CylaRiaLiveChatWebViewFragment") as? SellerCareWebViewCallback
        } else {
            showWebViewFragment()
        }

        CylaRiaChatSessionLiveData.getInstance().observe(
            viewLifecycleOwner, TypedCallbackObserver(18, MultiActionHandler(this, 1))
        )
    }

    override fun onDetach() {
        super.onDetach()
        activityCallback = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            activityCallback?.hideToolbar()
            activityCallback?.showBottomNavigation()
            webViewFragment?.hideToolbar()
            hideSoftInputKeyboard()
            // The timer starts only if the session has not ended, the activity is available and
            // the view exists, because the job runs in the view lifecycle scope.
            if (!sessionEnded && !isActivityNotAvailable() && binding != null) {
                appLogger.info("start auto end seller care chat session")
                (CylaRiaChatSessionLiveData.getInstance().value?.apply {
                    this.state = "STATE_ACTIVE"
                } ?: CylaRiaChatSessionUiModel().apply {
                    this.state = "STATE_ACTIVE"
                }).run {
                    CylaRiaChatSessionLiveData.getInstance().save(this)
                }

                // Any earlier timer is cancelled first, so repeated hides restart the wait instead
                // of stacking jobs.
                sessionJob?.cancel()
                // Because the job belongs to the view lifecycle scope, destroying the view also
                // cancels the pending auto-end.
                sessionJob = viewLifecycleOwner.lifecycleScope.launch {
                    StartSessionCoroutine(this@ProfileCallbacks).run()
                }
            }
        } else {
            sessionEnded = false
            clearSessionJob()
            // The session is updated to STATE_INACTIVE only if a model already exists. Nothing is
            // created here.
            CylaRiaChatSessionLiveData.getInstance().value?.apply {
                state = "STATE_INACTIVE"
                CylaRiaChatSessionLiveData.getInstance().save(this)
            }
            activityCallback?.showToolbar()
            activityCallback?.hideToolbarIfNeeded()
            webViewFragment?.showToolbar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activityCallback?.hideToolbar()
        activityCallback?.showBottomNavigation()
        binding = null
        // activityCallback is kept here and only released in onDetach.
        appRepository.setHasActiveCylaRiaLiveChatSession(false)
    }

    private fun showWebViewFragment() {
        webViewFragment = null

        // Passed route arguments are used if present, otherwise defaults. The title is always
        // replaced, and an empty url falls back to the remote-config chat url.
        val args = arguments?.getParcelable<WebViewRouteArguments>("webViewRouteArguments")
            ?: WebViewRouteArguments()

        args.pageTitle = getString(R.string.seller_care_live_chat)

        if (args.url.isEmpty()) {
            args.url = urlRemoteConfigRepository.getCylaRiaUrl()
        }

        val fragment = newWebViewFragment(args)
        webViewFragment = fragment
        val transaction = childFragmentManager.beginTransaction()
        // This is the tag that onViewCreated looks up after a restore.
        transaction.add(
            binding!!.flContainer.id, fragment,
            "CylaRiaLiveChatWebViewFragment"
        )
        // A failed commit is only logged, and webViewFragment still refers to the fragment created
        // above.
        try {
            transaction.commit()
        } catch (ex: Exception) {
            appLogger.info("Failed to inflate CylaRiaLiveChatWebViewFragment")
        }
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.root.module.sellercarelivechat.view.impl.CylaRiaLiveChatFragment"
    override fun getScreenName(): String =
        "Seller Care Live Chat"

    override fun showChatNotification(state: String) {
        // Returns at once if the fragment is not attached to a context.
        val context: Context = context ?: return
        if (isHidden || !appRepository.isInForeground()) {
            // The clock time is truncated to an Int and made positive. For example, 3000000000 ms
            // becomes -1294967296 as an Int and 1294967296 after abs. Later calls therefore
            // normally get new ids and do not replace earlier notifications.
            val id = abs(System.currentTimeMillis().toInt())
            val notification: Notification = cylaRiaNotificationFactory.buildNotification(id, state)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            Logger2.info("current interruption filter: " + notificationManager.getCurrentInterruptionFilter())
            notificationManager.notify(id, notification)
        }
    }
}

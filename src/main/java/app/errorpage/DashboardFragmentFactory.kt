/*
 * Shows a full-screen error page for one of three error types (no access, maintenance, server
 * error), picked by an integer in the fragment arguments, and reports each shown page as a
 * trackError event. newInstance packs every input into the arguments bundle. onViewCreated unpacks
 * them, fills the illustration, texts and action button for the chosen type, and then builds the
 * tracking model. The button's click runs a GeneralErrorActions, which reads errorPageCallback and
 * the injected repositories back from this fragment. The view binding exists only between
 * onCreateView and onDestroyView, and the host callback only between onAttach and onDetach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.errorpage

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AppSessionRepository
import app.errorpage.GeneralErrorMessageBinding as BrandSheetHost
import app.util4.toBooleanOrFalse
import app.ui.compose6.AppCompatActivityBase
import app.remoteconfig.RemoteConfigStore
import analytics.SessionPreferences
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import app.errorpage.ErrorPageListener as GeneralErrorHost
import javax.inject.Inject
import com.midarix.blibli.mta.R

class DashboardFragmentFactory : BaseFragment() {

    /**
     * Raw ERROR_MESSAGE argument. It is sent to tracking as errorMessage, apart from the on-screen
     * label kept in errorDescription.
     */
    private var errorMessage: String? = null

    /**
     * Non-null only from onCreateView until onDestroyView, so every binding!! below assumes the
     * view currently exists.
     */
    private var binding: BrandSheetHost? = null

    /**
     * Set in onAttach only when the host activity implements the listener, and cleared in
     * onDetach. GeneralErrorActions reads it at click time.
     */
    var errorPageCallback: GeneralErrorHost? = null

    /**
     * Not read by this class. GeneralErrorActions uses it to get the maintenance redirect URL.
     */
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigStore

    /**
     * Its shared preferences hold the two flags that GeneralErrorActions checks before the
     * maintenance redirect.
     */
    @Inject
    lateinit var appSessionRepository: AppSessionRepository

    /**
     * Supplies the partner user id, partner code and active flag for the tracking event.
     */
    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    /**
     * Short label for the chosen type. It is set in the when branch, sent both inside errorPage
     * and as errorMessageUi, and stays null for an unknown type.
     */
    private var errorDescription: String? = null
    private var screenName: String? = null
    private var apiPath: String? = null
    private var httpStatusCode: Int? = null
    /**
     * The initial 0 is always overwritten in onViewCreated. 0 is also what newInstance stores for
     * a null fromWebView.
     */
    private var fromWebview: Int? = 0

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.base.root.module.common.GeneralErrorMessageFragment"
    }

    override fun getScreenName(): String {
        return "General Error Message Page"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        errorPageCallback = activity as? GeneralErrorHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BrandSheetHost.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        errorPageCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Button visibility follows SHOW_ACTION_BUTTON, which getBoolean reads as false when the
        // key is missing.
        arguments?.getBoolean("SHOW_ACTION_BUTTON", false).toBooleanOrFalse().ifTrue {
            binding!!.actionButton.visible()
        }.ifFalse {
            binding!!.actionButton.gone()
        }

        screenName = arguments?.getString("SCREEN_NAME")

        //from webview
        fromWebview = arguments?.getInt("FROM_WEBVIEW")

        // An empty API_PATH is treated as absent, so tracking gets null rather than an empty
        // string.
        apiPath = arguments?.getString("API_PATH")?.let { apiPath ->
            apiPath.ifEmpty { null }
        }

        // getInt gives 0 for a missing key, and newInstance stores 0 for a null status, so 0 is
        // mapped back to null. Example: newInstance(httpStatusCode = null) stores 0, which is read
        // here as null.
        httpStatusCode = arguments?.getInt("HTTP_STATUS_CODE").let { httpStatus ->
            if (httpStatus == 0) null else httpStatus
        }

        errorMessage = arguments?.getString("ERROR_MESSAGE")

        // newInstance does not store PAGE_TITLE. The toolbar is shown and handed to the activity
        // only when the bundle carries one.
        arguments?.let {
            val pageTitle = it.getString("PAGE_TITLE")
            pageTitle?.let { title ->
                setHasOptionsMenu(true)
                binding!!.toolbar.visible()
                binding!!.toolbar.title = title
                (activity as? AppCompatActivityBase)?.setToolbar(binding!!.toolbar)
            }
        }
        // A missing type reads as 0, which matches no case. That branch only logs, leaving the
        // views as inflated and errorDescription null.
        when (getErrorMessageType()) {
            ERROR_MESSAGE_NO_ACCESS -> {
                context?.let {
                    binding!!.errorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_illustration_access_denied
                        )
                    )
                }
                binding!!.titleText.text = getString(R.string.dash_general_message_access_denied_error_title)
                // CUSTOM_ERROR_MESSAGE is used unless it is null, empty or whitespace; in those
                // cases the default access-denied description is shown.
                binding!!.descriptionText.text = arguments?.getString(
                    "CUSTOM_ERROR_MESSAGE"
                ).orEmpty().ifBlank {
                    getString(
                        R.string.dash_general_message_access_denied_error_description
                    )
                }
                binding!!.actionButton.text = getString(R.string.dash_general_message_access_denied_button_text)
                // Action code 1 makes GeneralErrorActions open the dashboard deeplink. Clicks are
                // throttled with a gap of 1000.
                binding!!.actionButton.onThrottledClick(
                    onClickAction = GeneralErrorActions(
                        this@DashboardFragmentFactory,
                        GENERAL_ERROR_BUTTON_ACTION_REDIRECT_TO_DASHBOARD
                    ), gap = 1000
                )
                errorDescription = "No access"
            }

            ERROR_MESSAGE_MAINTENANCE -> {
                context?.let {
                    binding!!.errorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_illustration_error
                        )
                    )
                }
                binding!!.titleText.text = getString(R.string.dash_general_message_maintenance_error_title)
                binding!!.descriptionText.text = getString(R.string.dash_general_message_error_description)
                binding!!.actionButton.text = getString(R.string.dash_general_message_error_button_text)
                // Code 2 falls into GeneralErrorActions' else branch: a back press on the host, or
                // the maintenance fallback when there is no host.
                binding!!.actionButton.onThrottledClick(
                    onClickAction = GeneralErrorActions(
                        this@DashboardFragmentFactory,
                        GENERAL_ERROR_BUTTON_ACTION_MAINTENANCE
                    ), gap = 1000
                )
                errorDescription = "We're under maintenance"
            }

            ERROR_MESSAGE_SERVER_ERROR -> {
                context?.let {
                    binding!!.errorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_illustration_error
                        )
                    )
                }
                binding!!.titleText.text = getString(R.string.dash_general_message_server_error_title)
                binding!!.descriptionText.text = getString(R.string.dash_general_message_error_description)
                binding!!.actionButton.text = getString(R.string.dash_general_message_error_button_text)
                // Code 0 makes GeneralErrorActions call defaultBackPressed on the host activity.
                binding!!.actionButton.onThrottledClick(
                    onClickAction = GeneralErrorActions(
                        this@DashboardFragmentFactory,
                        GENERAL_ERROR_BUTTON_ACTION_BACK_TO_MAIN_ACTIVITY
                    ), gap = 1000
                )
                errorDescription = "Fixing up the server"
            }

            else -> {
                appLogger.log("unknown error message type: ${getErrorMessageType()}")
            }
        }

        // Runs after the when so that errorDescription is already set, and only while a context is
        // available.
        context?.run {

            // The fixed document id is sent only when fromWebview is exactly 0, which is also what
            // a missing or null fromWebView becomes. Any other value sends null.
            val webviewDocumentId = if (fromWebview == null || fromWebview != 0) {
                null
            }else{
                "SAN1003-0001"
            }
            val sellerId = loginSessionRepository.partnersUserId
            val userName = loginSessionRepository.businessPartnerCode ?: "guest"
            // Example: server error gives "500 Fixing up the server", and maintenance with no
            // status gives "400 We're under maintenance".
            val errorDetail = "${getErrorCode(httpStatusCode)} $errorDescription"
            val errorCode = getErrorCode(httpStatus = httpStatusCode)
            // For no access, the value is "1" followed by a pound sign and the partner-active flag
            // converted by toIntOrZero. Every other type sends just "1".
            val status = StringBuilder(
                "1"
            ).apply {
                if (getErrorMessageType() == ERROR_MESSAGE_NO_ACCESS)
                    append(
                        "\u00a3${
                            loginSessionRepository.isBusinessPartnerActive().toIntOrZero()
                        }"
                    )
            }.toString()
            NotificationHelper.trackWithScreenFallback(
                context = this,
                model = TrackerModel(
                    eventName = "trackError",
                    partnersUserId = sellerId,
                    businessPartnerCode = userName,
                    errorPage = errorDetail,
                    errorCode = errorCode,
                    screenName = screenName,
                    fromWebView = fromWebview,
                    errorPageTypeEnum = ErrorPageTypeEnum.PAGE,
                    errorMessage = errorMessage,
                    errorMessageUi = errorDescription,
                    errorType = status,
                    apiPath = apiPath,
                    httpStatusCode = httpStatusCode,
                    trmsId = webviewDocumentId
                )
            )

        }
    }

    /**
     * Returns 0 when the key is missing and null only when there are no arguments. Neither value
     * matches an ERROR_MESSAGE_* constant.
     */
    private fun getErrorMessageType(): Int? {
        return arguments?.getInt("ERROR_MESSAGE_TYPE")
    }

    /**
     * No access and server error use fixed codes. Maintenance uses the passed status or
     * DEFAULT_ERROR_CODE: 503 gives "503", and null gives "400". Any other type gives null.
     */
    private fun getErrorCode(httpStatus: Int?): String? {
        return when (getErrorMessageType()) {
            ERROR_MESSAGE_NO_ACCESS -> "403"
            ERROR_MESSAGE_MAINTENANCE -> httpStatus.ifNull { DEFAULT_ERROR_CODE }.toString()
            ERROR_MESSAGE_SERVER_ERROR -> "500"
            else -> null
        }
    }

    companion object{
        const val DEFAULT_ERROR_CODE = 400

        /** The error page of [errorMessageType] (an ERROR_MESSAGE_* value) with the arguments onViewCreated reads. */
        @JvmStatic
        fun newInstance(
            errorMessageType: Int,
            customErrorMessage: String?,
            showActionButton: Boolean,
            screenName: String? = null,
            apiPath: String? = null,
            httpStatusCode: Int? = null,
            errorMessage: String? = null,
            fromWebView: Int? = null
        ): DashboardFragmentFactory = DashboardFragmentFactory().apply {
            // A null status or fromWebView is stored as 0, the same value getInt returns for a
            // missing key. onViewCreated turns a 0 status back into null.
            arguments = bundleOf(
                "ERROR_MESSAGE_TYPE" to errorMessageType,
                "CUSTOM_ERROR_MESSAGE" to customErrorMessage,
                "SHOW_ACTION_BUTTON" to showActionButton,
                "SCREEN_NAME" to screenName,
                "API_PATH" to apiPath,
                "HTTP_STATUS_CODE" to (httpStatusCode ?: 0),
                "ERROR_MESSAGE" to errorMessage,
                "FROM_WEBVIEW" to (fromWebView ?: 0)
            )
        }

        /**
         * These are the only ERROR_MESSAGE_TYPE values the page renders. Any other number takes
         * the logging branch.
         */
        private const val ERROR_MESSAGE_NO_ACCESS = 1
        private const val ERROR_MESSAGE_MAINTENANCE = 2
        private const val ERROR_MESSAGE_SERVER_ERROR = 3

        /**
         * GeneralErrorActions matches the plain literals 0 and 1 and treats any other value as the
         * maintenance action, so these numbers must stay in step with it.
         */
        private const val GENERAL_ERROR_BUTTON_ACTION_BACK_TO_MAIN_ACTIVITY = 0
        private const val GENERAL_ERROR_BUTTON_ACTION_REDIRECT_TO_DASHBOARD = 1
        private const val GENERAL_ERROR_BUTTON_ACTION_MAINTENANCE = 2
    }

}

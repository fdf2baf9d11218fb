package announcement

import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import controller.ErrorTrackerController as ErrorTracker
import session.UserSession
import java.util.ArrayList

/**
 * Builds tracking models for errors; with no session it uses "guest" for the login id and partner
 * code.
 */
class ErrorTrackerFactory(val gdnViewController: GdnViewController) : ErrorTracker {
    /**
     * Passed to every model as is, so all models share this one list.
     */
    val pendingErrors = ArrayList<Any?>()
    /**
     * Read once when the factory is created; a session created later is not picked up.
     */
    val userSession: UserSession? = UserSession.instance

    override fun buildErrorTrackerModel(
        source: String?,
        requestMethod: String?,
        title: String?,
        messageTitle: String?,
        destinationApi: String?,
        destinationScreen: String?,
        pageType: ErrorPageTypeEnum?,
        sourceScreen: String?,
        message: String?,
        responseCode: Int?,
        errorTheme: Int?
    ): TrackerModel {
        val loginId = if (userSession != null) userSession.getLoginId() else "guest"
        val businessPartnerCode = userSession?.getAuthToken() ?: "guest"
        // A blank source screen counts as missing and falls back to the resolved current screen.
        val screenName = if (sourceScreen.isNullOrBlank()) gdnViewController.resolveScreenName() else sourceScreen
        // Origin prefers destinationApi, then destinationScreen, then the current screen.
        val originScreen = destinationApi ?: destinationScreen ?: gdnViewController.resolveScreenName()
        val errorMessage = message ?: ""
        val errors = pendingErrors
        return TrackerModel(
            event = "trackError",
            loginId = loginId,
            businessPartnerCode = businessPartnerCode,
            currentScreen = screenName,
            originScreen = originScreen,
            errorMessage = errorMessage,
            responseCode = responseCode,
            errors = errors,
            source = source,
            requestMethod = requestMethod,
            title = title,
            messageTitle = messageTitle,
            pageType = pageType,
            errorTheme = errorTheme
        )
    }

    /**
     * Page errors use a fixed source code and messageTitle, and an empty error message.
     */
    override fun buildPageErrorTrackerModel(errorMessageUi: String, screenName: String): TrackerModel {
        val loginId = if (userSession != null) userSession.getLoginId() else "guest"
        val businessPartnerCode = userSession?.getAuthToken() ?: "guest"
        val originScreen = gdnViewController.resolveScreenName()
        return TrackerModel(
            event = "trackError",
            loginId = loginId,
            businessPartnerCode = businessPartnerCode,
            currentScreen = screenName,
            originScreen = originScreen,
            pageType = ErrorPageTypeEnum.PAGE,
            source = "ERR-APP-006",
            title = errorMessageUi,
            messageTitle = "1",
            errorMessage = ""
        )
    }
}

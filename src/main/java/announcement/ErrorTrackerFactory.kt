/*
 * Builds TrackerModel objects for the "trackError" event, taking user identity from the shared
 * UserSession and screen names from the injected ScreenNameResolver. Both builders use the login
 * id as the partner id and the auth token as the business partner code, and fall back to "guest"
 * when no session exists. The general builder maps the caller's request and display details onto
 * the model and attaches pendingErrors as a string parameter. The page builder fills in a fixed
 * code, type and page type.
 */
package announcement

import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import controller.ErrorTrackerController as ErrorTracker
import session.UserSession
import java.util.ArrayList

class ErrorTrackerFactory(val gdnViewController: ScreenNameResolver) : ErrorTracker {
    /**
     * Sent with every error model as its "errors" custom parameter.
     */
    val pendingErrors = ArrayList<Any?>()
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
        // A null or blank sourceScreen falls back to the resolver, so "" and "  " both yield the
        // current resolved screen name.
        val screenName = if (sourceScreen.isNullOrBlank()) gdnViewController.resolveScreenName() else sourceScreen
        // The first non-null value wins: a destinationApi of "/orders" beats any
        // destinationScreen, and the resolver is asked only when both are null. An empty
        // destinationApi is kept as it is.
        val originScreen = destinationApi ?: destinationScreen ?: gdnViewController.resolveScreenName()
        val errorMessage = message ?: ""
        // The list becomes a string when the model is built, so errors added to it later do not
        // show in this model.
        val errors = pendingErrors
        return TrackerModel(
            eventName = "trackError",
            partnersUserId = loginId,
            businessPartnerCode = businessPartnerCode,
            screenName = screenName,
            originScreen = originScreen,
            errorMessage = errorMessage,
            httpStatusCode = responseCode,
            customParams = listOf("errors" to errors.toString()),
            errorType = messageTitle,
            fromWebView = errorTheme,
            errorCode = source,
            method = requestMethod,
            errorMessageUi = title,
            errorPageTypeEnum = pageType
        )
    }

    override fun buildPageErrorTrackerModel(errorMessageUi: String, screenName: String): TrackerModel {
        // Unlike the general builder, screenName comes from the caller and originScreen always
        // comes from the resolver.
        val loginId = if (userSession != null) userSession.getLoginId() else "guest"
        val businessPartnerCode = userSession?.getAuthToken() ?: "guest"
        val originScreen = gdnViewController.resolveScreenName()
        return TrackerModel(
            eventName = "trackError",
            partnersUserId = loginId,
            businessPartnerCode = businessPartnerCode,
            screenName = screenName,
            originScreen = originScreen,
            errorPageTypeEnum = ErrorPageTypeEnum.PAGE,
            errorCode = "ERR-APP-006",
            errorMessageUi = errorMessageUi,
            errorType = "1",
            errorMessage = ""
        )
    }
}

package controller

import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel

/**
 * Builds the tracker models that error dialogs, error pages and failed requests send. The app's
 * implementation fills in the signed-in user and the current screen.
 */
interface ErrorTrackerController {

    /**
     * [title] is the error text shown, [messageTitle] the handled flag ("1" handled, "0" not),
     * [destinationApi] the API or page the error came from, [sourceScreen] the name the error is
     * logged under, [responseCode] the HTTP status and [errorTheme] 1 for an error from a web
     * view.
     */
    fun buildErrorTrackerModel(
        source: String? = null,
        requestMethod: String? = null,
        title: String? = null,
        messageTitle: String? = null,
        destinationApi: String? = null,
        destinationScreen: String? = null,
        pageType: ErrorPageTypeEnum? = null,
        sourceScreen: String? = null,
        message: String? = null,
        responseCode: Int? = null,
        errorTheme: Int? = null
    ): TrackerModel

    /** Model for an error page shown on [screenName] with [errorMessageUi] as its text. */
    fun buildPageErrorTrackerModel(errorMessageUi: String, screenName: String): TrackerModel

    /**
     * Model for an error dialog: [errorCode] is the text shown, [errorLevel] the handled flag
     * ("1" handled, "0" not) and [errorName] the name the error is logged under.
     */
    fun createErrorTrackerModel(
        source: String?,
        errorCode: String? = null,
        errorLevel: String? = null,
        errorBlastType: ErrorPageTypeEnum? = null,
        errorName: String? = null
    ): TrackerModel = buildErrorTrackerModel(
        source = source,
        title = errorCode,
        messageTitle = errorLevel,
        pageType = errorBlastType,
        sourceScreen = errorName
    )

    /**
     * Model for an error met in [component]; [content] is the text shown, [level] the handled
     * flag, [errorMessage] the name the error is logged under, [reasonCode] the API the error came
     * from and [errorCode] its HTTP status.
     */
    fun buildErrorModel(
        component: String?,
        requestMethod: String?,
        content: String?,
        level: String?,
        pageType: ErrorPageTypeEnum? = null,
        errorMessage: String? = null,
        reasonCode: String? = null,
        errorCode: Int? = null
    ): TrackerModel = buildErrorTrackerModel(
        source = component,
        requestMethod = requestMethod,
        title = content,
        messageTitle = level,
        destinationApi = reasonCode,
        pageType = pageType,
        sourceScreen = errorMessage,
        responseCode = errorCode
    )
}

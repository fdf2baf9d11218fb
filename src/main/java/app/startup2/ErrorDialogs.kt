package app.startup2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.StringRes
import announcement.ErrorTrackerFactory
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import app.util4.NotificationHelper
import controller.ErrorTrackerController
import java.util.Locale

/**
 * Журналирует ошибки и определяет методы для вызовов GA.
 */
object ErrorDialogs {
    /** This object, as the Java and Kotlin callers name it (ErrorDialogs.instance.showGenericError(...)). */
    @JvmField
    val instance: ErrorDialogs = this

    /**
     * Собирает [Bundle] с информацией о сообщении.
     *
     * @param messageId   id сообщения.
     * @param openFrom    где было получено сообщение.
     * @param title       заголовок.
     * @param channelType тип канала уведомления.
     * @param appLink     ссылка приложения.
     * @param partnerCode код партнера.
     */
    @JvmOverloads
    fun buildFcmBundle(
            messageId: String?, openFrom: String?, title: String?,
            channelType: String?, appLink: String,
            partnerCode: String?, action: String? = null,
            typeComponent: String? = null, notificationMessageId: String? = null,
            placementId: String? = null, groupId: Int? = null,
            label: String? = null, fcmSyncTrackerModel: FcmSyncTrackerModel? = null
    ): Bundle {
        val payload = Bundle()
        payload.putString("id", messageId)
        payload.putString("openFrom", openFrom)
        payload.putString("value", title)
        payload.putString("notificationType", channelType)
        payload.putString("type", typeComponent)
        // The partner code key is omitted entirely when null or empty, so readers see it as absent
        // rather than as an empty value; other nullable values are put even when null.
        if (!partnerCode.isNullOrEmpty()) {
            payload.putString("businessPartnerCode", partnerCode)
        }
        payload.putString("APP_LINK", appLink)
        payload.putString("notificationMessageId", notificationMessageId)
        payload.putString("notificationId", placementId)
        // groupId is stored as an Int only when present, because putInt cannot take null.
        if (groupId != null) {
            payload.putInt("groupId", groupId)
        }
        payload.putString("label", label)
        payload.putString("action", action)
        // доп данные для фсм синка трекера
        payload.putParcelable("fcmSyncTracker", fcmSyncTrackerModel)
        return payload
    }

    private fun showErrorDialog(
            context: Context?,
            errorTrackerController: ErrorTrackerController?,
            @StringRes errorMessageRes: Int, gaLabel: String?,
            gaCategory: Int?, prefixMessage: String?
    ) {
        if (context == null) {
            return
        }
        // enMessage starts empty, so this branch always runs and the message is always re-read in
        // English.
        var enMessage = ""
        if (enMessage.isBlank()) {
            val resources = context.resources
            // confgration with default locale(En)
            val configuration = Configuration(
                    resources.configuration
            )
            configuration.setLocale(Locale("en"))
            enMessage = context.createConfigurationContext(configuration)
                .getString(errorMessageRes, *emptyArray<Any>())
        }
        // The argument order here is positional and must match createErrorTracker's signature; "1"
        // and the DIALOG type are passed unchanged for every error dialog.
        val tracker = errorTrackerController!!.buildErrorTrackerModel(
                null,
                null,
                enMessage,
                "1",
                null,
                null,
                ErrorPageTypeEnum.DIALOG,
                prefixMessage,
                gaLabel,
                gaCategory
        )
        NotificationHelper.trackWithScreenFallback(context, tracker)
    }

    @JvmStatic
    fun showInvalidSessionDialog(
            context: Context?, errorTrackerController: ErrorTrackerController,
            gaLabel: String?
    ) {
        trackDialog(
                context, errorTrackerController, gaLabel, "Invalid Sessions Dialog",
                2131953083
        )
    }

    private fun trackDialog(
            context: Context?,
            errorTrackerController: ErrorTrackerController?,
            currentScreenName: String?,
            gaAction: String?,
            @StringRes desc: Int
    ) {
        // With no context nothing is tracked, because the English resources cannot be resolved.
        if (context == null) {
            return
        }

        val englishConfig =
            Configuration(context.resources.configuration).apply { setLocale(Locale("en")) }

        val enMessage: String =
            context.createConfigurationContext(englishConfig).getString(desc, *emptyArray<Any>())

        // The unchecked cast throws ClassCastException if the controller is not an
        // ErrorTrackerFactory; a null controller also fails here, since the cast target is
        // non-null.
        val eap = (errorTrackerController as ErrorTrackerFactory)
        val session = eap.userSession

        // Without a session both partner fields fall back to "guest"; a null or blank screen name
        // is replaced by the page name from the view controller.
        val tracker = TrackerModel(
            "buttonIconClick",
            partnersUserId = session?.partnersUserId ?: "guest",
            businessPartnerCode = session?.businessPartnerCode ?: "guest",
            screenName = if (currentScreenName.isNullOrBlank()) eap.gdnViewController.resolveScreenName() else currentScreenName,
            label = enMessage,
            action = gaAction
        )

        NotificationHelper.sendTrackerModel(context, tracker)
    }


    /**
     * Отправляет событие трекера о показе диалога истекшей сессии.
     *
     * @param context                - контекст, используемый для
     * получения ресурсов
     * @param errorTrackerController - контроллер, который предоставляет данные о сессии пользователя
     * @param currentScreenName      - текущий экран, на котором происходит событие.
     * Если значение пустое, используется имя страницы из контроллера
     * @see NotificationHelper.sendTrackerModel
     */
    @JvmStatic
    fun showSessionExpiredDialog(
        context: Context?,
            errorTrackerController: ErrorTrackerController,
            currentScreenName: String?,
    ) {
        trackDialog(
                context,
                errorTrackerController,
                currentScreenName,
                "Sessions Expired Dialog",
                2131953324
        )
    }

    fun showGenericError(
            context: Context?, errorTrackerController: ErrorTrackerController, label: String?,
            category: Int?, prefixMessage: String?
    ) {
        showErrorDialog(
                context, errorTrackerController, 2131953273, label,
                category, prefixMessage
        )
    }

    /** [showGenericError] under the name that the report actions' Java forms call for kind 0 (BaseErrorReportAction, DialogErrorReportAction, FragmentErrorReportAction). */
    fun showErrorDialog(context: Context?, errorTrackerController: ErrorTrackerController, label: String?, category: Int?, prefixMessage: String?) =
        showGenericError(context, errorTrackerController, label, category, prefixMessage)

    /** [showNetworkError] under the name that the same report actions call for their other kind. */
    fun showConnectionErrorDialog(context: Context?, errorTrackerController: ErrorTrackerController, label: String?, category: Int?, prefixMessage: String?) =
        showNetworkError(context, errorTrackerController, label, category, prefixMessage)

    fun showNetworkError(
            context: Context?, errorTrackerController: ErrorTrackerController, label: String?,
            category: Int?, prefixMessage: String?
    ) {
        showErrorDialog(
                context, errorTrackerController, 2131954946,
                label, category, prefixMessage
        )
    }
}

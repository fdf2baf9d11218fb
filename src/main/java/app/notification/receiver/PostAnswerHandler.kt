/*
 * Posts an answer to a product question, then shows a notification with the answer added. The id 1
 * handler takes a response that yields an answer string and posts it with the question code. It
 * subscribes an id 0 handler to the result and sends errors to AnswerQuestionErrorHandler with id
 * 1. The id 0 handler tracks success or failure. On success with a context, it rewrites the
 * notification text and posts a silent notification whose tap opens the intent built from the
 * notification's fields.
 */
package app.notification.receiver

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import api.DiscussionApi
import com.midarix.blibli.mta.lib.model.request.syvilia.PostAnswerRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.AnswerProductQuestionBroadcastReceiver
import com.midarix.blibli.mta.shared.notification.push.model.syvilia.SyviLiaNotificationData
import analytics.ConfigRepository
import formatting.TextFormatter
import platform.NotificationIntents
import push.NotificationBundles
import reactive.RxExtensions
import remoteconfig.NotificationRemoteConfig
import repository.SellerRepository
import retrofit2.Response
import app.util4.ApiResponses
import util.BooleanUtils
import util.NotificationUtils

/**
 * questionCode holds different things per id: in the id 1 handler it is the question code, while
 * the id 0 handler built in branch 1 receives the unwrapped answer string in that slot.
 */
class PostAnswerHandler private constructor(
    private val callbackId: Int,
    private val receiver: AnswerProductQuestionBroadcastReceiver,
    private val questionCode: String,
    private val notificationData: SyviLiaNotificationData,
    private val context: Context?
) : (Any?) -> Unit {

    /**
     * Context as second argument builds the id 0 handler that handles the post result.
     */
    constructor(
        receiver: AnswerProductQuestionBroadcastReceiver,
        context: Context?,
        questionCode: String,
        notificationData: SyviLiaNotificationData
    ) : this(
        0,
        receiver,
        questionCode,
        notificationData,
        context
    )

    /**
     * Context last builds the id 1 handler that posts the answer.
     */
    constructor(
        receiver: AnswerProductQuestionBroadcastReceiver,
        questionCode: String,
        notificationData: SyviLiaNotificationData,
        context: Context?
    ) : this(
        1,
        receiver,
        questionCode,
        notificationData,
        context
    )

    override fun invoke(response: Any?) {
        when (callbackId) {
            0 -> {
                val response = (response as Response<*>)

                // A null body or an explicit failure flag is treated as failed.
                val body = response.body() as GdnRestCommonResponse?
                if (body == null || !body.isSuccess) {
                    receiver.logger.value.info("failed to post answer")
                    receiver.trackAnswerEvent(context, false)
                } else {
                    receiver.trackAnswerEvent(context, true)
                    // Here questionCode carries the answer string passed by branch 1, so the
                    // formatted value is the answer text shown after the poster's name or e-mail.
                    val answerId = TextFormatter.format(questionCode)
                    // Without a context nothing is shown, though the success event is already
                    // tracked.
                    if (context != null) {
                        val builder = StringBuilder().append(notificationData.content).append("\n\n")
                        val name = receiver.loginSessionRepository.name
                        // fall back to the e-mail when no name is set
                        val str = if (BooleanUtils.toBooleanOrFalse(name?.let { !it.isBlank() })) {
                            receiver.loginSessionRepository.name ?: ""
                        } else {
                            receiver.loginSessionRepository.email
                        }

                        builder.append(str)
                        builder.append(": ")
                        builder.append(answerId)
                        // Example: content "Is it waterproof?", name "Store A" and answer "Yes"
                        // give "Is it waterproof?\n\nStore A: Yes"; the shared notificationData is
                        // changed in place.
                        notificationData.content = builder.toString()

                        val factory = receiver.productQuestionAnsweredNotificationFactory
                        var channelId =
                            ((factory.configRepository as ConfigRepository).remoteConfig as NotificationRemoteConfig).channelId
                        val factoryContext = factory.context as Context
                        // An empty remote channel id falls back to a channel id from string
                        // resources.
                        if (channelId.length == 0) {
                            channelId = factoryContext.getString(2131953808)
                        }
                        val notificationBuilder = NotificationCompat.Builder(factoryContext, channelId)
                        notificationBuilder.setSmallIcon(NotificationUtils.getSmallIcon())
                        notificationBuilder.setColor(ContextCompat.getColor(factoryContext, 2131099726))
                        notificationBuilder.setContentTitle(notificationData.title)
                        notificationBuilder.setContentText(notificationData.content)
                        notificationBuilder.setLargeIcon(
                            NotificationUtils.getLargeIcon(factory.sellerRepository as SellerRepository, factoryContext)
                        )
                        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.content))
                        // The extras copy the original notification's fields, reusing id as
                        // trackingId and fixing the source to pushNotification.
                        val bundle = NotificationBundles.create(
                            id = notificationData.id,
                            source = "pushNotification",
                            trackingId = notificationData.id,
                            notificationType = notificationData.notificationType,
                            appLink = notificationData.appLink,
                            businessPartnerCode = notificationData.businessPartnerCode,
                            type = notificationData.type,
                            questionCode = notificationData.questionCode,
                            fcmSyncTrackerModel = notificationData.fcmSyncTrackerModel
                        )
                        val intent = NotificationIntents.createIntent(factoryContext, bundle)
                        // With notificationId as request code and FLAG_UPDATE_CURRENT, a matching
                        // pending intent is reused with its extras replaced; FLAG_IMMUTABLE keeps
                        // them fixed afterwards.
                        val pendingIntent = PendingIntent.getActivity(
                            factoryContext,
                            notificationData.notificationId,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        notificationBuilder.setContentIntent(pendingIntent)
                        notificationBuilder.setAutoCancel(true)
                        // The update makes no sound or vibration and is dismissed when tapped.
                        notificationBuilder.setSilent(true)
                        val notification = notificationBuilder.build()
                        // Posting under the same notificationId replaces any shown notification
                        // with that id instead of adding another.
                        NotificationManagerCompat.from(context).notify(notificationData.notificationId, notification)
                    }
                }
            }
            else -> {
                val response = (response as Response<*>)

                // The unwrapped body must be a String; it becomes the first argument of
                // PostAnswerRequest, next to the stored question code.
                val answerId = ApiResponses.unwrapValue(response, true) as String
                val repository = receiver.syviLiaRepository
                val req = PostAnswerRequest(answerId, questionCode)
                // The post runs through applySchedulers, and its result comes back to a new id 0
                // handler that gets the answer string as its questionCode.
                RxExtensions.applySchedulers((repository.api as DiscussionApi).postAnswer(req))
                    .subscribe(
                        PostAnswerHandler(
                            receiver,
                            context,
                            answerId,
                            notificationData
                        ),
                        AnswerQuestionErrorHandler(
                            receiver,
                            context,
                            1
                        )
                    )
            }
        }
    }
}

/*
 * Sends a seller-chat reply typed inline in a notification. onReceive stores the message data,
 * reply text and rejected text in fields, then requires seller-chat access, the feature flag, the
 * minimum length and a store code matching the session. When the cached config looks unloaded it
 * is fetched first. Next the reply text goes to a check call that returns a masked version. On
 * success a Firebase auth listener is added; its callback sends the message through the realtime
 * database, tracks the result, shows the reply notification and removes itself. Because these
 * callbacks communicate only through the mutable fields, they must run in this order on a single
 * receiver instance.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver

import analytics.AccessMappingManager
import analytics.CylaRiaRepository
import analytics.SessionPreferences
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import api.SessionApi as ChatService
import base.BaseBroadcastReceiver
import app.callback.BrandFormBinding as ChatManager
import com.midarix.blibli.mta.base.firebase.model.cylaria.Text
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.google.firebase.auth.FirebaseAuth
import app.core.NotificationRepo as NotificationStore
import app.core.CylaRiaNotificationRepository
import featureflag.FeatureFlagRepository
import app.startup2.FirebaseAuthHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging3.Logger2
import app.chat2.CylaRiaRepository as FirebaseRealTimeDatabaseController
import rx.applySchedulers
import app.tracking.MessageTracking
import service.ConfigService
import app.support.AppUtils
import app.util4.NotificationHelper
import app.util4.isTrue
import app.util4.orZero
import javax.inject.Inject
import retrofit2.Response

class ReplyCylaRiaBroadcastReceiver : BaseBroadcastReceiver() {

    companion object {
        private const val TAG = "ReplyCylaRiaBroadcastReceiver"
    }

    /**
     * Reply text from the inline input, already cut to the configured maximum length.
     */
    var replyMessage: String? = null

    /**
     * Text shown in place of the reply when the realtime send fails.
     */
    var rejectedMessage: String? = null

    // Message accepted by the seller chat check; used instead of the rejected message when sending
    var validatedMessage: String? = null

    /**
     * Payload of the chat notification. sendMessage overwrites its message and image fields before
     * re-displaying it.
     */
    var data: MessageData? = null

    /**
     * Kept so handleExpiredToken can unregister the same listener after one send.
     */
    var authListener: FirebaseAuth.AuthStateListener? = null

    var fcmSyncTrackerModel: FcmSyncTrackerModel? = null

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var cylaRiaRepository: CylaRiaRepository

    @Inject
    lateinit var cylaRiaNotificationRepository: CylaRiaNotificationRepository

    @Inject
    lateinit var accessRepository: AccessMappingManager

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    @Inject
    lateinit var notificationStore: NotificationStore

    @Inject
    lateinit var chatService: ChatService

    @Inject
    lateinit var chatManager: ChatManager

    @Inject
    lateinit var firebaseRealTimeDatabaseController: FirebaseRealTimeDatabaseController

    var notificationId: Int? = null

    val logger: Logger2 by lazy(LazyThreadSafetyMode.NONE) {
        Logger2(TAG)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        AppUtils.injectReceiver(this, context)
        data = intent?.getParcelableExtra<MessageData>("REPLY_CHAT_MESSAGE_DATA")
        notificationId = intent?.extras?.getInt("NOTIFICATION_ID")
        // With no intent the reply is empty, which fails the minimum-length check below.
        replyMessage = if (intent == null) {
            ""
        } else {
            val bundle = RemoteInput.getResultsFromIntent(intent)
            var answer = bundle?.getCharSequence("REPLY_CHAT").toString()
            // Truncation keeps the prefix. For example, with a maximum of 500, a 620-character
            // reply keeps its first 500 characters.
            if (answer.length > cylaRiaRepository.getMaximumCharacter())
                answer = answer.take(cylaRiaRepository.getMaximumCharacter())
            answer
        }
        rejectedMessage = intent?.extras?.getString("REJECTED_MESSAGE")
        fcmSyncTrackerModel = intent?.getParcelableExtra<FcmSyncTrackerModel>("FCM_SYNC_TRACKER_MODEL")
        if (accessRepository.hasAccess("ACCESS_MENU_SELLER_CHAT") && featureFlagRepository.isEnabled("cylaRia", true)) {
            // A null reply length counts as 0 through orZero.
            if (replyMessage?.length.orZero() >= cylaRiaRepository.minimumCharacter) {
                // A reply is only sent for the store the session belongs to; a mismatch is tracked
                // as failed and stops here.
                if (data?.storeCode != loginSessionRepository.businessPartnerCode) {
                    logger.info("Invalid storeCode of ${data?.storeCode ?: ""}")
                    trackReply(context, success = false)
                    return
                }
                // One or fewer cached entries is treated as config not yet loaded, so the config
                // is fetched before the check.
                if (cylaRiaRepository.cylaRia.all.size <= 1) {
                    fetchCylaRiaConfig(context)
                } else {
                    checkReplyAvailability(context)
                }
            } else {
                logger.info("Invalid message length of ${replyMessage?.length.orZero()}")
                trackReply(context, success = false)
            }
        } else {
            logger.info("No seller chat access")
            trackReply(context, success = false)
        }
    }

    /**
     * Called by the auth listener; without a context or a registered listener nothing is sent.
     * Both callbacks track the outcome and then rebuild the notification, passing the success flag
     * through.
     */
    fun handleExpiredToken(context: Context?) {
        val authListener = authListener
        if (context != null && authListener != null) {
            firebaseRealTimeDatabaseController.sendTextMessage(data, Text(validatedMessage, replyMessage), {
                trackReply(context, true)
                sendMessage(context, true)
            }) {
                trackReply(context, false)
                sendMessage(context, false)
            }
            // Removing the listener right after sending keeps later auth state changes from
            // sending the reply again.
            FirebaseAuthHelper.getFirebaseAuth().removeAuthStateListener(authListener)
        }
    }

    /**
     * A null reply skips the check entirely. Any check error is routed to
     * handleUnauthorizedException, and no message is sent.
     */
    fun checkReplyAvailability(context: Context?) {
        replyMessage?.also { message ->
            cylaRiaRepository.sendTextMessage(message)
                    .applySchedulers()
                    .subscribe({
                        // The check answers with the reply's masked text (no body: none).
                        validatedMessage = ((it as? Response<*>)?.body() as? GdnRestSingleResponse<*>)?.value as? String
                        val listener = FirebaseAuth.AuthStateListener { handleExpiredToken(context) }
                        authListener = listener
                        // Firebase calls an auth state listener as soon as it is added, so this
                        // registration is what triggers the send.
                        FirebaseAuthHelper.getFirebaseAuth().addAuthStateListener(listener)
                    }, { handleUnauthorizedException(context, it) })
        }
    }

    /**
     * defer delays the config request until subscription. Each emitted response is saved. The
     * reply check runs only when the stream completes without error.
     */
    private fun fetchCylaRiaConfig(context: Context?) {
        io.reactivex.Observable.defer { configService.getConfig("cylaRia") }
                .applySchedulers()
                .doOnComplete {
                    checkReplyAvailability(context)
                }
                .subscribe({ response -> cylaRiaRepository.saveConfig(response) },
                        { handleUnauthorizedException(context, it) })
    }

    /**
     * A failed send shows the rejected text, or an empty one. A successful send shows the masked
     * text only when it is non-blank; otherwise the payload's existing message is kept.
     */
    fun sendMessage(context: Context?, isValidated: Boolean) {
        val data = data
        if (context != null && data != null) {
            if (!isValidated) {
                data.message = rejectedMessage ?: ""
            } else {
                if (validatedMessage?.isNotBlank().isTrue()) {
                    data.message = validatedMessage ?: ""
                }
            }
            val senderId = cylaRiaNotificationRepository.getOrCreateNotificationId(data.senderId)
            val storeId = cylaRiaNotificationRepository.getOrCreateGroupId(data.storeCode)
            // Notification id is built from the sender id followed by the store id
            val notificationId = "$senderId$storeId".toInt()

            // The payload is re-marked as a text-only message from the seller, so the notification
            // shows it as the seller's own reply.
            data.fromSeller = true
            data.imageLink = null
            data.isWithImage = false

            CoroutineScope(Dispatchers.Default).launch {
                chatManager.showReplyNotification(context, notificationId, storeId, data)
            }
        }
    }

    /**
     * Every error is tracked as a failed reply. Only an UnauthorizedException also clears the
     * stored session preferences, and the empty set means no key is kept.
     */
    fun handleUnauthorizedException(context: Context?, throwable: Throwable) {
        trackReply(context, false)
        logger.error(throwable.message, throwable)
        if (throwable is UnauthorizedException) {
            loginSessionRepository.clearPreferencesExcept(emptySet())
        }
    }

    /**
     * Nothing is tracked without message data or a context. A null success is reported as "failed"
     * because isTrue treats null as false.
     */
    fun trackReply(context: Context?, success: Boolean?) {
        data?.also {
            if (context != null) {
                NotificationHelper.trackEvent(
                        context,
                        TrackerModel(
                                eventName = "buttonIconClick",
                                partnersUserId = loginSessionRepository.partnersUserId,
                                businessPartnerCode = loginSessionRepository.businessPartnerCode,
                                screenName = "Notification Tray",
                                customParams = listOf("itemId" to "Send\u00a3" + MessageTracking.sourceOf(it),
                                        "status" to if (success.isTrue()) "success" else "failed"),
                                label = MessageTracking.extrasOf(it),
                                notificationType = "SELLER_CHAT"
                        ))
            }
        }
    }

}

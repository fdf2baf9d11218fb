/*
 * Receives Firebase Cloud Messaging data pushes and token refreshes, and routes each push by its
 * notificationType. Every push first gets a deliveredNotification tracker event unless its type is
 * in the untracked list, and pushes that arrive while logged out stop there. For a logged-in
 * session the payload values are HTML-decoded. MoEngage payloads are handed to MoEngageUtil, and
 * other types go to session-state handling, troubleshooting, 2HD order alarms and clean-up work,
 * remote config reset, product-question or seller-chat notifications, or the generic notification
 * factory. showNotification, saveNotification, refreshUnreadNotificationCount and
 * trackNotification are shared by these branches to post, persist, count and track a notification.
 */
package com.midarix.blibli.mta.shared.notification.push.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.Html
import androidx.collection.ArrayMap
import api.SessionApi
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.midarix.blibli.mta.shared.notification.push.model.NotificationData
import com.midarix.blibli.mta.shared.notification.push.model.syvilia.SyviLiaNotificationData
import com.midarix.blibli.mta.shared.notification.worker.CleanUpTwoHDNotificationWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config3.AppConfig
import app.notification.ActivityBinding as PushNotificationController
import app.notification.push.PushNotificationTask
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import app.core.LanguageRepository
import app.core.NotificationRepo
import app.core.CylaRiaNotificationRepository
import app.telemetry.EnvironmentSettingsRepository
import featureflag.FeatureFlagRepository
import app.support.AppUtils
import io.reactivex.schedulers.Schedulers
import jsonutil.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging3.Logger2 as Logger
import app.di.MoEngageUtil
import app.notification.factory.ProductQuestionNotificationFactory
import app.remoteconfig3.RemoteConfigStore
import analytics.CloudMessagingRepository
import analytics.SessionPreferences as LoginSessionRepository
import app.config2.PushNotificationPreferences as PushNotificationRepository
import request.NotificationRequest
import rx.applyIoScheduler
import rx.applySchedulers
import session.SessionStateHandler
import app.worker.SessionWorkerController
import troubleshoot.NotificationTroubleshootHandler
import app.notification.factory.TypedNotificationFactory as TwoHdNotificationUseCase
import app.util4.NotificationHelper as BaseAndroidNotificationUtil
import util.NewOrderUtil
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest.Builder as OneTimeRequestBuilder
import androidx.work.Data as WorkData
import androidx.work.WorkManager as WorkScheduler
import kotlin.math.abs

/**
 * No lateinit field is assigned in this class; onCreate hands the service to
 * AppUtils.injectService before anything else, and reading a field that is still unset throws
 * UninitializedPropertyAccessException.
 */
class PushNotificationService : FirebaseMessagingService() {

  /**
   * Holds the stored FCM token, which delivery tracking and trackNotification read and onNewToken
   * compares against and overwrites.
   */
  lateinit var appEnvironmentRepository: EnvironmentSettingsRepository

  /**
   * Read only through loginSession(): it supplies login state, session token, partner codes, the
   * username, and the preferences that handleSessionUpdate writes.
   */
  lateinit var loginSessionRepository: LoginSessionRepository

  lateinit var featureFlagRepository: FeatureFlagRepository

  /**
   * Parses the businessPartnerCodes JSON array of a SESSION_UPDATE push.
   */
  lateinit var gson: Gson

  /**
   * Unsubscribes the listed partner topics on a RESET session update and resubscribes topics after
   * a token change.
   */
  lateinit var cloudMessagingRepository: CloudMessagingRepository

  /**
   * Supplies the unread count refresh and the by-id lookup that decides whether saveNotification
   * inserts.
   */
  lateinit var notificationRepo: NotificationRepo

  /**
   * Its getUserStores call must succeed before a RESET session update is handled.
   */
  lateinit var mainService: SessionApi

  /**
   * Maps chat sender and store codes to notification and group ids and posts seller chat messages.
   */
  lateinit var cylaRiaNotificationRepository: CylaRiaNotificationRepository

  /**
   * Picks the title_/content_ key suffix and the sender name offset for chat titles.
   */
  lateinit var languagePreferenceRepository: LanguageRepository

  lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

  lateinit var productQuestionNotificationFactory: ProductQuestionNotificationFactory

  lateinit var moEngageUtil: MoEngageUtil

  lateinit var remoteConfigStore: RemoteConfigStore

  /**
   * Creates the two-hour-delivery channel before NEW_ORDER_2HD notifications are posted on API 26
   * and above.
   */
  lateinit var pushNotificationController: PushNotificationController

  lateinit var sessionWorkerController: SessionWorkerController

  /**
   * Used only for NEW_ORDER_2HD, where its state after buildNotification supplies the shown and
   * saved data.
   */
  lateinit var orderTwoHoursDeliveryNotificationFactory: TwoHdNotificationUseCase

  /**
   * Builds the notification for test pushes and for any type without its own branch.
   */
  lateinit var notificationUseCase: TwoHdNotificationUseCase

  lateinit var notificationTroubleshootHandler: NotificationTroubleshootHandler

  /**
   * Its generalNotificationChannelId is the channel passed to chat notifications when it is not
   * empty.
   */
  lateinit var pushNotificationRepository: PushNotificationRepository

  /** The seller-chat notification factory (the chat reply receiver's chatManager kind) that chat pushes are built with. */
  lateinit var cylaRiaNotificationFactory: app.callback.BrandFormBinding

  val logger = Logger("com.midarix.blibli.mta.root.module.pushnotification.PushNotificationService")

  /**
   * Types that saveNotification does not store and for which refreshUnreadNotificationCount does
   * not reload the count.
   */
  private val excludedNotificationTypes = listOf("SELLER_CHAT_REMINDER", "SELLER_CHAT_REVIEW_REMINDER")

  /**
   * Types that get no deliveredNotification tracker event; their handling in the when block still
   * runs.
   */
  private val untrackedNotificationTypes = listOf(
    "SESSION_UPDATE",
    "TEST_PUSH_NOTIFICATION_ORDER_REMINDER",
    "TEST_PUSH_NOTIFICATION",
    "REMOTE_CONFIG_CHANGES")

  /**
   * Tracking runs before the login check, so logged-out sessions still report delivery. A return
   * inside any branch ends this whole method, not just the branch.
   */
  override fun onMessageReceived(message: RemoteMessage) {
    logger.info("onMessageReceived")

    logger.debug("constructing notification data")
    // If reading message.data throws, the payload stays an empty map, so tracking still runs with
    // no type and no ids.
    var payload = mapOf<String, String>()
    try {
      payload = message.data
    } catch (e: Exception) {
      logger.error("error on getting notification data", e)
    }

    val messageId = message.messageId.orEmpty()
    val fcmToken = appEnvironmentRepository.getFcmToken()
    // MoEngage origin is decided from the raw payload and later picks the MoEngageUtil path over
    // every type branch.
    val fromMoEngage = moEngageUtil.isFromMoEngagePlatform(payload)
    val data = NotificationData(payload, messageId = messageId, fcmToken = fcmToken, fromMoEngage = fromMoEngage)

    logger.debug("trackDeliveredNotification")
    val notificationType = data.data["notificationType"]

    if (notificationType in untrackedNotificationTypes) {
      logger.debug("untracked notification type")
    } else {
      val sessionToken = loginSession().getSessionToken()
      // An empty partner code in the payload falls back to the logged-in store's code, or to an
      // empty string.
      val businessPartnerCode: String = data.businessPartnerCode.ifEmpty { loginSession().getBusinessPartnerCode().orEmpty() }
      // The label joins the source and the login flag; for example, a MoEngage push while logged
      // in gives "MOE£1", and a regular push while logged out gives "PN£0".
      val eventDetails = listOf(
        Pair("fcmToken", data.fcmToken),
        Pair("messageId", data.fcmMessageId),
        Pair("eventDetailsLabel", "${if (data.fromMoEngage) "MOE" else "PN"}£${if (loginSession().isLoggedIn()) 1 else 0}"))

      val trackerData = TrackerModel(
        eventName = "deliveredNotification",
        partnersUserId = loginSession().getPartnersUserId(),
        businessPartnerCode = businessPartnerCode,
        notificationType = notificationType,
        customParams = listOf("token" to sessionToken.toString(), "isNonInteraction" to false.toString()),
        eventDetailsValue = eventDetails)
      // Seller chat events carry the whole payload as JSON in value, and every other type carries
      // just data.id.
      if (
        "SELLER_CHAT" == notificationType
      ) {
        logger.debug("seller chat notification type")
        trackerData.value = data.data.toJson()
        BaseAndroidNotificationUtil.sendTracker(applicationContext, trackerData)
      } else {
        logger.debug("general notification type")
        trackerData.value = data.id
        BaseAndroidNotificationUtil.sendTracker(applicationContext, trackerData)
      }
    }

    // Nothing is shown, saved or handled for a logged-out session.
    if (!loginSession().isLoggedIn()) {
      return
    }

    with(message.data) {
      logger.debug("RemoteMessage data $this")
      // The FCM data map is reused in place, and each value is replaced by its HTML-decoded text
      // (entities such as &amp; become plain characters). Every branch below reads these decoded
      // values.
      val remoteData = this as ArrayMap<String, String>
      for ((key, value) in remoteData.entries) {
        remoteData[key] = Html.fromHtml(value, 0).toString()
      }
      if (data.fromMoEngage) {
        logger.debug("fromMoEngage notification")
        moEngageUtil.passPushPayload(this)
      } else {
        when (remoteData["notificationType"]) {
          "SESSION_UPDATE" -> {
            logger.debug("handle session update notification")
            // Both keys must be present; otherwise the session update is ignored without a log of
            // the reason.
            val mandatoryKeys = listOf("state", "businessPartnerCodes")
            if (loginSession().isLoggedIn() && remoteData.keys.containsAll(mandatoryKeys)) {
              logger.debug("handling session update " + remoteData["state"])
              val businessPartnerCodesJson = remoteData["businessPartnerCodes"]
              // A missing or unparsable code list becomes null. A RESET then does nothing, and
              // other states get false for isAffectedBusinessPartner.
              val businessPartnerCodes: ArrayList<String>? = if (businessPartnerCodesJson != null) {
                try {
                  gson.fromJson<ArrayList<String>>(
                    businessPartnerCodesJson,
                    object : TypeToken<ArrayList<String>>() {}.type)
                } catch (e: Exception) {
                  null
                }
              } else {
                null
              }
              if (
                "RESET" == remoteData["state"]
              ) {
                if (businessPartnerCodes != null) {
                  // For RESET, handleSessionUpdate waits for getUserStores (page 0, size 10) to
                  // succeed; a failure is only logged. The topic unsubscription below runs at once
                  // without waiting for that call.
                  mainService.getUserStores(loginSession().getPartnersSignature(), 0, 10, null).applySchedulers()
                    .subscribe({
                      handleSessionUpdate("RESET", businessPartnerCodes)
                    }) {
                      logger.error("error on updating session", it)
                    }
                  with(cloudMessagingRepository) {
                    businessPartnerCodes.forEach { unsubscribeTopic(it) }
                  }
                }
              } else handleSessionUpdate(remoteData["state"], businessPartnerCodes)
            }
          }

          "APP_LOGS_NOTIFICATION",
          "APPS_TROUBLESHOOT_FCM_ANDROID" -> {
            // The troubleshoot handler gets a request whose callback saves this notification.
            val request = NotificationRequest(data) { saveNotification(data) }
            notificationTroubleshootHandler.handle(request)
          }

          "TEST_PUSH_NOTIFICATION_ORDER_REMINDER",
          "TEST_PUSH_NOTIFICATION" -> {
            val showNotificationBlock: (NotificationRequest) -> Unit = { request ->
              showNotification(data, notificationUseCase.buildNotification(data))
              request.onShown()
            }
            // The general test push is posted by PushNotificationTask, which also sends the broadcast that the
            // notification check screen waits for; the screen's order reminder check waits for no push.
            val testPushBlock: (NotificationRequest) -> Unit =
              if (data.notificationType == "TEST_PUSH_NOTIFICATION") PushNotificationTask(this@PushNotificationService, data, 0) else showNotificationBlock
            // A missing silentNotification key reads as false, so the push is shown; only a value
            // equal to "true", ignoring case, suppresses it.
            if (!data.data["silentNotification"].toBoolean()) {
              testPushBlock(NotificationRequest(data) { saveNotification(data) })
            }
          }
          "NEW_ORDER_2HD" -> {
            logger.debug("handle two hour delivery notification")
            // Without app_link the push is dropped before the channel, alarm or save steps.
            if (!data.data.keys.contains("app_link")) return
            if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
              pushNotificationController.setupTwoHourDeliveryNotificationChannel()
            }
            val twoHDNotification = orderTwoHoursDeliveryNotificationFactory.buildNotification(data)
            // The factory is stateful: buildNotification must run first, and the id and type that
            // are shown and saved come from its notificationData, not from the incoming data. The
            // daily 2HD alarm is then set.
            orderTwoHoursDeliveryNotificationFactory.handleTwoHourDeliveryAlarm()
            val notificationData = orderTwoHoursDeliveryNotificationFactory.notificationData
            showNotification(
              notificationData,
              twoHDNotification
            )

            saveNotification(notificationData)
          }
          "NOTIF_ACK_2HD" -> {
            // Acknowledges a 2HD order by queuing CleanUpTwoHDNotificationWorker with the
            // packageId from this payload as input.
            val messageId = data.fcmMessageId
            logger.debug("handle notification acknowledge")
            val acknowledgeData = NotificationData(
              data = this,
              messageId = messageId)
            val workValues = HashMap<String, Any?>()
            workValues["packageId"] = acknowledgeData.packageId
            val workData = WorkData(workValues)
            WorkData.toByteArrayInternal(workData)
            val workRequestBuilder = OneTimeRequestBuilder(CleanUpTwoHDNotificationWorker::class.java)
            workRequestBuilder.setInputData(workData)
            val workRequest = workRequestBuilder.build()
            // The unique name is the worker class name, and KEEP leaves an unfinished work of that
            // name in place and discards this new request.
            WorkScheduler.getInstance(this@PushNotificationService).enqueueUniqueWork(
              CleanUpTwoHDNotificationWorker::class.java.name,
              ExistingWorkPolicy.KEEP,
              workRequest
            )
            trackNotification(acknowledgeData)
          }

          "REMOTE_CONFIG_CHANGES" -> {
            logger.debug("handling remote config changes push notification created at ${remoteData["createdTime"]}")
            // Only a "STALE" cylaRiaRTDBUrl triggers a reset. Other changed keys are just
            // logged.
            if (remoteData["cylaRiaRTDBUrl"] == "STALE") {
              logger.debug("remoteConfig with cylaRiaRTDBUrl key changes")
              logger.debug("reset remote configs")
              // The reset runs on an IO coroutine that is not awaited, with an empty completion
              // callback.
              CoroutineScope(Dispatchers.IO).launch { remoteConfigStore.resetConfigs {} }
            } else {
              logger.debug("received unhandled remoteConfig key changes with keys of ${remoteData.keys.joinToString()}")
            }
          }
          "NEW_PRD_QUESTION" -> {
            logger.debug("handle new product question notification")
            if (!data.data.keys.contains("app_link")) return
            // Saving happens before posting, so the entity exists even if building the
            // notification fails.
            saveNotification(data)
            // Title and content come from language-suffixed keys, such as title_in for Indonesian
            // and otherwise title_ plus the stored language code.
            val syviLiaNotificationData = SyviLiaNotificationData(
              id = data.id,
              notificationId = data.notificationId,
              title = data["title_${getNotificationLanguage()}"],
              content = data["content_${getNotificationLanguage()}"],
              questionCode = data["questionCode"],
              appLink = data.appLink,
              notificationType = data.notificationType,
              type = data.type,
              businessPartnerCode = data.businessPartnerCode,
              fcmSyncTrackerModel = FcmSyncTrackerModel(fcmToken = data.fcmToken, fcmMessageId = data.fcmMessageId))
            val notificationBuilder = productQuestionNotificationFactory.createNotification(syviLiaNotificationData)

            // Posted here directly rather than through showNotification, so the count refresh and
            // tracking follow by hand below.
            with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
              BaseAndroidNotificationUtil.logger.debug("current interruption filter: $currentInterruptionFilter")
              notify(data.notificationId, notificationBuilder)
            }
            refreshUnreadNotificationCount(data.notificationType)
            trackNotification(data)
          }
          "SELLER_CHAT" -> {
            logger.debug("handle seller chat notification")
            // An empty app link drops the chat push without showing or saving it.
            if (data.appLink.isEmpty()) {
              logger.debug("ignore seller chat notification because app link is empty")
              return
            }
            val titleKey = "title_${getNotificationLanguage()}"
            val contentKey = "content_${getNotificationLanguage()}"
            val messageData = MessageData(
              id = data.id,
              senderId = data.data["customerId"] ?: "Unknown",
              senderName = data.data["customerName"]
                  ?: (data.data[titleKey] ?: "").takeIf { !it.isBlank() }?.let { notificationTitle ->
                    // the sender name follows a fixed title prefix whose length depends on the language
                    val indexOfChatKeyword = if (languagePreferenceRepository.isIndonesian()) 11 else 13
                    // For an English title of 20 characters, substring(13) keeps the last 7; a
                    // shorter title makes substring throw, and the sender name becomes empty.
                    runCatching {
                      val senderName = notificationTitle.substring(indexOfChatKeyword)
                      senderName
                    }.onFailure {
                      logger.error("error generating sender name from notification title", it)
                    }.getOrDefault("")
                  } ?: "",
              storeCode = data.businessPartnerCode.orEmpty(),
              storeName = data.data["storeName"],
              message = data.data[contentKey] ?: "No message",
              appLink = data.appLink,
              notificationType = data.notificationType,
              title = data.data[titleKey] ?: "",
              imageLink = data.imageLink,
              chatId = data.data["chat_id"] ?: "")

            val serviceList = getServiceList()
            val senderCode = cylaRiaNotifications().getOrCreateNotificationId(messageData.senderId)
            val storeCode = cylaRiaNotifications().getOrCreateGroupId(messageData.storeCode)
            // notification id made of the sender code followed by the store code
            val prependCode = "$senderCode$storeCode".toInt()
            // With grouping on, sender and store share one id. Otherwise the numeric sender id is
            // used, and a non-numeric one falls back to the absolute value of the truncated
            // current time.
            val notificationId = if (messageData.isGroupingFeatureFlagOn) {
              prependCode
            } else {
              try {
                messageData.senderId.toInt()
              } catch (e: NumberFormatException) {
                logger.error("on error casting sender id to int", e)
                abs(System.currentTimeMillis().toInt())
              }
            }
            // Posting runs on a Default-dispatcher coroutine, so this method returns before the
            // chat notification is shown.
            CoroutineScope(Dispatchers.Default).launch {
              cylaRiaNotifications().notifyMessage(
                this@PushNotificationService,
                prependCode,
                notificationId,
                storeCode,
                messageData,
                data,
                serviceList)
            }
          }

          else -> {
            // Any other type goes through the generic factory and, unless silent, is shown and
            // then saved through onShown.
            val showNotificationBlock: (NotificationRequest) -> Unit = { request ->
              showNotification(data, notificationUseCase.buildNotification(data))
              request.onShown()
            }
            if (!data.data["silentNotification"].toBoolean()) {
              showNotificationBlock(NotificationRequest(data) { saveNotification(data) })
            }
          }
        }
      }
    }
  }

  /**
   * The token goes to MoEngage on every call, and the stored token is replaced only when it
   * differs. For a logged-in session with user type 2, a server update from the old token to the
   * new one is scheduled and topics are resubscribed.
   */
  override fun onNewToken(token: String) {
    val generatedToken = token
    logger.debug("Method onNewToken called")
    CoroutineScope(Dispatchers.IO).launch { }
    moEngageUtil.passPushToken(token)
    // Read before setFcmToken, so the previous token reaches scheduleFcmTokenUpdate.
    val currentToken = appEnvironmentRepository.getFcmToken()
    if (generatedToken != currentToken) {
      appEnvironmentRepository.setFcmToken(generatedToken)
      if (loginSession().isLoggedIn() && loginSession().getUserType() == 2) {
        BaseAndroidNotificationUtil.scheduleFcmTokenUpdate(currentToken, generatedToken, featureFlagRepository)
        cloudMessagingRepository.resubscribeTopics()
      }
    }
  }

  /**
   * Posts under data.notificationId, refreshes the unread count, runs new-order handling and
   * tracks the notification. An exception in any step is logged and ends the rest of the steps.
   */
  fun showNotification(
    data: NotificationData,
    notification: Notification) {
    try {
      with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
        BaseAndroidNotificationUtil.logger.debug("current interruption filter: $currentInterruptionFilter")
        notify(data.notificationId, notification)
      }
      refreshUnreadNotificationCount(data.notificationType)
      val notificationType = data.notificationType
      val businessPartnerCode = data.businessPartnerCode
      // New-order handling runs only when the push belongs to the store currently in the session.
      if (notificationType == "NEW_ORDER" && loginSession().getBusinessPartnerCode() == businessPartnerCode) {
        NewOrderUtil.handleNewOrder(this)
      }
      trackNotification(data)

      logger.debug("Successfully create notification")

    } catch (e: Exception) {
      logger.error("Failed to create notification", e)
    }
  }

  /**
   * The fetched count is only logged, and errors are ignored; excluded types skip the request
   * entirely.
   */
  private fun refreshUnreadNotificationCount(notificationType: String) {
    if (excludedNotificationTypes.contains(notificationType)) {
      logger.debug("ignore get unread notification count because notificationType is excluded, notificationType: $notificationType")
      return
    }
    notificationRepo.getUnreadCount().applyIoScheduler()
      .subscribe({ count ->
        logger.debug("unread notification count: $count")
      }, { })
  }

  /**
   * The stored general channel id is used when it is not empty; otherwise the id comes from the
   * app's string resources.
   */
  fun getServiceList(): String {
    val serviceList = pushNotificationRepository.generalNotificationChannelId
    val isSpecialServiceExists = serviceList.isNotEmpty()
    return if (isSpecialServiceExists) serviceList
    else applicationContext.getString(2131953808)
  }

  /**
   * Returns "in" for Indonesian, otherwise the stored language code; a null language throws
   * NullPointerException.
   */
  fun getNotificationLanguage(): String {
    return if (languagePreferenceRepository.isIndonesian()) {
      "in"
    } else {
      languagePreferenceRepository.getLanguage()!!
    }
  }

  private fun loginSession(): LoginSessionRepository = loginSessionRepository

  private fun cylaRiaNotifications(): CylaRiaNotificationRepository = cylaRiaNotificationRepository

  /**
   * Ranks states so a pending update is replaced only by a stronger one: CHANGED 1, RESET 2,
   * SIGNED-OUT 3, and anything else, including null or empty, 0.
   */
  private fun getSessionStatePriority(str: String?): Int = when (str) {
    "CHANGED" -> 1
    "RESET" -> 2
    "SIGNED-OUT" -> 3
    else -> 0
  }

  /**
   * && binds tighter than ||, so the branch runs for a RESET that lists the session's store, or
   * for any SIGNED-OUT. CHANGED starts the worker whatever the codes are.
   */
  private fun handleSessionUpdate(updatedState: String?, businessPartnerCodes: ArrayList<String>?) {
    val isAffectedBusinessPartner = businessPartnerCodes?.contains(loginSession().getBusinessPartnerCode()) == true

    if ("CHANGED" == updatedState) {
      sessionWorkerController.startUpdateSessionWorker()
    } else if ("RESET" == updatedState && isAffectedBusinessPartner || "SIGNED-OUT" == updatedState) {
      // 0 stores the state for a later check, 1 handles it right away
      when (AppConfig.sessionUpdateMode) {
        0 -> {
          // The sessionUpdated flag is set even when the stored state stays unchanged.
          loginSession().preferences.edit().putBoolean("sessionUpdated", true).apply()
          val recentUpdateState = loginSession().getSessionUpdateState().orEmpty()
          // For example, a stored RESET (2) is replaced by SIGNED-OUT (3), but a stored SIGNED-OUT
          // is kept when RESET arrives.
          if (!recentUpdateState.equals(updatedState) &&
            getSessionStatePriority(updatedState) > getSessionStatePriority(recentUpdateState)) {
            loginSession().preferences.edit().putString("sessionUpdateState", updatedState).apply()
          }
        }

        1 -> {
          // The state is stored before SessionStateHandler runs; any mode other than 0 or 1 does
          // nothing.
          loginSession().preferences.edit().putString("sessionUpdateState", updatedState).apply()
          SessionStateHandler.handle(applicationContext)
        }
      }
    }
  }

  /**
   * The lookup and insert run on the io scheduler, so this returns before the entity is stored.
   * Excluded types are neither looked up nor stored.
   */
  fun saveNotification(data: NotificationData) {
    val notificationType = data.notificationType
    if (excludedNotificationTypes.contains(notificationType)) {
      logger.debug("ignore saving to local DB because notificationType is excluded, notificationType: $notificationType")
      return
    }
    // A notification that the lookup does not find is stored from its payload, under the id it is
    // shown with, and only then is the unread count refreshed.
    notificationRepo.getNotificationById(data.id)
      .observeOn(Schedulers.io())
      .subscribeOn(Schedulers.io())
      .subscribe({ _ ->
        logger.debug("fetched data with notification id: ${data.id}")
      }, { error ->
        logger.error("notification not found in local DB with notification id: ${data.id}", error)
        // The entity records the username, the partner code with the session fallback, the current
        // time, both language titles and contents, the package id and the FCM message id.
        PushNotificationTask(data, this).invoke(NotificationEntity(data.id, loginSession().getUsername().orEmpty(),
          data.businessPartnerCode.ifEmpty { loginSession().getBusinessPartnerCode().orEmpty() }, notificationType,
          data.type, System.currentTimeMillis(), "", data.imageLink, data["title_en"], data["title_in"],
          data["content_en"], data["content_in"], data.appLink, false, data.packageId,
          fileDownloadUrl = null, messageId = data.fcmMessageId))
        refreshUnreadNotificationCount(notificationType)
      })
  }

  /**
   * Tracks with the session token, the payload partner code or the session's, the notification id,
   * and the currently stored FCM token with the message id.
   */
  private fun trackNotification(data: NotificationData) = BaseAndroidNotificationUtil.trackNotification(
    context = this,
    sessionToken = loginSession().getSessionToken(),
    notificationType = data.notificationType,
    storeCode = data.businessPartnerCode.ifEmpty { loginSession().getBusinessPartnerCode() },
    notificationId = data.id,
    trackerData = listOf(
      Pair("fcmToken", appEnvironmentRepository.getFcmToken()),
      Pair("messageId", data.fcmMessageId)))

  override fun onCreate() {
    // Runs before super.onCreate so the dependencies are in place before Firebase can deliver
    // messages or tokens.
    AppUtils.injectService(this)
    super.onCreate()
  }
}

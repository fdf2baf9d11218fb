/*
 * Runs two Room queries over stored notifications whose event code is NEW_ORDER_2HD and that have
 * a push notification id: one loads the rows and the other counts them. Each result goes to a
 * SoundRepeaterCallback, built with this worker and a different flag, and wrapped in
 * FunctionConsumer and ConsumerSingleObserver. The companion's buildNotificationData turns a
 * stored entity back into NotificationData for that order type. The job reports success whatever
 * the queries return.
 */
package com.midarix.blibli.mta.shared.notification.worker

import app.rx.FunctionConsumer as ConsumerAdapter
import analytics.ConfigRepository
import android.content.Context
import androidx.work.WorkerParameters
import notification.callback.SoundRepeaterCallback
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.shared.notification.push.model.NotificationData
import app.core.MoEngageFileManager
import app.core.NotificationRepo
import app.room.dao.NotificationDao
import app.room.dao.NotificationQueryTask
import app.notification.factory.TypedNotificationFactory
import io.reactivex.internal.functions.Functions as DefaultCallbacks
import javax.inject.Inject
import io.reactivex.internal.observers.ConsumerSingleObserver as CallbackObserver
import io.reactivex.Single as RoomFlowHelper
import androidx.room.RoomSQLiteQuery
import androidx.work.ListenableWorker.Result

class NotificationSoundRepeaterWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {

    companion object {
        /**
         * A null imageLink or messageId becomes an empty string, while the other fields go into
         * the map as they are, so any nulls among them stay null.
         */
        fun buildNotificationData(notificationEntity: NotificationEntity): NotificationData {
            return NotificationData(
                data = mapOf(
                    "notificationType" to "NEW_ORDER_2HD",
                    "pushNotificationSentId" to notificationEntity.id,
                    "app_link" to notificationEntity.appLink,
                    "image_link" to (notificationEntity.imageLink ?: ""),
                    "businessPartnerCode" to notificationEntity.storeCode,
                    "title_en" to notificationEntity.titleEn,
                    "title_in" to notificationEntity.titleIn,
                    "content_en" to notificationEntity.messageEn,
                    "content_in" to notificationEntity.messageIn
                ),
                messageId = notificationEntity.messageId ?: ""
            )
        }
    }

    @Inject
    lateinit var notificationPreferences: MoEngageFileManager

    @Inject
    lateinit var soundPlayer: TypedNotificationFactory

    @Inject
    lateinit var notificationRepo: NotificationRepo

    @Inject
    lateinit var soundRepository: ConfigRepository

    override val logTag: String 
        get() = NotificationSoundRepeaterWorker::class.java.name

    override fun doWork(): Result {
        injectDependencies()
        logger.info("fetching unread notification from database")

        // Unread 2HD order notifications that were pushed
        val notificationDao = notificationRepo.dao as NotificationDao
        // The second argument of acquire is the number of ? placeholders, and it must match the
        // single bindString call below, whose indexes start at 1.
        val unreadNotificationQuery = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE event_code = ? AND push_notification_id IS NOT NULL", 1)
        unreadNotificationQuery.bindString(1, "NEW_ORDER_2HD")
        // No scheduler is given, so Single.fromCallable runs the query when it is subscribed, on
        // the thread that is running doWork.
        RoomFlowHelper.fromCallable(NotificationQueryTask(notificationDao, unreadNotificationQuery, 7))
            .subscribe(CallbackObserver(ConsumerAdapter(SoundRepeaterCallback(this, 1), 4), DefaultCallbacks.ON_ERROR_MISSING))

        // Count of those notifications
        val countDao = notificationRepo.dao as NotificationDao
        // COUNT of push_notification_id counts only non-null values, and the WHERE clause already
        // drops nulls, so this equals the number of rows the first query returns.
        val unreadCountQuery = RoomSQLiteQuery.acquire("SELECT COUNT(push_notification_id) FROM notification WHERE event_code = ? AND push_notification_id IS NOT NULL", 1)
        unreadCountQuery.bindString(1, "NEW_ORDER_2HD")
        RoomFlowHelper.fromCallable(NotificationQueryTask(countDao, unreadCountQuery, 6))
            .subscribe(CallbackObserver(ConsumerAdapter(SoundRepeaterCallback(this, 0), 3), DefaultCallbacks.ON_ERROR_MISSING))
        return Result.success()
    }
}

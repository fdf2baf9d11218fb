package app.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.NotificationApi
import api.OrderExternalApi
import androidx.lifecycle.LiveData
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationUnreadCountEntity
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.notification.NotificationResponse
import com.midarix.blibli.mta.lib.model.response.notification.NotificationTypeResponse
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The repository that the app's component hands to two kinds of screens, holding what each reads
 * from it. Notification screens, receivers and workers: the notification DAO ([database], also
 * read as [dao]), the notification API ([api]), the session ([sessionProvider]) and the event
 * tracker ([tracker]). Order screens: the external order API ([database]).
 */
class NotificationRepo @JvmOverloads constructor(
    @JvmField val database: Any?,
    @JvmField val sessionProvider: Any? = null,
    @JvmField val api: Any? = null,
    @JvmField val tracker: Any? = null,
) {

    /** The notification DAO, as the workers read it. */
    val dao: Any?
        get() = database

    /** The status history of one ordered item, from the external order API. */
    fun getOrderHistory(orderItemNo: String) = (database as OrderExternalApi).getOrderHistory(orderItemNo)

    /** The external order API, as OrderAutoCancelReminderWorker reads it. */
    val orderService: OrderExternalApi
        get() = database as OrderExternalApi

    /** The detail of one ordered item, from the external order API. */
    fun getOrderDetail(orderNo: String, orderItemNo: String) = (database as OrderExternalApi).getOrderDetail(orderNo, orderItemNo)

    /** The seller's pickup points, from the external order API. */
    fun getPickupPoints() = (database as OrderExternalApi).getPickupPointByBusinessPartnerCode()

    /**
     * One stored notification by its id (the receivers' look-up before they cancel and delete it, the
     * notification pages' look-up before they store a row), read off the main thread as the database asks.
     */
    fun getNotificationById(id: String): Single<NotificationEntity> =
        (database as NotificationQueries).getNotificationById(id).subscribeOn(Schedulers.io())

    /** Deletes the stored notification with that id. */
    fun deleteById(id: String) = (database as NotificationQueries).deleteById(id)

    /** [deleteById] as a Completable, as the receivers chain it. */
    fun delete(id: String): Completable = Completable.fromAction { deleteById(id) }

    /** Marks the stored notification with that id as read. */
    fun readNotification(id: String): Completable = (database as NotificationQueries).readNotification(id)

    /** The signed-in user's id, the key of the stored unread counts. */
    private fun unreadCountKey(): String = (sessionProvider as NotificationSession).getUserId().orEmpty()

    /**
     * The signed-in user's stored unread counts per tab (NotificationUnreadCountEntity, null while
     * none is stored), kept current as the notification_unread_count table changes.
     */
    fun observeNotifications(): MutableLiveData<Any?> {
        val counts = MediatorLiveData<Any?>()
        counts.addSource((database as NotificationQueries).observeUnreadCount(unreadCountKey())) { counts.value = it }
        return counts
    }

    /** The stored notifications, newest first, kept current as the notification table changes (the notification tabs' lists). */
    fun getStoredNotifications(): LiveData<List<NotificationEntity>> = (database as NotificationQueries).observeStoredNotifications()

    /** Fetches the user's unread counts from the notification API and stores them (observeNotifications sees them). */
    fun getUnreadCount(): Single<NotificationUnreadCountEntity> =
        Single.defer { (api as NotificationApi).getUnreadCount() }
            .map { response -> response.value!!.copy(id = unreadCountKey()) }
            .doOnSuccess { (database as NotificationQueries).saveUnreadCount(it) }

    /** [getUnreadCount] for callers that only need the stored counts brought up to date. */
    fun syncUnreadCount(): Completable = getUnreadCount().ignoreElement()

    /** The tray ids of the stored notifications sent before [timestamp] (the clean-up worker cancels them). */
    fun getPushIdsSentBefore(timestamp: Long): List<Long> = (database as NotificationQueries).getPushIdsSentBefore(timestamp)

    /** Deletes the stored notifications sent before [timestamp]. */
    fun deleteOlderThan(timestamp: Long) = (database as NotificationQueries).deleteOlderThan(timestamp)

    /** Deletes every stored notification and the stored unread counts (on sign-out), off the main thread. */
    fun deleteAllNotifications() {
        Completable.fromAction { (database as NotificationQueries).deleteAll() }
            .subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    /** Deletes the stored seller-chat notifications (type SELLER_CHAT; on sign-out), off the main thread. */
    fun deleteAllChatNotifications() {
        Completable.fromAction { (database as NotificationQueries).deleteByType("SELLER_CHAT") }
            .subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    /** Writes every column of the stored notification with [entity]'s id (the notification pages' stored-row update). */
    fun updateNotification(entity: NotificationEntity): Completable =
        Completable.fromAction { (database as NotificationQueries).updateNotification(entity) }

    /** Stores [entity] (the notification pages' insert of a notification not stored yet). */
    fun insertNotification(entity: NotificationEntity): Completable =
        Completable.fromAction { (database as NotificationQueries).insertNotification(entity) }

    /** The notification types (General tab filter), from the notification API; deferred like [getUnreadCount]. */
    fun getNotificationTypes(): Observable<Response<GdnRestListResponse<NotificationTypeResponse>>> =
        Observable.defer { (api as NotificationApi).getNotificationTypes() }

    /** One page of the notifications of [type] ("ALL" for every type), from the notification API. */
    fun getNotifications(type: String, page: Int, size: Int): Observable<Response<GdnRestListResponse<NotificationResponse>>> =
        Observable.defer { (api as NotificationApi).getNotifications(type, page, size) }

    /** One page of the manual (news and info) notifications, from the notification API. */
    fun getManualNotifications(page: Int, size: Int): Observable<Response<GdnRestListResponse<NotificationResponse>>> =
        Observable.defer { (api as NotificationApi).getManualNotifications(page, size) }
}

/** The notification DAO's queries that NotificationRepo hands on to (app.room.dao.NotificationDao). */
interface NotificationQueries {
    fun getNotificationById(id: String): Single<NotificationEntity>
    fun deleteById(id: String)
    fun readNotification(id: String): Completable
    fun observeUnreadCount(id: String): LiveData<NotificationUnreadCountEntity>
    fun observeStoredNotifications(): LiveData<List<NotificationEntity>>
    fun saveUnreadCount(entity: NotificationUnreadCountEntity)
    fun getPushIdsSentBefore(timestamp: Long): List<Long>
    fun deleteOlderThan(timestamp: Long)
    fun deleteAll()
    fun deleteByType(type: String)
    fun updateNotification(entity: NotificationEntity)
    fun insertNotification(entity: NotificationEntity)
}

/** The session's signed-in user, as NotificationRepo keys the stored unread counts (analytics.SessionPreferences). */
interface NotificationSession {
    fun getUserId(): String?
}

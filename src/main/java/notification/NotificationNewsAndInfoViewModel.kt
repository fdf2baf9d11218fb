package notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.LanguageRepository
import app.core.NotificationRepo
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementStart
import app.room.dao.ObjectTriple
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.notification.model.NotificationListUiModel

/**
 * The News & Info tab of the notification screen: the user's manual notifications, fetched page by
 * page (20 a page) into the local store and shown from there in the app's language.
 */
class NotificationNewsAndInfoViewModel(
    @JvmField val dataSource: NotificationRepo,
    /** The coroutine dispatchers (I/O, default, main). */
    @JvmField val dispatcherProvider: ObjectTriple,
    @JvmField val localeProvider: LanguageRepository
) : BaseViewModel() {

    override val logTag: String
        get() = "com.midarix.blibli.mta.notification.viewmodel.NotificationNewsAndInfoViewModel"

    /** True once a page has been received. */
    @JvmField
    var isRefreshing = false

    /** The page to request next; a full page of 20 advances it. */
    @JvmField
    var currentPage = 0

    /** Total number of manual notifications the server reports. */
    @JvmField
    var lastUpdateTime = 0

    /** Push ids of stored notifications that are read by now, so their system notification is removed. */
    @JvmField
    val state = MutableLiveData<Int>()

    /** True while the first page of a load is awaited. */
    val isInitialLoad: Boolean
        get() = currentPage == 0

    /** Starts a page load measurement on [platform]. */
    fun dispatchState(platform: AnalyticsPlatform) {
        navigationEvents.setValue(PageLoadMeasurementStart(platform))
    }

    /** Loads the manual notifications from the first page again (opening and pull-to-refresh). */
    fun loadNews() {
        currentPage = 0
        isRefreshing = false
        val observer = dataSource.getManualNotifications(currentPage, PAGE_SIZE)
            .withLoading(this, ErrorDisplayMode.SHIMMER)
            .subscribeWith(NotificationListCallback(this))
        addDisposable(observer)
    }

    /** The total the server reports, as the list's load-more listener (LoadMoreScrollListener2 key 21) reads it. */
    val totalThreshold: Long
        get() = lastUpdateTime.toLong()

    /** Loads the next page (currentPage) of manual notifications: the list's load-more. */
    fun fetchNotifications() {
        val observer = dataSource.getManualNotifications(currentPage, PAGE_SIZE)
            .withLoading(this, ErrorDisplayMode.LOAD_MORE)
            .subscribeWith(NotificationListCallback(this))
        addDisposable(observer)
    }

    /** The stored manual notifications as list items, titles and messages in the app's language. */
    fun getManualNotifications(): LiveData<List<NotificationListUiModel>> =
        dataSource.getStoredNotifications().map { entities ->
            val english = localeProvider.isEnglish()
            entities.orEmpty().filter { it.type == "MANUAL" }.map {
                NotificationListUiModel(
                    it.id,
                    it.type,
                    it.eventCode,
                    it.sentDate,
                    if (english) it.titleEn else it.titleIn,
                    if (english) it.messageEn else it.messageIn,
                    it.imageLink,
                    it.iconLink,
                    it.read,
                    it.appLink,
                    it.type,
                    it.fileDownloadUrl ?: ""
                )
            }
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

package notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.core.LanguageRepository
import app.core.NotificationRepo
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import app.room.dao.ObjectTriple
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import com.midarix.blibli.mta.notification.model.NotificationTypeUiModel
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.notification.NotificationResponse
import retrofit2.Response

/**
 * The General tab of the notification screen: the notification types (with an "ALL" entry first),
 * and the notifications of the selected type, fetched page by page (20 a page) into the local
 * store and handed to the list a page at a time (the list appends each page; a load's first page
 * replaces its rows); a stored change (a notification read, all of them marked read) shows on the
 * rows handed before.
 */
class NotificationGeneralViewModel(
    @JvmField val dataSource: NotificationRepo,
    /** The coroutine dispatchers (I/O, default, main). */
    @JvmField val localStore: ObjectTriple,
    @JvmField val localeProvider: LanguageRepository
) : BaseViewModel() {

    override val logTag: String
        get() = "com.midarix.blibli.mta.notification.viewmodel.NotificationGeneralViewModel"

    /** True once a page has been received; the next page then closes the refresh measurements first. */
    @JvmField
    var isRefreshing = false

    /** True while the last page received may be followed by another. */
    @JvmField
    var hasMorePages = false

    /** The page to request next; a full page of 20 advances it. */
    @JvmField
    var currentPage = 0

    /** Total number of notifications the server reports for the selected type. */
    @JvmField
    var lastUpdateTime = 0

    /** Push ids of stored notifications that are read by now, so their system notification is removed. */
    @JvmField
    val emptyState = MutableLiveData<Int>()

    /** The wording of each notification type by language ("en", "in"), as the server sends it. */
    @JvmField
    val typeLabels = HashMap<String, Map<String, String>?>()

    /** The notification types to filter by, "ALL" first. */
    @JvmField
    val itemsLiveData = MutableLiveData<List<NotificationTypeUiModel>>()

    /** The type selected, "ALL" for every type. */
    var selectedType = "ALL"
        private set

    /** True when a further page failed to load. */
    val loadMoreError = MutableLiveData<Boolean>()

    /** Set when a load ends, whatever its result. */
    val notificationResult = MutableLiveData<Boolean>()

    /** Set once the first page of a load has arrived. */
    val stopTrackerEvent = MutableLiveData<OneTimeEvent<Boolean>>()

    /** Set when a load failed. */
    val failTrackerEvent = MutableLiveData<OneTimeEvent<Boolean>>()

    /** Page load performance is reported while the first page of the selected type loads. */
    var shouldReportPerformance = true
        private set

    private val storedNotifications: LiveData<List<NotificationEntity>> = dataSource.getStoredNotifications()

    /** The rows handed to the list since the load began, by id (the list keeps them: a page hands only rows not handed before). */
    private val handedRows = HashMap<String, NotificationListUiModel>()

    /** The first page of the load that [setSelectedType] started: the list shows it in place of the rows it held. */
    var firstPage: List<NotificationListUiModel>? = null
        private set

    private val listMediator = MediatorLiveData<List<NotificationListUiModel>>().apply {
        addSource(storedNotifications) { entities -> entities.orEmpty().forEach { handedRows[it.id]?.read = it.read } }
    }

    /** Each page of the selected type's notifications, as list items in the app's language. */
    val notificationList: LiveData<List<NotificationListUiModel>> = listMediator

    /** Starts a page load measurement on [platform]. */
    fun setLoadState(platform: AnalyticsPlatform) {
        navigationEvents.setValue(PageLoadMeasurementStart(platform))
    }

    /** Ends the page load measurement on [platform]. */
    fun setRefreshState(platform: AnalyticsPlatform) {
        navigationEvents.setValue(PageLoadMeasurementEnd(platform))
    }

    /**
     * Loads the notification types; the list starts with an "ALL" entry labelled [allLabel].
     */
    fun loadNotifications(allLabel: String) {
        val observer = dataSource.getNotificationTypes()
            .withLoading(this, ErrorDisplayMode.SHIMMER)
            // The answered types start the list, of the type selected ("ALL" at first).
            .doOnComplete { if (itemsLiveData.value != null) setSelectedType(selectedType) }
            .subscribeWith(NotificationTypeCallback(this, allLabel))
        addDisposable(observer)
    }

    /** Shows the notifications of [type] ("ALL" for every type), loading them from the first page. */
    fun setSelectedType(type: String) {
        selectedType = type
        currentPage = 0
        hasMorePages = false
        isRefreshing = false
        shouldReportPerformance = true
        handedRows.clear()
        val observer = dataSource.getNotifications(type, currentPage, PAGE_SIZE)
            .withLoading(this, ErrorDisplayMode.SHIMMER)
            .doOnNext { handPage(it) }
            .doOnNext { stopTrackerEvent.value = OneTimeEvent(true) }
            .doOnError { failTrackerEvent.value = OneTimeEvent(true) }
            .doFinally { notificationResult.value = true }
            .subscribeWith(NotificationActionCallback(this, 1))
        addDisposable(observer)
    }

    /** Loads the next page (currentPage) of the selected type: the list's load-more (ScrollPaginationListener). */
    fun loadMore() {
        val observer = dataSource.getNotifications(selectedType, currentPage, PAGE_SIZE)
            .withLoading(this, ErrorDisplayMode.LOAD_MORE)
            .doOnNext { handPage(it) }
            .doOnError { loadMoreError.value = true }
            .doFinally { notificationResult.value = true }
            .subscribeWith(NotificationActionCallback(this, 1))
        addDisposable(observer)
    }

    /**
     * Hands the answered page's notifications of the selected type that the list does not show yet; the first page of a
     * load is handed even when empty, as the list's rows.
     */
    private fun handPage(response: Response<GdnRestListResponse<NotificationResponse>>) {
        val first = handedRows.isEmpty()
        val english = localeProvider.isEnglish()
        val language = if (english) "en" else "in"
        val page = response.body()?.content.orEmpty()
            .filter { it.type != "MANUAL" && (selectedType == "ALL" || it.type == selectedType) }
            .map {
                NotificationListUiModel(
                    it.id.orEmpty(),
                    typeLabels[it.type.orEmpty()]?.get(language) ?: it.type.orEmpty(),
                    it.eventCode.orEmpty(),
                    it.sentDate ?: 0L,
                    it.title?.get(language).orEmpty(),
                    it.message?.get(language).orEmpty(),
                    it.imageLink,
                    it.icon.orEmpty(),
                    it.read ?: false,
                    it.appLink.orEmpty(),
                    it.type.orEmpty(),
                    it.fileDownloadUrl.orEmpty()
                )
            }
            .filter { handedRows.putIfAbsent(it.id, it) == null }
        if (first) firstPage = page
        if (page.isNotEmpty() || first) listMediator.value = page
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

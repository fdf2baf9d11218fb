/*
 * Holds the promo calendar shown on the sync screen in calendarLiveData and updates it from the
 * calendar repositories. syncCalendar looks up saved calendar events whose description starts with
 * the promo code and sorts them into found or conflicting. It writes those flags into the LiveData
 * and may start launchAutoSync, which reads the calendar back from that LiveData. Every action
 * that shows loading sends a Loading(true) and Loading(false) pair through messages.
 * markCalendarFalse and updateAutoSync also read the current LiveData value, so all of these need
 * a calendar already set there.
 */
package profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.SellerCalendar as CalendarEventRepository
import calendarevent.isExistingEventModel
import calendarevent.isGeneralEventModel
import calendarevent.isOneDayEventModel
import calendarevent.isSyncedEvent
import calendarsync.addToCalendar
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.calendar.GetQuery
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarModel
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel
import com.midarix.blibli.mta.lib.model.sharedpreference.PromoCalendarAutoSync
import app.room.dao.ObjectTriple
import app.util4.toBooleanOrFalse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.SessionPreferences
import promocalendar.PromoCalendarRepository as PromoCalendarHelper
import task.CalendarRepository
import app.model.status.ApiError
import app.model.status.Loading

class PromoCalendarSyncViewModel(
    private val promoRepository: PromoCalendarHelper,
    private val calendarRepository: CalendarRepository,
    private val dispatchers: ObjectTriple,
    private val autoSyncRepository: SessionPreferences,
    private val eventRepository: CalendarEventRepository
) : BaseViewModel() {

    /**
     * Set only when checkCalendarEvents finds saved events while calendarLiveData is still null;
     * later updates go to the LiveData alone.
     */
    var currentCalendar = null as PromoCalendarUiModel?
        private set
    val calendarLiveData = MutableLiveData<PromoCalendarUiModel?>()

    /** The calendar shown, under the name the sync screen reads it by. */
    val open: MutableLiveData<PromoCalendarUiModel?> get() = calendarLiveData
    override val logTag: String get() =
        "com.midarix.blibli.mta.root.module.promotion.viewmodel.PromoCalendarSyncViewModel"

    /**
     * Marks the promo code as edited in calendarRepository and republishes the calendar with edit
     * = true; with no calendar, only the loading pair is sent.
     */
    fun markCalendarFalse() {
        viewModelScope.launch {
            messages.value = Loading(true)
            val promoCalendarUiModel = calendarLiveData.value
            promoCalendarUiModel?.let {
                val promoCode = it.promoCode
                calendarRepository.markPromoCalendarEdited(promoCode)

                calendarLiveData.value = it.copy(edit = true)
            }
            messages.value = Loading(false)
        }
    }

    fun syncCalendar(calendar: PromoCalendarUiModel) {
        viewModelScope.launch {
            messages.value = Loading(true)
            checkCalendarEvents(calendar)
            messages.value = Loading(false)
        }
    }

    /**
     * When isAutoSync is true, the add result is ignored and neither the LiveData nor the
     * auto-sync setting changes. When it is false, success marks successAdd and saves auto-sync as
     * on, and failure marks it false and sends ApiError.
     */
    fun launchAutoSync(isAutoSync: Boolean) {
        viewModelScope.launch {
            // With no calendar loaded this returns before Loading(true) is set.
            val calendar = calendarLiveData.value ?: return@launch
            messages.value = Loading(true)
            val response = promoRepository.addToCalendar(
                PromoCalendarModel(
                    promoType = calendar.promoType,
                    promoCode = calendar.promoCode,
                    title = calendar.title,
                    startDate = calendar.startDate,
                    endDate = calendar.endDate,
                    addStartEndEvent = calendar.startEndReminder,
                    addOneDayBeforeEndEvent = calendar.oneDayBeforeEndReminder,
                    addTwoDaysBeforeEndEvent = calendar.twoDayBeforeEndReminder
                )
            )
            messages.value = Loading(false)
            if (isAutoSync) return@launch
            if (response) {
                calendarLiveData.value = calendar.copy(successAdd = true)
                updateAutoSync(true)
            } else {
                calendarLiveData.value = calendar.copy(successAdd = false)
                messages.value = ApiError()
            }
        }
    }

    /**
     * Returns false when no calendar is set or its edit flag is null.
     */
    fun isEditMode(): Boolean = calendarLiveData.value?.edit.toBooleanOrFalse()

    /**
     * Saves the setting only when a calendar is set, came from the creation flow and has
     * applyToAll; the saved value pairs state with the three reminder flags.
     */
    fun updateAutoSync(state: Boolean) {
        val promoCalendarUiModel = calendarLiveData.value ?: return
        if (promoCalendarUiModel.fromCreationFlow.not()) return

        if (promoCalendarUiModel.applyToAll) {
            val promoCalendarAutoSync = PromoCalendarAutoSync(
                state,
                promoCalendarUiModel.startEndReminder,
                promoCalendarUiModel.oneDayBeforeEndReminder,
                promoCalendarUiModel.twoDayBeforeEndReminder
            )
            autoSyncRepository.savePromoCalendarAutoSync(promoCalendarAutoSync)
        }
    }

    /**
     * Sets the flags inside the withContext block and reads them after it returns. The block's
     * Boolean tells whether any saved events matched.
     */
    private suspend fun checkCalendarEvents(calendar: PromoCalendarUiModel) {
        var isEventFoundOnCalendar = false
        var isOneDayEventConflictOnCalendar = false
        var isRegularEventConflictOnCalendar = false
        var needSync = false

        val hasSavedEvents = withContext(dispatchers.getSecondaryValue()) {
            // The pattern matches descriptions that begin with the code in parentheses; for promo
            // code ABC, "(ABC)%" matches "(ABC) Promo ends".
            val savedEvents =
                eventRepository.queryEvents(
                    GetQuery(
                        selection = "description LIKE ?",
                        arguments = listOf("(${calendar.promoCode})%")
                    )
                )
            // No saved events for this promo yet
            if (savedEvents.isEmpty()) {
                val autoSync = autoSyncRepository.getPromoCalendarAutoSync()
                // The option is offered when no auto-sync setting is stored or the stored one is
                // off; otherwise it is false.
                val showAutoSyncOption = if (autoSync == null || !autoSync.on) {
                    val currentAutoSync = autoSyncRepository.getPromoCalendarAutoSync()
                    currentAutoSync == null || !currentAutoSync.on
                } else {
                    false
                }
                // postValue may be called from any thread, unlike setting value. isLoaded is left
                // unchanged on this path.
                calendarLiveData.postValue(
                    calendar.copy(showAutoSyncOption = showAutoSyncOption)
                )
                return@withContext false
            }

            for (savedEvent in savedEvents) {
                with(savedEvent) {
                    // The checks run in this order, so an event that passes more than one check
                    // counts only under the first.
                    if (
                        isSyncedEvent() || isExistingEventModel()
                    ) {
                        isEventFoundOnCalendar = true
                    } else if (isOneDayEventModel()) {
                        isOneDayEventConflictOnCalendar = true
                    } else if (isGeneralEventModel()) {
                        isRegularEventConflictOnCalendar = true
                    }
                }
            }
            // Conflicting events of short promos are cleared and synced again
            if (calendar.isOneDayPromo() && (isRegularEventConflictOnCalendar || isOneDayEventConflictOnCalendar)) {
                // Example: for a one-day promo with one general event, hasGeneralEvent ends false
                // and needSync true. For a two-day promo, only a general conflict is cleared; a
                // one-day conflict stays reported.
                if (isRegularEventConflictOnCalendar) isRegularEventConflictOnCalendar = false
                if (isOneDayEventConflictOnCalendar) isOneDayEventConflictOnCalendar = false
                needSync = true
            } else if (calendar.isTwoDaysPromo() && isRegularEventConflictOnCalendar) {
                isRegularEventConflictOnCalendar = false
                needSync = true
            }
            true
        }

        // The flags go into the current LiveData value when there is one, which keeps its other
        // fields. Otherwise they go into the passed calendar. Either way, showAutoSyncOption
        // becomes false.
        if (hasSavedEvents) {
            val currentValue = calendarLiveData.value
            if (currentValue != null)
                calendarLiveData.value = currentValue.copy(
                    isLoaded = true,
                    hasExistingEvent = isEventFoundOnCalendar,
                    hasOneDayEvent = isOneDayEventConflictOnCalendar,
                    hasGeneralEvent = isRegularEventConflictOnCalendar,
                    showAutoSyncOption = false
                )
            else {
                currentCalendar = calendar.copy(
                    isLoaded = true,
                    hasExistingEvent = isEventFoundOnCalendar,
                    hasOneDayEvent = isOneDayEventConflictOnCalendar,
                    hasGeneralEvent = isRegularEventConflictOnCalendar,
                    showAutoSyncOption = false
                )
                calendarLiveData.value = currentCalendar
            }
            // Runs after the LiveData update, because launchAutoSync reads the calendar from it.
            if (needSync) launchAutoSync(true)
        }
    }
}

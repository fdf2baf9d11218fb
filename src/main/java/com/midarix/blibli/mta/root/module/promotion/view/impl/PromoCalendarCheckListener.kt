/*
 * Handles checkbox changes on the promo calendar sync screen, and the constructor's action number
 * picks which reminder settings in the view model's calendarLiveData change. Each branch reads the
 * current value and writes back a copy with new flags. A branch does nothing when the value is
 * null. Action 0 also sends a tracking event built from the login session before it updates
 * applyToAll.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl

import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity

class PromoCalendarCheckListener(
    private val activity: PromoCalendarSyncActivity,
    private val action: Int
) : Function2<GdnCheckbox, Boolean, Unit> {
    @Override
    override fun invoke(checkbox: GdnCheckbox, isChecked: Boolean) {
        when (action) {
            0 -> {
                // The checked state becomes 1 or 0, so the tracking event's relatedPromoCode
                // parameter carries the text "1" or "0".
                val checkedValue = if (isChecked) 1 else 0
                val userId = activity.loginSessionRepository.userId
                val screenName = activity.screenName
                val email = activity.loginSessionRepository.userUsername
                val checkedLabel = checkedValue.toString()
                val trackerModel = TrackerModel(
                    eventName = "buttonIconClick",
                    partnersUserId = userId,
                    businessPartnerCode = activity.loginSessionRepository.businessPartnerCode,
                    screenName = screenName,
                    label = "Auto add",
                    customParams = listOf("email" to email.toString(), "relatedPromoCode" to checkedLabel.toString())
                )
                NotificationHelper.sendTrackerModel(activity, trackerModel)
                val calendarLiveData = activity.viewModel.calendarLiveData
                val value2 = calendarLiveData.value
                value2?.let {
                    // applyToAll is true only when the box is checked, because checkedValue is 1
                    // only then.
                    calendarLiveData.value = it.copy(applyToAll = checkedValue != 0)
                }
            }
            1 -> {
                val calendarLiveData = activity.viewModel.calendarLiveData
                val value = calendarLiveData.value
                value?.let {
                    // Action 1 copies the box state straight into startEndReminder and leaves the
                    // other fields as they were.
                    calendarLiveData.value = it.copy(startEndReminder = isChecked)
                }
            }
            2 -> {
                val calendarLiveData = activity.viewModel.calendarLiveData
                val value = calendarLiveData.value
                value?.let {
                    // For a two-day promo the one-day flag follows the box and the two-day flag is
                    // forced off, whatever the box state.
                    if (it.isTwoDaysPromo()) {
                        calendarLiveData.value = it.copy(oneDayBeforeEndReminder = isChecked, twoDayBeforeEndReminder = false)
                    } else {
                        // Unchecking here clears twoDayBeforeEndReminder again, so the two flags always
                        // move together.
                        calendarLiveData.value = it.copy(oneDayBeforeEndReminder = isChecked, twoDayBeforeEndReminder = isChecked)
                    }
                }
            }
            // Action 3 changes only the one-day flag; any action above 3 or below 0 falls to the
            // else branch, which changes only the two-day flag.
            3 -> {
                val calendarLiveData = activity.viewModel.calendarLiveData
                val value = calendarLiveData.value
                value?.let {
                    calendarLiveData.value = it.copy(oneDayBeforeEndReminder = isChecked)
                }
            }
            else -> {
                val calendarLiveData = activity.viewModel.calendarLiveData
                val value = calendarLiveData.value
                value?.let {
                    calendarLiveData.value = it.copy(twoDayBeforeEndReminder = isChecked)
                }
            }
        }
    }
}

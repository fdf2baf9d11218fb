/*
 * Holds one promotion's code, title, millisecond start and end, and the reminder flags chosen for
 * it. From the whole hours between start and end it decides whether the one-day and two-day
 * before-end reminders are allowed, with each private range check feeding one public validity
 * method.
 */
package com.midarix.blibli.mta.lib.model.calendar

import java.util.concurrent.TimeUnit

data class PromoCalendarModel(
    val promoType: String,
    val promoCode: String,
    val title: String,
    val startDate: Long,
    val endDate: Long,
    val addStartEndEvent: Boolean = false,
    val addOneDayBeforeEndEvent: Boolean = false,
    val addTwoDaysBeforeEndEvent: Boolean = false
) {
    companion object {
        const val ONE_DAY_MINIMUM_HOUR_DIFF = 0
        const val ONE_DAY_MAXIMUM_HOUR_DIFF = 47
        const val TWO_DAYS_MAXIMUM_HOUR_DIFF = 71
    }

    private fun isOneDayPromo(): Boolean {
        return TimeUnit.MILLISECONDS.toHours(endDate - startDate).toInt() in
                ONE_DAY_MINIMUM_HOUR_DIFF until ONE_DAY_MAXIMUM_HOUR_DIFF + 1
    }

    private fun isTwoDaysPromo(): Boolean {
        // Unlike the one-day check this has no lower bound, so a negative span also counts; 50
        // hours is at most 71, so the two-day reminder is refused.
        return TimeUnit.MILLISECONDS.toHours(endDate - startDate).toInt() <=
                TWO_DAYS_MAXIMUM_HOUR_DIFF
    }

    fun isValidToAddOneDayBeforeEnd(): Boolean {
        return !isOneDayPromo()
    }

    fun isValidToAddTwoDaysBeforeEnd(): Boolean {
        return !isTwoDaysPromo()
    }
}

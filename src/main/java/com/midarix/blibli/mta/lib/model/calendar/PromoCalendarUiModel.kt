/*
 * Carries a promotion's calendar screen state (reminder choices, add and delete outcomes,
 * apply-to-all flags and the post-check results) and passes it between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order. The five trailing post-check fields are never written, so a restored copy gets their
 * defaults. The remaining helpers sort the promo's length in whole hours and derive tracking and
 * visibility flags from the booleans.
 */
package com.midarix.blibli.mta.lib.model.calendar

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit

data class PromoCalendarUiModel(
    val promoType: String,
    val promoCode: String,
    val title: String,
    val startDate: Long,
    val endDate: Long,
    val edit: Boolean = false,
    val startEndReminder: Boolean = false,
    val oneDayBeforeEndReminder: Boolean = false,
    val twoDayBeforeEndReminder: Boolean = false,
    val successAdd: Boolean? = null,
    val successDelete: Boolean? = null,
    val applyToAllVisible: Boolean = false,
    val applyToAll: Boolean = false,
    val fromCreationFlow: Boolean = false,
    val firstOpenScreenTracked: Boolean = false,
    // The sync screen's state after its calendar check (not parcelled: worked out again on load).
    val isLoaded: Boolean = false,
    val hasExistingEvent: Boolean = false,
    val hasOneDayEvent: Boolean = false,
    val hasGeneralEvent: Boolean = false,
    val showAutoSyncOption: Boolean = false
): Parcelable {
    class Creator : Parcelable.Creator<PromoCalendarUiModel> {
        override fun createFromParcel(parcel: Parcel): PromoCalendarUiModel {
            // Reads values in exactly the order writeToParcel wrote them, and any reordering
            // shifts every later field. Each nullable outcome reads a presence int first: 0 gives
            // null, otherwise a second int holds the value.
            return PromoCalendarUiModel(
                promoType = parcel.readString()!!,
                promoCode = parcel.readString()!!,
                title = parcel.readString()!!,
                startDate = parcel.readLong(),
                endDate = parcel.readLong(),
                edit = parcel.readInt() != 0,
                startEndReminder = parcel.readInt() != 0,
                oneDayBeforeEndReminder = parcel.readInt() != 0,
                twoDayBeforeEndReminder = parcel.readInt() != 0,
                successAdd = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                successDelete = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                applyToAllVisible = parcel.readInt() != 0,
                applyToAll = parcel.readInt() != 0,
                fromCreationFlow = parcel.readInt() != 0,
                firstOpenScreenTracked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PromoCalendarUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promoType)
        dest.writeString(promoCode)
        dest.writeString(title)
        dest.writeLong(startDate)
        dest.writeLong(endDate)
        dest.writeInt(if (edit) 1 else 0)
        dest.writeInt(if (startEndReminder) 1 else 0)
        dest.writeInt(if (oneDayBeforeEndReminder) 1 else 0)
        dest.writeInt(if (twoDayBeforeEndReminder) 1 else 0)
        // Null writes a single 0; a value writes 1 and then 1 or 0, so null, true and false go out
        // as (0), (1,1) and (1,0), matching the reader's one or two reads.
        if (successAdd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (successAdd) 1 else 0)
        }
        if (successDelete == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (successDelete) 1 else 0)
        }
        dest.writeInt(if (applyToAllVisible) 1 else 0)
        dest.writeInt(if (applyToAll) 1 else 0)
        dest.writeInt(if (fromCreationFlow) 1 else 0)
        dest.writeInt(if (firstOpenScreenTracked) 1 else 0)
    }

    companion object {
        const val ONE_DAY_MINIMUM_HOUR_DIFF = 0
        const val ONE_DAY_MAXIMUM_HOUR_DIFF = 47
        const val TWO_DAYS_MINIMUM_HOUR_DIFF = 48
        const val TWO_DAYS_MAXIMUM_HOUR_DIFF = 71

        @JvmField
        val CREATOR: Parcelable.Creator<PromoCalendarUiModel> = Creator()
    }

    /**
     * The span is cut down to whole hours, so 47h59m counts as 47 and is one-day, while exactly 48
     * hours is not; negative spans never match.
     */
    fun isOneDayPromo(): Boolean {
        return TimeUnit.MILLISECONDS.toHours(endDate - startDate).toInt() in
                ONE_DAY_MINIMUM_HOUR_DIFF until ONE_DAY_MAXIMUM_HOUR_DIFF + 1
    }

    /**
     * Covers 48 through 71 whole hours, so it never overlaps isOneDayPromo; 60 hours is two-day,
     * and 72 is neither.
     */
    fun isTwoDaysPromo(): Boolean {
        return TimeUnit.MILLISECONDS.toHours(endDate - startDate).toInt() in
                TWO_DAYS_MINIMUM_HOUR_DIFF until TWO_DAYS_MAXIMUM_HOUR_DIFF + 1
    }

    fun getScreenName(): String {
        return if (edit) "Edit Promotion Calendar Page" else "Add Promotion Calendar Page"
    }

    /**
     * Both flags must be set, so an apply-to-all option is offered only when the screen came from
     * the creation flow.
     */
    fun isAutoSyncVisible(): Boolean {
        return applyToAllVisible && fromCreationFlow
    }

    fun isBeforeEndReminder(): Boolean = oneDayBeforeEndReminder || twoDayBeforeEndReminder

    /**
     * True only when all three reminder flags are off; applyToAll and the outcome fields play no
     * part.
     */
    fun isNoReminderSelected(): Boolean {
        return !startEndReminder && !oneDayBeforeEndReminder && !twoDayBeforeEndReminder
    }
}

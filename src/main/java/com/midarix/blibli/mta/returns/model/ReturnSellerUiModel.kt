/*
 * Holds a seller's return settings and turns them into display text: a localized title for the
 * return option and a reformatted activation date. Its Parcelable code writes and reads the fields
 * in one fixed order, with a presence flag before the nullable counter, so both sides must change
 * together.
 */
package com.midarix.blibli.mta.returns.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.util4.LanguageManager
import com.midarix.blibli.mta.returns.R
import dates.formatDate
import java.text.SimpleDateFormat
import java.util.Locale

data class ReturnSellerUiModel(
    val sellerCode: String? = null,
    val commissionType: String? = null,
    val returnOption: String? = null,
    val returnOptionActiveBy: String? = null,
    val returnOptionUpdateCounter: Int? = null
) : Parcelable {

    @Composable
    fun getReturnOptionFormat(): String {
        // A null option returns empty text at once; any non-null value other than the two known
        // codes gets the not-apply string.
        return when (returnOption ?: return "") {
            "SELLER_RETURN" -> stringResource(R.string.mta_settings_assisted_return_choice_1_title)
            "ASSISTED_RETURN" -> stringResource(R.string.mta_settings_assisted_return_choice_2_title)
            else -> stringResource(R.string.mta_settings_assisted_return_not_apply)
        }
    }

    fun getReturnOptionActiveByFormat(): String {
        val date = returnOptionActiveBy?.let {
            // Expects a yyyy-MM-dd string, which formatDate then renders as dd MMM yyyy in the
            // current language; a null input gives empty text.
            SimpleDateFormat("yyyy-MM-dd", Locale(LanguageManager.getLanguage())).parse(it)
        }
        return date?.formatDate("dd MMM yyyy", LanguageManager.getLanguage()).orEmpty()
    }

    /**
     * Editable only while no update is counted: a null, zero or negative counter allows changes,
     * and 1 or more locks them.
     */
    val isReturnModeEditable: Boolean
        get() = returnOptionUpdateCounter == null || returnOptionUpdateCounter <= 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sellerCode)
            writeString(commissionType)
            writeString(returnOption)
            writeString(returnOptionActiveBy)
            // Presence flag followed by the value when the counter is set
            if (returnOptionUpdateCounter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(returnOptionUpdateCounter)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ReturnSellerUiModel> {

        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ReturnSellerUiModel(
                sellerCode = readString(),
                commissionType = readString(),
                returnOption = readString(),
                returnOptionActiveBy = readString(),
                returnOptionUpdateCounter = if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ReturnSellerUiModel>(size)
    }

    override fun describeContents() = 0
}

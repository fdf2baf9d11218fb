/*
 * Wraps a refund reason as a parcelable dropdown item; a null id or text reaches the dropdown as
 * an empty string.
 */
package com.midarix.blibli.mta.directreturn.model

import android.os.Parcelable
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefundReason(val refundReasonId : String? = null, val refundReasonText : String? = null) : Parcelable, DropDownItemUiModel {

    override val itemId: String
        get() = refundReasonId ?: ""

    override val itemText: String
        get() = refundReasonText ?: ""
}

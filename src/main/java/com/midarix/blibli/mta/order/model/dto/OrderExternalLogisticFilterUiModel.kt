/*
 * Parcelable, immutable pair of a logistic product code and its name, each defaulting to an empty
 * string.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderExternalLogisticFilterUiModel(
    val logisticProductCode: String = "",
    val logisticProductName: String = "",
) : Parcelable

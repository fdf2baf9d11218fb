/*
 * One closed-return row as a LoadableState item; every field defaults to empty text or zero.
 */
package com.midarix.blibli.mta.returns.model

import androidx.annotation.Keep
import base.LoadableState

@Keep
data class ClosedReturnLoadMoreUiModel(
    val date: String = "",
    val returnNo: String = "",
    val productName: String = "",
    val quantity: Int = 0
): LoadableState()

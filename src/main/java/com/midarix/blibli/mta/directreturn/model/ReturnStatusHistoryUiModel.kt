/*
 * One status-history entry: an optional date, a code, and a HistoryStatus that defaults to
 * INACTIVE.
 */
package com.midarix.blibli.mta.directreturn.model

import java.util.Date

data class ReturnStatusHistoryUiModel(val date: Date? = null,
                                      val code: String = "",
                                      val status: HistoryStatus = HistoryStatus.INACTIVE)

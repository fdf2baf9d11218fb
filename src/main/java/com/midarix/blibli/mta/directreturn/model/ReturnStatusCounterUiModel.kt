/*
 * Holds a return status with its count, defaulting to an empty status and zero.
 */
package com.midarix.blibli.mta.directreturn.model

data class ReturnStatusCounterUiModel(val status: String = "", val total: Int = 0)

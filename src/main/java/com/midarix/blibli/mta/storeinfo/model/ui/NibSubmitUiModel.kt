/*
 * Submission result flags; null means unset, which differs from true or false.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

data class NibSubmitUiModel(
    val valid: Boolean? = null,
    val similarWithOtherStore: Boolean? = null
)

/*
 * Flag holder; show defaults to false unless set explicitly.
 */
package com.midarix.blibli.mta.kmp.dashboard.model

data class TwoHdEligibilityModel(
    val show: Boolean = false
)

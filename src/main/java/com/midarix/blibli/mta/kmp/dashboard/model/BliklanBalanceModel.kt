package com.midarix.blibli.mta.kmp.dashboard.model

/**
 * Advertising (bliklan) balance shown on the dashboard card, and whether the advertising menu is
 * active for the store; the card is shown only then.
 */
data class BliklanBalanceModel(
    val balanceAmount: Double? = null,
    val menuActive: Boolean = false
) {
    val show: Boolean
        get() = menuActive
}

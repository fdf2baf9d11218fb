package com.midarix.blibli.mta.kmp.dashboard.model

/** Wallet balance shown on dashboard card */
data class WalletBalanceModel(
    val balanceAmount: Double? = null,
    val show: Boolean = true
)

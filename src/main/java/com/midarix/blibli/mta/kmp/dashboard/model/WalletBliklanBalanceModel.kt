package com.midarix.blibli.mta.kmp.dashboard.model

/** Aggregated wallet + bliklan balance. */
data class WalletBliklanBalanceModel(
    val bliklanBalance: BliklanBalanceModel = BliklanBalanceModel(),
    val walletBalance: WalletBalanceModel = WalletBalanceModel()
)

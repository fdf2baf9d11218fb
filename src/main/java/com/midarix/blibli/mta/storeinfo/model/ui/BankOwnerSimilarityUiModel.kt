/*
 * Holds two similarity flags that both default to false.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

data class BankOwnerSimilarityUiModel(
    val similarBankAccount: Boolean = false,
    val similarBankAccountName: Boolean = false
)

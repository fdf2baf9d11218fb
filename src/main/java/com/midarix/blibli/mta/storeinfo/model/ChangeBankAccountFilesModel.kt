package com.midarix.blibli.mta.storeinfo.model

import Du.C_2

/**
 * Each document file is nullable, so any of them can be absent.
 */
data class ChangeBankAccountFilesModel(
    val oldBankBookFile: C_2?,
    val newBankBookFile: C_2?,
    val oldKtpFile: C_2?,
    val newKtpFile: C_2?,
    val authorityFile: C_2?
)

package com.midarix.blibli.mta.storeinfo.model

import Du.N

/**
 * Each file name is paired with its request body; every field is optional so any file can be left
 * out.
 */
data class ChangeBankAccountFilesCreationModel(
    val oldBankBookFileName: String ?= null,
    val oldBankBookFileRequestBody: N ?= null,
    val newBankBookFileName: String ?= null,
    val newBankBookFileRequestBody: N ?= null,
    val oldKtpFileName: String ?= null,
    val oldKtpFileRequestBody: N ?= null,
    val newKtpFileName: String ?= null,
    val newKtpFileRequestBody: N ?= null,
    val authorityFileName: String ?= null,
    val authorityFileRequestBody: N ?= null
)

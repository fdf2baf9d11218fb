/*
 * Holds optional name and RequestBody pairs for five bank-account change files: old and new bank
 * book, old and new KTP, and authority; every field defaults to null.
 */
package com.midarix.blibli.mta.storeinfo.model

import okhttp3.RequestBody
data class ChangeBankAccountFilesCreationModel(
    val oldBankBookFileName: String ?= null,
    val oldBankBookFileRequestBody: RequestBody ?= null,
    val newBankBookFileName: String ?= null,
    val newBankBookFileRequestBody: RequestBody ?= null,
    val oldKtpFileName: String ?= null,
    val oldKtpFileRequestBody: RequestBody ?= null,
    val newKtpFileName: String ?= null,
    val newKtpFileRequestBody: RequestBody ?= null,
    val authorityFileName: String ?= null,
    val authorityFileRequestBody: RequestBody ?= null
)

/*
 * Groups the same five files as nullable multipart parts, any of which may be absent.
 */
package com.midarix.blibli.mta.storeinfo.model

import okhttp3.MultipartBody

data class ChangeBankAccountFilesModel(
    val oldBankBookFile: MultipartBody.Part?,
    val newBankBookFile: MultipartBody.Part?,
    val oldKtpFile: MultipartBody.Part?,
    val newKtpFile: MultipartBody.Part?,
    val authorityFile: MultipartBody.Part?
)

/*
 * Immutable product submission record made Parcelable by Parcelize, so it can pass through Bundles
 * and Intents.
 */
package com.midarix.blibli.mta.base.root.module.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Both Date defaults take the moment of construction, so unset submission and activation dates
 * read as the current time.
 */
@Parcelize
data class ProductSubmissionParamModel(
    val productSku: String = "",
    val productImagePath: String = "",
    val productName: String = "",
    val brandName: String = "",
    val categoryName: String = "",
    val submissionStatus: String = "",
    val reason: String = "",
    val submissionDate: Date = Date(),
    val activationDate: Date = Date(),
    val submissionInitiator: String = ""
) : Parcelable

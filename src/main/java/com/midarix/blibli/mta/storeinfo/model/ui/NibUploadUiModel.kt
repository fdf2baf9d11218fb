/*
 * Upload result: validity defaults to false, and nibNumber may be null.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

data class NibUploadUiModel(val valid: Boolean = false, val nibNumber: String? = null)

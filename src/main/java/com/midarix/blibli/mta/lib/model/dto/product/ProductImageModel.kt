/*
 * Parcelable product image whose main and selected flags can be changed after it is created.
 */
package com.midarix.blibli.mta.lib.model.dto.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductImageModel (
    val id: String,
    val imageUri: String,
    var mainImage: Boolean,
    var selected: Boolean = false): Parcelable {

    /**
     * URIs that are empty or only whitespace also count as default.
     */
    fun isDefaultImage(): Boolean = imageUri.isBlank()
}

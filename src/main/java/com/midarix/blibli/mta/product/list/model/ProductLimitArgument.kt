/*
 * Carries an uploaded count and a limit, both zero by default, as a Parcelable value.
 */
package com.midarix.blibli.mta.product.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductLimitArgument(
    val uploaded: Int = 0,
    val limit: Int = 0
) : Parcelable

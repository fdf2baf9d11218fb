/*
 * Pairs a drawable resource id with an info text string.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

import androidx.annotation.DrawableRes

data class OrderDetailNoteInfo(
    @DrawableRes
    val icon: Int,
    val infoText: String
)

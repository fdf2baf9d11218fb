/*
 * Describes an empty state: image, title and message as integers, and an optional action.
 */
package com.midarix.blibli.mta.lib.blue3.compose.customview.model

data class EmptyStateScreenModel(
    val drawableId: Int,
    val title: Int,
    val message: Int,
    val emptyStateActionModel: EmptyStateActionModel? = null
)

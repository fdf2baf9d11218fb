/*
 * One tab's index, label, selection flag and index-taking click handler.
 */
package com.midarix.blibli.mta.returns.view.list.model

data class ReturnTabModel(
    val index: Int,
    val selected: Boolean = false,
    val text: String,
    val onClick: (Int) -> Unit
)

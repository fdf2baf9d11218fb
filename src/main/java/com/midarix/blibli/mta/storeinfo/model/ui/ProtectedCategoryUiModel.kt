/*
 * Category name state, defaulting to empty text, extending LoadableState.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

import base.LoadableState

data class ProtectedCategoryUiModel(val categoryName: String = "") : LoadableState()

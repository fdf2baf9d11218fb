/*
 * Holds display data for one product still being processed, with defaults on every field so an
 * empty instance can be built. Two checks on the status field expose its review state.
 */
package com.midarix.blibli.mta.product.list.model

import base.LoadableState
import status.ProductStatus
import java.util.Date

/**
 * Both Date fields default to the moment of construction, so an instance built without them
 * carries the current time, not null.
 */
data class ProductInProcessL3UiModel(
    val name: String = "",
    val imageUrl: String = "",
    val productSku: String = "",
    val productCode: String = "",
    val brand: String = "",
    val categoryName: String = "",
    val faultyImage: Boolean = false,
    val faultyImageReason: String = "",
    val revisionReason: String = "",
    val submissionDate: Date = Date(),
    val submissionDateText: String = "",
    val expectedActivationDate: Date = Date(),
    val expectedToActiveDateText: String = "",
    val state: ProductStatus = ProductStatus.UNKNOWN,
    val productLevel1Id: String = "",
    val createdBy: String = "",
    val isProductAppealed: Boolean = false
): LoadableState() {
    /**
     * Each check compares only state, so UNKNOWN or any other status makes both return false.
     */
    fun isInProgress() = state == ProductStatus.IN_PROGRESS

    fun isNeedRevision() = state == ProductStatus.NEED_CORRECTION
}

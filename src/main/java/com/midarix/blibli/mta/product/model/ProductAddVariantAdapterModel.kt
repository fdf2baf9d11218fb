/*
 * Groups three flags and seven optional callbacks into one immutable value, so that a caller can
 * pass them all as a single argument. Every callback defaults to null, so code that invokes one
 * must use a null-safe call. Because this is a data class, copy can replace individual callbacks
 * while keeping the rest.
 */
package com.midarix.blibli.mta.product.model

import android.view.View
import com.midarix.blibli.mta.shared.product.model.AttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel as AttributeUiModelItem

data class ProductAddVariantAdapterModel(
    val selectedLanguageBahasa: Boolean,
    val warehouseSeller: Boolean,
    val editFlow: Boolean,
    val onColorAttributeAddListener: ((View, String, Int) -> Unit)? = null,
    val onColorAttributeChipDeleteListener: ((Int, String, String) -> Unit)? = null,
    val onAttributeSelectionListener: ((Int, List<*>) -> Unit)? = null,
    val definingAttributeListOnclickSelectionListener: ((Int, AttributeUiModel) -> Unit)? = null,
    val itemAttributeAddListener: ((Int, AttributeUiModelItem) -> Unit)? = null,
    val deleteAttributeListener: ((Int, Int, AttributeUiModelItem, Boolean) -> Unit)? = null,
    val onAttributeSelectedChangeListener: (() -> Unit)? = null
)

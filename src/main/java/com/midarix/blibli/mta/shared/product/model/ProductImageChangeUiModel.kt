/*
 * Compares an original and an edited image list using only their valid images; deletedImages is
 * carried alongside but plays no part in the check.
 */
package com.midarix.blibli.mta.shared.product.model

data class ProductImageChangeUiModel(var value: List<ProductImageUiModel> = emptyList(),
                                     var changedValue: List<ProductImageUiModel> = emptyList(),
                                     var deletedImages: List<ProductImageUiModel> = emptyList()) {

    val isContentChanged: Boolean
        get() {
            // Order is ignored: value [A, B] against changedValue [B, A] is unchanged, while a
            // different count or an image missing from value means changed.
            value.filter { it.isValid }.let { value ->
                changedValue.filter { it.isValid }.let { changedValue ->
                    return value.size != changedValue.size || !value.containsAll(changedValue)
                }
            }
        }
}

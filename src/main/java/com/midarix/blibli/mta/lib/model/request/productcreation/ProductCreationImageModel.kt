/*
 * Describes one image during product creation, with flags marking its role and state.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

data class ProductCreationImageModel(
    var imageName: String?,
    var imageUri: String?,
    var locationPath: String = "",
    var oldImage: Boolean = false,
    var commonImage: Boolean = false,
    var mainImage: Boolean = false,
    var activeLocation: Boolean? = null,
    var deleted: Boolean = false,
    var oldMainImage: Boolean = false
){
    /**
     * Returns an empty string instead of null when imageUri is unset.
     */
    fun getSafeImageUri(): String {
        return imageUri ?: ""
    }
}

/*
 * Holds a product's video URL, a video validity flag and its images, and judges whether the images
 * pass.
 */
package com.midarix.blibli.mta.shared.product.model

data class ProductMediaGalleryUiModel(
    var videoUrl: String = "",
    var images: ProductImageChangeUiModel = ProductImageChangeUiModel(),
    var videoUrlValid: Boolean = false
){
    fun areImagesValid(): Boolean {
        val nonDefaultImages = images.value.filterNot { it.isDefaultImage }
        // Default images are skipped, so a list holding only default images, or no images, fails.
        return if (nonDefaultImages.isEmpty())
            false
        else
            nonDefaultImages.all { it.isValid }
    }
}

/*
 * Bundles a video URL, a nullable image list, a static URL and active and inactive image paths,
 * each with a default value.
 */
package com.midarix.blibli.mta.product.model.param

import com.midarix.blibli.mta.lib.model.response.product.ProductInternalImageResponse

data class MapToProductMediaGalleryParamModel (
        val videoUrl: String = "",
        val commonImages: List<ProductInternalImageResponse>? = null,
        val staticUrl: String = "",
        val imageActivePath: String = "",
        val imageInactivePath: String = "",

)

/*
 * Pairs an image file with its name, product code and active flag.
 */
package com.midarix.blibli.mta.product.model

import java.io.File

data class UploadProductImageModel(
    var imageFileName: String,
    var active: Boolean = false,
    var productCode: String,
    var imageFile: File
)

/*
 * Holds an image's original and edited paths, which setImage resets together.
 */
package com.midarix.blibli.mta.imageeditor.model

data class ImageEditorUiModel(
    var originalImage: String,
    var editedImage: String
) {

    fun setImage(newImage: String) {
        this.originalImage = newImage
        this.editedImage = newImage
    }
}

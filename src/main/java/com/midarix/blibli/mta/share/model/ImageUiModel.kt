package com.midarix.blibli.mta.share.model

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File

/**
 * Both fields are mutable with defaults, so an instance can be built empty; a null imageFile
 * previews as an empty path.
 */
data class ImageUiModel(var selected: Boolean = false, var imageFile: File? = null) {
    /** The image as a drawable when it is held in memory rather than in [imageFile] (the share detail saves it to a file first). */
    var drawable: Drawable? = null

    /** [drawable] when it holds a bitmap, else null. */
    fun getBitmapDrawable(): BitmapDrawable? = drawable as? BitmapDrawable
}

package com.midarix.blibli.mta.share.model

import java.io.File

/**
 * Both fields are mutable with defaults, so an instance can be built empty; a null imageFile
 * previews as an empty path.
 */
data class ImageUiModel(var selected: Boolean = false, var imageFile: File? = null)

/*
 * One page of picked-image items plus the cursor and flag needed to request the following page.
 */
package com.midarix.blibli.mta.imagepicker.instagramgallery.model

import com.midarix.blibli.mta.imagepicker.model.ImagePickerUiModel

data class InstagramMediaModel(
	var images: List<ImagePickerUiModel> = listOf(),
	var nextPageCursor: String? = null,
    var hasNextPage: Boolean = false
)

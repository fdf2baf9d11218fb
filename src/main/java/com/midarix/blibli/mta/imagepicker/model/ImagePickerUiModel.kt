package com.midarix.blibli.mta.imagepicker.model

import base.LoadableState

/**
 * One image in the picker grid. [isImageUri] marks a local content URI (from the device gallery)
 * rather than a remote URL; [isPreviouslySelected] an image chosen before the picker opened;
 * [isChecked] whether it is selected now.
 */
class ImagePickerUiModel(
    val imageUri: String,
    val isPreviouslySelected: Boolean = false,
    val isImageUri: Boolean = false,
    var isChecked: Boolean = false
) : LoadableState()

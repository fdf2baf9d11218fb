package com.midarix.blibli.mta.reportissue.model

import android.net.Uri
import java.io.File

/**
 * A file attached to an issue report, copied into app storage; [size] is in bytes. The model with
 * no file is the "add attachment" placeholder.
 */
data class AttachmentUiModel(
    val file: File? = null,
    val uri: Uri? = null,
    val size: Long = 0L,
    val isVideo: Boolean = false
)

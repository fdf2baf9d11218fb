/*
 * Bundles an optional profile picture id, an online flag and toolbar input.
 */
package app.cylaria.compose

import app.ui.compose4.ToolBarInput

data class ChatToolbarInput(
    val profilePicture: Int?,
    val online: Boolean,
    val dlsToolBarInput: ToolBarInput
)

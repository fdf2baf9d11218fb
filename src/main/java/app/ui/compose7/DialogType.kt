package app.ui.compose7

/**
 * The kind of a bottom-sheet dialog: a plain message, or a question the user confirms or cancels.
 */
enum class DialogType {
    MESSAGE,
    CONFIRM
}

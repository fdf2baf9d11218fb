package app.ui.compose7

/**
 * The plain dialog style: a title, a message and one button, as used for the session and general
 * error dialogs.
 */
object DialogStyle

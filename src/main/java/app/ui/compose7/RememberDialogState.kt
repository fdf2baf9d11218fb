package app.ui.compose7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The screen's [DialogState], kept across recompositions (`val dialogState = rememberDialogState()` in the screens that show a dialog). */
@Composable
fun rememberDialogState(): DialogState = remember { DialogState() }

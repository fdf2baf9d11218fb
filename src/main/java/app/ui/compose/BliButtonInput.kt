package app.ui.compose

/**
 * Button input configuration: what a design-system button shows. A dialog's actions pair one with
 * the action the button runs (FilterDialogState.items).
 *
 * @property text Label text of the button
 * @property buttonType Type variant
 * @property buttonSize Size variant
 */
data class BliButtonInput(
    val text: String = "",
    val buttonType: Int = 0,
    val buttonSize: Int = 0
)

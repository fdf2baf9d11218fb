package app.textfield

/**
 * Kind of a form text field, held in [TextFieldState.status] / [FormState.status]: Default, Error (an invalid value
 * is shown) or Disabled. Callers elsewhere import it as TextFieldKind or TextFieldStateKindEnum.
 */
enum class TextBoxStatus {
    Default,
    Error,
    Disabled
}

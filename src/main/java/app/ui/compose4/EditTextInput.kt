package app.ui.compose4

/** The settings of a design-system text field, as the screens name them. */
typealias EditTextInput = DlsEditTextInput

package app.ui.compose4

/** The toolbar settings of a design-system screen, as the screens name them. */
typealias ToolBarInput = DlsToolBarInput

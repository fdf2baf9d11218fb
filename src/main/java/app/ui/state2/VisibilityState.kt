package app.ui.state2

/** Visibility of the debug screens' menu entry: hidden ([HideState]) or shown ([ShowDebuggable]). */
abstract class VisibilityState

package app.ui.state2

/** State of the debug info screen: loading ([IdleState]) or shown ([ShowInfo]). */
abstract class DebugInfoState

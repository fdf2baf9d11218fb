package app.ui.state2

/** State of the developer menu's remote config list: loading ([ResetConfigs]) or shown ([ShowConfigs]). */
abstract class ConfigState

package app.auth

/** No navigation pending. */
data object NavigationNone : NavigationState

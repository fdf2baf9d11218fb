package app.ui.state2

/**
 * State of the developer menu's feature flag and trunk toggle lists: loading ([ClearFlags]) or
 * shown ([ShowFlags]).
 */
abstract class FeatureFlagState

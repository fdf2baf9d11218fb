package session

/**
 * Hands the start-up presenter one preference store under a common type: the presenter and
 * InAppUpdateSuccessHandler cast [target] back to the store they expect (the in-app update
 * preferences, or a lazily opened SharedPreferences of the crash flags).
 */
class PreferenceHolder(val target: Any)

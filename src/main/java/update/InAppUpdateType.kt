package update

/**
 * The two in-app update flows. [value] is the update type name the remote config uses for the
 * flow; it is also what is stored and tracked for a started update.
 */
enum class InAppUpdateType(val value: String) {
    IMMEDIATE("forceUpdate"),
    FLEXIBLE("inAppUpdate")
}

package contract

/** A screen with its own toolbar title and back button setting. */
interface ScreenNamed {
    /** Toolbar title shown until the screen sets another one. */
    fun getDefaultTitle(): String

    fun shouldShowBackButton(): Boolean
}

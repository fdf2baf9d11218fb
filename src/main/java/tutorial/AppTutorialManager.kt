package tutorial

/**
 * The tutorial (coach mark) on screen now across the app's screens, or null when none is: a screen starts its own
 * tutorial only while this is null (MoreFragment.prepareTutorials).
 */
object AppTutorialManager {
    @JvmStatic
    var currentTutorial: String? = null
}

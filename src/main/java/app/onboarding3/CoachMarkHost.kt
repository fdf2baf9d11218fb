package app.onboarding3

/**
 * Runs a coach mark tour over the anchors registered on screen: [start] shows the first of the
 * given anchors, [next] and [previous] move through them, and [dismiss] ends the tour.
 */
interface CoachMarkHost {
    fun start(vararg keys: Any)
    fun next()
    fun previous()
    fun dismiss()
}

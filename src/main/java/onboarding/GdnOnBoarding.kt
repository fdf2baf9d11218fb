package onboarding

/**
 * An onboarding overlay of the design system; [hasAppeared] is set once it has been shown, so a
 * screen does not show the same tutorial twice.
 */
class GdnOnBoarding {
    var hasAppeared: Boolean = false
}

package app.bubble

/**
 * How a tooltip bubble looks and when it goes away: arrow, shadow, dismissal by a touch inside or
 * outside it, and hiding by itself. [style] is the preset its caller picks (0 the plain look).
 */
class TooltipContent(val style: Int = 0) {

    var isClickable = true
    var cancelable = false
    var closesOnInsideTouch = false
    var closesOnOutsideTouch = false
    var hidesItself = false
    var showsArrow = false
    var showsShadow = false

    fun setDismissible(dismissible: Boolean) {
        cancelable = dismissible
    }

    fun enableArrow() {
        showsArrow = true
    }

    fun enableShadow() {
        showsShadow = true
    }

    fun dismissOnInside() {
        closesOnInsideTouch = true
    }

    fun dismissOnOutside() {
        closesOnOutsideTouch = true
    }

    /** The bubble hides itself a few seconds after it is shown. */
    fun setAutoHide() {
        hidesItself = true
    }

    /** An arrow towards the anchor, closed by a touch outside. */
    fun applyDefaultStyle() {
        showsArrow = true
        closesOnOutsideTouch = true
    }

    fun build(): TooltipContent = this
}

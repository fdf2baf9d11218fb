/*
 * Function wrapper for panel actions: kind 0 clicks the panel, other kinds pass the Int argument
 * to onIndicatorClick.
 */
package app.tour

class TooltipAction(val v: FocusPanelView, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> v.performClick()
            else -> {
                val intValue = o as Int
                v.listener?.onIndicatorClick(intValue)
            }
        }
    }
}

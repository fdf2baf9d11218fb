/*
 * Function object mapping a ViewParent to that parent's own parent.
 */
package app.accessibility

import android.view.ViewParent

object ViewParentGetter : (ViewParent) -> Any? {
    override fun invoke(viewParent: ViewParent): Any? {
        return viewParent.parent
    }
}

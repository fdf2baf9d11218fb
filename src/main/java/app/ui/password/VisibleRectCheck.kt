/*
 * After 700 ms, reads the view's global visible rect into scrolledComponentRect, and hides the
 * popup when the rect's top is at or above zero.
 */
package app.ui.password

import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import kotlinx.coroutines.delay

internal class VisibleRectCheck(private val view: ChangePasswordView) {
    suspend fun check() {
        delay(700L)
        view.getGlobalVisibleRect(view.scrolledComponentRect)
        if (view.scrolledComponentRect.top <= 0) {
            view.hidePopup()
        }
    }
}

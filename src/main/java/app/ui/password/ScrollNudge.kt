/*
 * After 100 ms, scrolls the password view's root LinearLayout down one pixel and back, which
 * leaves the scroll position where it was.
 */
package app.ui.password

import android.widget.LinearLayout
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import kotlinx.coroutines.delay

internal class ScrollNudge(private val view: ChangePasswordView) {
    suspend fun nudge() {
        delay(100L)
        (view.binding.root as LinearLayout).scrollBy(0, 1)
        (view.binding.root as LinearLayout).scrollBy(0, -1)
    }
}

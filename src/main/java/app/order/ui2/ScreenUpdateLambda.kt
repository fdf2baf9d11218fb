/*
 * Recomposition restart lambda that reruns one of two composables with a stored Boolean,
 * forwarding the flags saved at creation; the incoming changed argument is not used.
 */
package app.order.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.Analytics
import kotlin.jvm.internal.m_2

class ScreenUpdateLambda(
    private val changedFlags: Int,
    private val screenUpdateType: Int,
    private val screenState: Boolean
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is forced on before updating, so saved flags of 6 become 7.
        val combinedChangedFlags = updateChangedFlags(changedFlags or 1)
        when (screenUpdateType) {
            0 -> Analytics.ToggleContent(screenState, composer, combinedChangedFlags)
            else -> m_2.H(screenState, composer, combinedChangedFlags)
        }
    }
}

/*
 * Re-runs one row composable with the stored modifier and visibility flag each time Compose
 * restarts the group.
 */
package order.list.ui

import analytics.cloudbridge.ComposeAndPushHelper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.navigation.NotificationSettingsNavigator
import kotlin.jvm.internal.m_2

/**
 * Restart lambda that re-invokes one of several composables, selected by [caseIndex].
 */
class ComposeLambda(
    val modifier: Modifier,
    val isVisible: Boolean,
    val changedBits: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // Bit 0 is set on the flags stored at creation before they are normalised, and the
        // incoming p2 is ignored, so every restart starts from those same flags.
        val changed = updateChangedFlags(changedBits or 1)
        when (caseIndex) {
            0 -> NotificationSettingsNavigator.showDlsIconRow(modifier, isVisible, composer, changed)
            1 -> ComposeAndPushHelper.showDlsRow(modifier, isVisible, composer, changed)
            // Index 2 and every other unmatched value reach the same m_2.z call.
            2 -> m_2.z(modifier, isVisible, composer, changed)
            else -> m_2.z(modifier, isVisible, composer, changed)
        }
    }
}

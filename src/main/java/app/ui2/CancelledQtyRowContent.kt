/*
 * Draws one row of the cancelled-quantity view as a composable lambda: a positive cancelledQty is
 * shown as tagged text, zero or less as an empty placeholder, and the details for the quantity and
 * index are then drawn whichever branch ran.
 */
package app.ui2

import colors.DlsColors
import composer.UiComposer
import composer.UiComposerImpl
import app.dls.DlsAttributeStore
import kotlin.jvm.internal.m_2
import layout.ComposeState
import modifier.ModifierCompanion
import modifierext.ModifierExtensions
import app.returns.ReturnComposeUtils
import text.TextComposables
import app.async.DesignTokens

class CancelledQtyRowContent(
    @JvmField val cancelledQty: Int,
    @JvmField val index: Int,
    @JvmField val content: () -> Unit
) : (ComposeState, UiComposer, Int) -> Unit {
    override fun invoke(scope: ComposeState, composer: UiComposer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Each branch sits in its own replace group with its own key, so when the quantity
            // crosses zero, for example from 2 to 0, the composer swaps the text for the
            // placeholder instead of reusing its slots.
            if (cancelledQty > 0) {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(1197259764)
                // The test tag lets UI tests find the quantity text.
                val modifier = ModifierExtensions.testTag(ModifierCompanion.instance, "tv_cancelled_qty")
                val style = DesignTokens.instance.textStyle
                TextComposables.text(
                    cancelledQty.toString(), modifier, DlsColors.dlsColorFor(DlsAttributeStore.dlsAttribute),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                    65528
                )
                composerImpl.endGroup(false)
            } else {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(1197488916)
                ReturnComposeUtils.emptyCancelledQty(composerImpl, 0)
                composerImpl.endGroup(false)
            }
            ReturnComposeUtils.cancelledQtyDetails(cancelledQty, index, composer, 0)
            m_2.P(0, 5, null, content, composer, false)
        }
    }
}

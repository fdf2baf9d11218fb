/*
 * Emits themed content for one of two modes. Mode 0 builds a layout node by hand: start the
 * reusable node, then create or reuse it, set measure policy, composition locals, key hash and
 * modifier, emit ContentSingletons.content as children, and end the node. Mode 1 reads a value
 * from LocalTypography and hands it, with a mode 0 instance of this class, to V2_2.a.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import conversions.TokenConverters
import r0.V2_2
import r0.W2_2
import androidx.compose.material.LocalTypography
import singletons.ContentSingletons
import app.dls.DlsAttributeStore
import app.async.DesignTokens

/**
 * Mode 0 shows the shared content in a padded box with the theme background;
 * mode 1 wraps a mode 0 instance with a text style taken from a composition local.
 */
internal class ThemedContent(
    private val modifier: Modifier,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit =
        when (mode) {
            0 -> {
                // Work runs unless the low two bits of changed equal 2 while the composer is
                // skipping. In that case the group is skipped.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The box gets inner padding first and the background second, so the
                    // background fills the padded area.
                    val base = androidx.compose.foundation.layout.a_2.l(modifier, DesignTokens.innerPadding())
                    val attr = DlsAttributeStore.dlsAttribute
                    val colors = DesignTokens.backgroundToken(attr)
                    val decorated = base.background(TokenConverters.toColor(colors?.color()), RectangleShape)
                    // Box layout node, built by hand
                    val rowMeasure = e0.q_2.e(Alignment.TopStart, false)
                    val density = composer.compoundKeyHash
                    val local = composer.currentCompositionLocalMap
                    val mergedModifier = K0.a_2.e(decorated, composer)
                    val applier = ComposeUiNode.Constructor
                    // The node must be created while inserting, or reused otherwise, before any
                    // setter call. The children must be emitted before endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    x0.d_2.T(ComposeUiNode.SetMeasurePolicy, rowMeasure, composer)
                    x0.d_2.T(ComposeUiNode.SetResolvedCompositionLocals, local, composer)
                    val reuseOp = ComposeUiNode.SetCompositeKeyHash
                    // The key-hash step runs when inserting, or when the remembered value differs
                    // from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != density) {
                        startMovableGroup(density, composer, density, reuseOp)
                    }
                    x0.d_2.T(ComposeUiNode.SetModifier, mergedModifier, composer)
                    ContentSingletons.content.invoke(composer, 0)
                    composer.endNode()
                    Unit
                } else {
                    composer.skipToGroupEnd()
                    Unit
                }
            }
            else -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val vector = (composer.consume(LocalTypography) as W2_2).j
                    // The mode 0 instance shares this modifier and is wrapped by F0.f_2.d under a
                    // fixed key before being passed with the typography value's j member.
                    V2_2.a(vector, F0.f_2.d(1484776383, ThemedContent(modifier, 0), composer), composer, 48)
                    Unit
                } else {
                    composer.skipToGroupEnd()
                    Unit
                }
            }
        }
}

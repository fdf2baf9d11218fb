/*
 * Supplies icon content for a composable slot through two shared instances. Selector 0 draws
 * nothing and only honours a skip request. Any other selector draws a medium travel icon that is
 * aligned and sized by shared tokens and tinted from the DLS attribute store.
 */
package app.ui.callbacks

import A.DesignTokens
import E5.DlsAttributeStore
import K0.Alignment
import K0.ModifierCompanion
import L5.StyleTokens
import androidx.compose.foundation.layout.c_2
import mu.PainterResources
import r0.Icons
import androidx.compose.runtime.Composer
import x0.ComposerImpl

class SimpleIconContent(
    val selector: Int
): Function2<Composer, Int, Unit> {

    /**
     * The selector is the only field, so these two instances can be reused wherever the content is
     * needed.
     */
    companion object {
        val noOpContent = SimpleIconContent(0)
        val defaultContent = SimpleIconContent(1)
    }

    override fun invoke(composer: Composer, flag: Int) {
        when (selector) {
            0 -> {
                // Nothing is emitted either way. The skip call runs only when the low two bits are
                // 2 and the composer is skipping.
                if ((flag and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            else -> {
                if ((flag and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier applies the content alignment first and then the icon size on
                    // top of it. Nothing is drawn when the skip check above succeeds.
                    Icons.icon(
                        PainterResources.painterResource(
                            R.drawable.dls_ic_medium_travel_filled_on_neutral,
                            composer,
                            0
                        ),
                        null,
                        c_2.j(
                            c_2.o(
                                ModifierCompanion,
                                Alignment.contentAlignment,
                                2
                            ),
                            StyleTokens.iconSize
                        ),
                        DesignTokens.iconColor(DlsAttributeStore.dlsAttribute),
                        composer,
                        432,
                        0
                    )
                }
            }
        }
    }
}

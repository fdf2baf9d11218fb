/*
 * Draws a small icon whose drawable, modifier and tint are picked by the selector, acting as a
 * composable content lambda that takes a composer and change flags. Every branch first checks the
 * low two flag bits and returns early when the composer can skip. Selectors 0 and 1 draw the add
 * icon sized by a shared token and tinted from the DLS attribute store. Selectors 2 and 3 draw a
 * different add icon in the active or inactive choice colour, and any other selector draws a
 * loader icon. The dlsEnabled flag has a different job in each group of branches: tint source,
 * modifier state or drawable choice.
 */
package app.ui.callbacks

import A.DesignTokens
import E5.DlsAttributeStore
import E8.ColorConverter
import K0.ModifierCompanion
import L5.StyleTokens
import Mg.ChoiceTokens
import R0.ColorValues
import Y6.ModifierUtils
import androidx.compose.foundation.layout.c_2
import mu.PainterResources
import app.pickup.filter.ChatDimens
import r0.Icons
import androidx.compose.runtime.Composer
import x0.ComposerImpl

/**
 * selector picks the branch in invoke, and every branch reads dlsEnabled.
 */
class IconComposable(
    val dlsEnabled: Boolean,
    val selector: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (selector) {
            0 -> {
                // This skips only when the low two bits are exactly 2 and the composer reports
                // skipping. For flags of 0 or 3, for example, the icon is drawn again.
                if ((flags and 0x3) == 0x2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val painter = PainterResources.painterResource(
                    R.drawable.dls_ic_small_add_line_filled_on_primary,
                    composer,
                    0
                )
                // With dlsEnabled the tint comes from the design-token helper. Otherwise the alias
                // token's icon colour value is converted to a colour, and both paths read the same
                // attribute.
                val contentColor = if (dlsEnabled) {
                    DesignTokens.iconColor(DlsAttributeStore.dlsAttribute)
                } else {
                    ColorConverter.toColor(DlsAttributeStore.dlsAttribute.getAliasToken().getColor().getIcon().getValue())
                }
                Icons.icon(
                    painter,
                    null,
                    c_2.j(
                        ModifierCompanion, StyleTokens.iconSize),
                    contentColor,
                    composer,
                    432,
                    0
                )
            }
            // This branch matches selector 0 except that it uses the on-secondary drawable.
            1 -> {
                if ((flags and 0x3) == 0x2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val painter = PainterResources.painterResource(
                    R.drawable.dls_ic_small_add_line_filled_on_secondary,
                    composer,
                    0
                )
                val contentColor = if (dlsEnabled) {
                    DesignTokens.iconColor(DlsAttributeStore.dlsAttribute)
                } else {
                    ColorConverter.toColor(DlsAttributeStore.dlsAttribute.getAliasToken().getColor().getIcon().getValue())
                }
                Icons.icon(
                    painter,
                    null,
                    c_2.j(
                        ModifierCompanion,
                        StyleTokens.iconSize
                    ),
                    contentColor,
                    composer,
                    432,
                    0
                )
            }
            2 -> {
                if ((flags and 0x3) == 0x2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val painter = PainterResources.painterResource(
                    R.drawable.dls2_small_add_line_filled,
                    composer,
                    0
                )
                // Here dlsEnabled does not affect the tint. It is passed into the modifier
                // instead, and the colour is the active choice token.
                val contentColor = ChoiceTokens.activeColor
                Icons.icon(
                    painter,
                    null,
                    ModifierUtils.withState(
                        ModifierCompanion,
                        dlsEnabled),
                    contentColor,
                    composer,
                    3120,
                    0
                )
            }
            // This branch mirrors selector 2 but uses the inactive choice colour.
            3 -> {
                if ((flags and 0x3) == 0x2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val painter = PainterResources.painterResource(
                    R.drawable.dls2_small_add_line_filled,
                    composer,
                    0
                )
                val contentColor = ChoiceTokens.inactiveColor
                Icons.icon(
                    painter,
                    null,
                    ModifierUtils.withState(
                        ModifierCompanion,
                        dlsEnabled
                    ),
                    contentColor,
                    composer,
                    3120,
                    0
                )
            }
            else -> {
                if ((flags and 0x3) == 0x2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Every selector outside 0 to 3, negative ones included, lands here. dlsEnabled
                // only swaps the loader drawable, while the tint and size stay fixed.
                val resId = if (dlsEnabled) {
                    R.drawable.dls2_small_loader_line_filled_outlined_on
                } else {
                    R.drawable.dls2_small_loader_line_filled_outlined
                }
                Icons.icon(
                    PainterResources.painterResource(
                        resId,
                        composer,
                        0
                    ),
                    null,
                    c_2.j(
                        ModifierCompanion,
                        ChatDimens.iconSize
                    ),
                    ColorValues.iconTint,
                    composer,
                    3504,
                    0
                )
            }
        }
    }
}

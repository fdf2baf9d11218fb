/*
 * Composes a padded column holding a row of an icon and a label, followed by a header spacer and
 * content supplied by the caller. The constructor values are captured once and read only inside
 * invoke.
 */
package app.directreturn.submit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.l
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.style.AppTypography
import ui.theme2.ThemeDefaults
import app.style.ColorDefaults
import modifiers.applyFocusable
import r0.O0_2
import r0.V2_2
import spacing.Spacers

/** Icon and label row, followed by a spacer and the given content, stacked in a padded column. */
class LabelWithIcon(
    private val expanded: Boolean,
    private val content: F0.e_2,
    private val iconResId: Int,
    private val label: String
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Column(
            modifier = K0.l_2.l(ThemeDefaults.paddingLarge),
            verticalArrangement = e0.l_2.c,
            horizontalAlignment = K0.b_2.V
        ) {
            // expanded reaches the layout only through applyFocusable. The row's children are
            // separated by ThemeDefaults.paddingMedium.
            Row(
                modifier = K0.l_2.applyFocusable(expanded),
                horizontalArrangement = e0.l_2.i(ThemeDefaults.paddingMedium),
                verticalAlignment = K0.b_2.T
            ) {
                // iconResId is resolved through mu.a_2.O with the current composer before it is
                // passed on, alongside ThemeDefaults.fontSizeCaption and ColorDefaults.iconTint.
                O0_2.a(
                    mu.a_2.O(iconResId, composer, 0),
                    null,
                    K0.l_2.j(ThemeDefaults.fontSizeCaption),
                    ColorDefaults.iconTint,
                    composer,
                    432,
                    0,
                )
                // Only label, ColorDefaults.labelColor and the AppTypography label style are set
                // here; the remaining parameters are passed as null, zero or false.
                V2_2.b(
                    label,
                    null,
                    ColorDefaults.labelColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTypography.getLabelStyle(AppTypography.typography),
                    composer,
                    0,
                    0,
                    65530,
                )
            }
            // The spacer and content are emitted after the row inside the Column, so they appear
            // below it in this order.
            Spacers.HeaderSpacer(composer, 0)
            // content is invoked with the same composer and 0.
            content(composer, 0)
        }
    }
}

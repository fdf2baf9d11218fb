/*
 * Draws one fixed row of the order list, chosen by kind. Kind 0 draws a status row followed by a
 * divider. Kind 1 draws a strip built from the modifier, the layout config's item spacing in dp
 * and the DLS background colour. Any other kind draws an icon row with visibility false.
 * OrderListLazyContent uses 1 for its leading item, 2 for the error item and 0 for each shimmer
 * row.
 */
package order.list.ui

import analytics.cloudbridge.ComposeAndPushHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.dls.DlsAttributeStore
import app.ui.common.ComposeHelpersKt
import app.ui.navigation.NotificationSettingsNavigator
import app.ui.theme.DlsAttributeExt
import app.ui.unit.Conversions
import e0.e_2

class ListItemContent(
    val modifier: Modifier,
    val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When changed and 0x11 is exactly 16 (bit 4 set, bit 0 clear) and the composer allows
        // skipping, the previous output is kept.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                ComposeHelpersKt.showDlsStatusRow(modifier, composer, 0)
                ComposeAndPushHelper.showDivider(0.0f, 0.0f, composer, 0, 3)
            }
            1 -> {
                val filled = c_2.c(modifier, 1.0f)
                val sized = c_2.e(filled, Conversions.toDp(DlsAttributeStore.getLayoutConfig().getItemSpacing()))
                val attribute = DlsAttributeStore.dlsAttribute
                val background = DlsAttributeExt.getBackground(attribute)
                // getBackground may return no value; the resulting null colour is passed straight
                // on to Conversions.toColor.
                e_2.b(sized.background(Conversions.toColor(background?.getColor()), RectangleShape), composer)
            }
            else -> {
                NotificationSettingsNavigator.showDlsIconRow(modifier, false, composer, 0)
            }
        }
    }
}

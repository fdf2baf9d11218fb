/*
 * Draws one row of a lazy device list, made of the card for the device at index p2 and a divider
 * after it.
 */
package app.device2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.accessibility.DeviceScreens
import app.dls.DlsAttributeStore
import app.layout.LayoutHelpers
import app.ui.compose6.DividerLine
import com.midarix.blibli.mta.device.model.DeviceUiModel

class DeviceListContent(
    val devices: List<DeviceUiModel>,
    val onItemClick: (String, String) -> Unit,
    val onItemAction: (String, String) -> Unit,
    val showDividers: Boolean,
    val items: List<DeviceUiModel>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // The card is taken from devices, but the divider check below uses items. Both lists must
        // have the same size for the last row to skip its divider; with three items, rows 0 and 1
        // draw one.
        DeviceScreens.deviceCard(
            devices[p2],
            onItemClick,
            onItemAction,
            null,
            showDividers,
        )
        // Divider between items, none after the last one
        if (p2 != items.lastIndex) {
            DividerLine(
                modifier = LayoutHelpers.padding(Modifier, 0.0F, 0.0F, LayoutHelpers.dividerInset(), 5),
                color = DlsAttributeStore.dlsAttribute.aliasToken.color.neutral200,
                thickness = DlsAttributeStore.layoutConfig.weight.default,
            )
        }
    }
}

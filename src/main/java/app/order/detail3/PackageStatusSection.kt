/*
 * Draws the bottom action area of the package item screen as one full-width button whose kind
 * depends on the quantity text. Both buttons pass the same view model, ids, bottom sheet and two
 * states to their click handlers, and both take their enabled flag from isDanger.
 */
package app.order.detail3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.button.DefaultButton
import app.button.TypedButton
import app.coroutines2.OrderExternalItemBottomSheet
import app.textfield.TextFieldState
import order.detail.OrderUpdateQuantityViewModel
import app.style.ButtonType
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel

@Composable
fun PackageStatusSection(
    viewModel: OrderUpdateQuantityViewModel,
    packageId: String,
    packageInfo: OrderExternalPackageInfoUiModel,
    bottomSheet: OrderExternalItemBottomSheet,
    isDanger: Boolean,
    statusState: MutableState<TextFieldState>,
    itemState: MutableState<OrderExternalItemDetailUiModel>,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Only the exact text "0" counts as empty; "00", "" or " 0" all fall through to the
        // primary button.
        val empty = statusState.value.text == "0"

        // A false isDanger leaves the section with no clickable button, whichever branch runs.
        if (empty) {
            TypedButton(
                onClick = {
                    onDangerButtonClick(viewModel, packageId, packageInfo, bottomSheet, statusState, itemState)
                },
                modifier = Modifier.fillMaxWidth().semantics { dangerButtonSemantics() },
                type = ButtonType.Danger,
                enabled = isDanger,
                content = { DangerButtonLabel() }
            )
        } else {
            // Shown for any other text, e.g. "3"; like the danger button, it is disabled when
            // isDanger is false.
            DefaultButton(
                onClick = {
                    onPrimaryButtonClick(viewModel, packageId, packageInfo, bottomSheet, statusState, itemState)
                },
                modifier = Modifier.fillMaxWidth().semantics { primaryButtonSemantics() },
                enabled = isDanger,
                content = { PrimaryButtonLabel() }
            )
        }
    }
}

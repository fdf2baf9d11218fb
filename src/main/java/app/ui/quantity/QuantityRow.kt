/*
 * Lays out a quantity label, the current quantity and a QuantityController in one FlowRow, which
 * moves items onto a new line when the width runs out. The row keeps no state of its own, so a new
 * quantity appears only when the caller recomposes it with new arguments.
 */
package app.ui.quantity

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import colors.labelColor
import colors.valueColor
import common.toDp
import controller.QuantityController
import semantics.withTestTag
import theme.DlsTheme
import typography.dlsTypography

/**
 * FlowRow is an experimental layout API, so this opt-in is needed for it to compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuantityRow(
    quantity: Int,
    maxQuantity: Int,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(id = 2131954466),
            modifier = Modifier
                .padding(end = DlsTheme.dimens.spacing.toDp()),
            style = dlsTypography.j,
            color = DlsTheme.dlsAttribute.labelColor(),
        )

        // Falls back to a placeholder text while no quantity is selected.
        Text(
            text = if (quantity > 0) quantity.toString() else stringResource(id = 2131952181),
            modifier = Modifier
                .withTestTag("tv_current_qty")
                .padding(end = DlsTheme.dimens.spacing.toDp()),
            style = dlsTypography.j,
            color = DlsTheme.dlsAttribute.valueColor(),
        )

        // Both arguments are passed on unchanged, so the controller works against the same maximum
        // that the caller supplies.
        QuantityController(quantity, maxQuantity)
    }
}

/*
 * Shows the centred, full-width, padded text in a muted colour that appears when the pickup point
 * search has nothing to list.
 */
package app.pickup.filter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun EmptyStateContent() {
    // FilterPickupPointScreen shows this only when the list is empty, the total record count is
    // zero and no load is in flight.
    Text(
        modifier = Modifier
            .withTestTag("tv_empty_state")
            .fillMaxWidth(1f)
            .padding(DlsAttributeStore.dimens.emptyStatePadding.toDp()),
        text = stringResource(localeR.string.sc_scb_search_pickup_point_notfound),
        style = appTypography.j.copy(color = DlsAttributeStore.dlsAttribute.statesDisabledDarken2),
        textAlign = TextAlign.Center
    )
}

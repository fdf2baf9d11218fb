/*
 * Builds the content lambda for one lazy-list item. The item shows the pick-up point section and,
 * only when the view model holds no pick-up points, a centred message below it.
 */
package app.compose5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import order.detail.OrderViewModel
import com.midarix.blibli.mta.order.model.OrderPickUpPointUiModel
import ordercomponents.PickupPointSection
import theme.TextStyles

/**
 * Returns a lambda instead of drawing anything itself. Its arguments are captured and handed to
 * PickupPointSection in a different order, as listState, content, pickUpState, selectedIndex. The
 * emptiness check runs each time the lambda is invoked.
 */
internal fun LazyItemContent(
    selectedIndex: Int,
    pickUpState: OrderViewModel,
    content: (Int, OrderPickUpPointUiModel) -> Unit,
    listState: ToggleableState
): @Composable LazyItemScope.() -> Unit = {
    PickupPointSection(listState, content, pickUpState, selectedIndex)
    if (pickUpState.pickUpPoints.size == 0) {
        // Drawn in addition to the section, not in place of it, with 16dp padding and full width
        // so the text sits centred across the row.
        Text(
            text = stringResource(2131953759),
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyles.textStyle.current.bodyText
        )
    }
}

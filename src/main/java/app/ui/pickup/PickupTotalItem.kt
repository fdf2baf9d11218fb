/*
 * Shows a row with the pickup-point total text on the left and a status badge on the right, both
 * formatted from string resources.
 */
package app.ui.pickup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.style2.DlsAttribute
import app.typography.typography
import app.ui.common.BadgeModel
import app.ui.common.dlsTextColor
import app.ui.list.StatusText
import app.ui.modifier.withTestTag

class PickupTotalItem(
    private val totalCount: Int,
    private val maxCount: Int,
    private val hasSelection: Boolean,
    private val compact: Boolean
) {

    @Composable
    fun LazyItemScope.Content() {
        Row(modifier = A.v_2.f(Modifier, 0f, 0f, 0f, 13)) {
            // weight(1f, true) makes the text fill the row's spare width, which pushes the badge
            // to the end.
            val modifier = Modifier.withTestTag("tv_pickup_point_total").weight(1f, true)
            // string resource ids
            val total = stringResource(
                2131955022,
                totalCount
            )
            val textStyle = typography.typeScale
            val attribute = DlsAttribute.dlsAttribute
            Text(
                text = total,
                modifier = modifier,
                color = dlsTextColor(attribute),
                style = textStyle
            )
            val label = stringResource(
                2131954176,
                if (!hasSelection) maxCount else totalCount
            )
            // compact picks 5 instead of 6 as the BadgeModel's first argument.
            val spacing = if (compact) 5 else 6
            StatusText(
                Modifier.withTestTag("bb_pickup_point_total_selected"),
                BadgeModel(spacing, 1, 0, 48, label)
            )
        }
    }
}

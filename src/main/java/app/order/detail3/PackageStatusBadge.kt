/*
 * Shows a one-line status label and, for message type 1 with more than one item, a count badge
 * beside it. Selection switches the label's colour and weight, and switches the badge dot between
 * blue and gray.
 */
package app.order.detail3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.accessibility.StatusBadge
import app.style2.BadgeVariant
import app.style2.DotColor
import app.theme.LocalColors
import app.theme.LocalTypography

@Composable
fun PackageStatusBadge(
    messageType: Int,
    isSelected: Boolean,
    count: Int
) {
    Row(horizontalArrangement = e0.l_2.e, verticalAlignment = K0.b_2.T) {
        val properties = remember { RegisterAfVariant(10) }
        // Types other than 0 to 2 give null, which is shown as an empty label.
        val message = when (messageType) {
            0 -> stringResource(2131953185)
            1 -> stringResource(2131954256)
            2 -> stringResource(2131954116)
            else -> null
        }
        Text(
            text = message.orEmpty(),
            modifier = Modifier.semantics(mergeDescendants = false, properties = properties),
            color = if (isSelected) LocalColors.current.info else R0.u_2.b,
            fontWeight = if (isSelected) x1.x_2.x else x1.x_2.f,
            maxLines = 1,
            style = LocalTypography.current.subtitle2
        )
        // For example, messageType 1 with count 3 adds a 4 dp gap and a badge reading 3. Count 1,
        // or type 0 with any count, shows the label alone.
        if (messageType == 1 && count > 1) {
            val dotColor = if (isSelected) DotColor.BLUE else DotColor.GRAY
            Spacer(Modifier.width(4.dp))
            StatusBadge(count.toString(), BadgeVariant.Contained, dotColor)
        }
    }
}

/*
 * Draws one row of a reason timeline: an icon, a title with an optional subtitle, and a connecting
 * line to the next row. Placement comes from itemConstraintSet, and children are matched to it by
 * their layoutId strings. The index and listSize decide whether the row is last, and the subtitle
 * decides how the text is aligned.
 */
package app.directreturn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.style.ItemContentSpacing
import app.style.AppTypography
import app.ui.theme.subText

@Composable
internal fun ReasonItemContent(
    modifier: Modifier = Modifier,
    icon: Int,
    iconColor: Color,
    index: Int,
    listSize: Int,
    itemTitle: String,
    itemTitleColor: Color,
    itemSubTitle: String,
    itemSubTitleColor: Color
) {
    // The same index, listSize and subtitle feed the constraint set, so its links agree with which
    // children are emitted below.
    ConstraintLayout(
        constraintSet = itemConstraintSet(index, listSize, itemSubTitle),
        modifier = modifier
    ) {
        // The icon is decorative, so it has no content description; its tint also colours the
        // connecting line.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.layoutId("itemIcon"),
            tint = iconColor,
        )
        Column(
            modifier = Modifier.layoutId("containerText"),
            verticalArrangement = Arrangement.spacedBy(ItemContentSpacing)
        ) {
            Text(
                text = itemTitle,
                color = itemTitleColor,
                style = AppTypography.body2
            )
            // An empty subtitle is skipped rather than drawn as an empty Text, which keeps the
            // column spacing from adding a gap.
            if (itemSubTitle.isNotEmpty()) {
                Text(
                    text = itemSubTitle,
                    color = itemSubTitleColor,
                    style = AppTypography.subText
                )
            }
        }
        // This uses the same last-row test as the constraint set. For example, index 2 with
        // listSize 3 emits no line, and its icon is not linked to one.
        if (index != listSize - 1) {
            Divider(
                modifier = Modifier.layoutId("itemLine"),
                color = iconColor
            )
        }
    }
}

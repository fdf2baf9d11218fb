/*
 * Builds the ConstraintSet for one row of a vertical timeline: a 32dp icon at top-start, a
 * connecting line under it and a text block to its right. The row's position and subtitle decide
 * which links exist, so the same inputs must reach both this function and the composable that tags
 * its children.
 */
package app.directreturn

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

internal fun itemConstraintSet(index: Int, size: Int, subTitle: String): ConstraintSet =
    ConstraintSet {
        // These ids must match the layoutId strings that ReasonItemContent gives its children, or
        // those children stay unconstrained.
        val itemIcon = createRefFor("itemIcon")
        val itemLine = createRefFor("itemLine")
        val containerText = createRefFor("containerText")
        constrain(itemIcon) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            // The last item has no line below its icon
            if (index != size - 1) {
                bottom.linkTo(itemLine.top)
            }
            width = Dimension.value(32.dp)
            height = Dimension.value(32.dp)
        }
        constrain(itemLine) {
            top.linkTo(itemIcon.bottom)
            bottom.linkTo(containerText.bottom)
            centerHorizontallyTo(itemIcon)
            // The line stretches from the icon's bottom down to the text's bottom, so a taller
            // text block gives a longer connector.
            height = Dimension.fillToConstraints
        }
        constrain(containerText) {
            start.linkTo(itemIcon.end)
            end.linkTo(parent.end)
            top.linkTo(itemIcon.top)
            // With no subtitle, the title is tied to both the icon's top and bottom, which centres
            // it vertically on the 32dp icon.
            if (subTitle.isEmpty()) {
                bottom.linkTo(itemIcon.bottom)
            }
            width = Dimension.fillToConstraints
        }
    }

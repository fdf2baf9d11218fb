/*
 * Renders either a history entry row or a single icon, depending on which constructor built the
 * object. The first constructor stores a String value and sets kind 0, which produces a row with a
 * tinted status icon, the status text, the value text beneath it and a trailing down-arrow. The
 * second stores a Modifier and sets kind 1, which produces one icon that uses text as its content
 * description and the stored Modifier as its modifier. Because value is typed Any, Content casts
 * it back and relies on kind matching the constructor that ran.
 */
package app.directreturn.submit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import palette.ReturnColors
import palette.ReturnTypography
import ui.theme2.ThemeDefaults

class ReturnHistoryItem {
    // 0: history header row, otherwise a single icon
    private val kind: Int
    private val iconRes: Int
    private val text: String
    /**
     * Holds a String when kind is 0 and a Modifier when kind is 1, so its meaning depends on kind.
     */
    private val value: Any
    private val iconTint: Color

    /**
     * The parameter order tells the two constructors apart: this one takes the tint second and a
     * String value last.
     */
    constructor(_iconRes: Int, _iconTint: Color, _text: String, _value: String) {
        kind = 0
        iconRes = _iconRes
        iconTint = _iconTint
        text = _text
        value = _value
    }

    /**
     * Here value is a Modifier, which lets the caller size and place the single icon.
     */
    constructor(_iconRes: Int, _text: String, _value: Modifier, _iconTint: Color) {
        kind = 1
        iconRes = _iconRes
        text = _text
        value = _value
        iconTint = _iconTint
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // The bare Modifier is reused as the start of each child's chain; modifier chains
                // are immutable, so no modifier from one child carries into another.
                val modifierChain = Modifier
                val paddingMedium = ThemeDefaults.paddingMedium
                Row(
                    modifier = modifierChain.padding(horizontal = ThemeDefaults.paddingLarge, vertical = paddingMedium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(paddingMedium)) {
                        // A null content description leaves this status icon out of accessibility
                        // labels, because the status text next to it already says the same thing.
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = modifierChain.size(ThemeDefaults.iconSize).testTag("icon_status_detail"),
                            tint = iconTint,
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(ThemeDefaults.paddingSmall)) {
                            Text(
                                text = text,
                                modifier = modifierChain.testTag("tv_return_status_wording_history"),
                                color = ReturnColors.surfaceColorValue,
                                style = ReturnTypography.typography.j,
                            )
                            // This cast succeeds because only the String constructor sets kind 0.
                            Text(
                                text = value as String,
                                modifier = modifierChain.testTag("tv_return_date_wording_history"),
                                color = ReturnColors.bodyTextStyle,
                                style = ReturnTypography.secondaryTextStyle(ReturnTypography.typography),
                            )
                        }
                    }
                    // The arrow tint comes from the theme rather than from iconTint, so it looks
                    // the same for every status.
                    Icon(
                        painter = painterResource(R.drawable.ic_dr_arrow_down),
                        contentDescription = null,
                        modifier = modifierChain.size(ThemeDefaults.iconSize).testTag("icon_arrow_down_history"),
                        tint = ReturnColors.arrowIconColor,
                    )
                }
            }
            else -> {
                // Unlike the header row, this icon is announced, with text as its content
                // description.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = text,
                    modifier = value as Modifier,
                    tint = iconTint,
                )
            }
        }
    }
}

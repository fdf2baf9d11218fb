/*
 * Draws one option card. In return mode, a radio button shows whether the card is selected, but
 * the user cannot change it. Beside it is a column with the title, an optional green badge and a
 * description. The description ends in link text carrying a "learn_more" annotation. Taps on the
 * description go to a remembered TextClickLambda, which holds the annotated text and both
 * callbacks.
 */
package app.changemode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.choice.DesignTokens
import app.returns.StatusBadge
import app.returns.withTestTag
import app.style.AppColors
import app.style.AppTypography
import app.ui.compose4.BadgeType
import app.ui.text.TextClickLambda

@Composable
fun ChangeModeCard(
    isReturnMode: Boolean,
    isSelected: Boolean,
    root: String,
    onLearnMoreClick: () -> Unit,
    onDescriptionClick: () -> Unit,
    title: String,
    showBadge: Boolean,
) {
    Row(
        modifier = Modifier.padding(DesignTokens.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isReturnMode) {
            // The button has no onClick and enabled is false, so it only shows isSelected and
            // ignores taps.
            RadioButton(
                selected = isSelected,
                onClick = null,
                modifier = Modifier.withTestTag("rb_bottom_sheet_return_mode"),
                enabled = false,
                interactionSource = null,
                colors = RadioButtonDefaults.colors(selectedColor = DesignTokens.radioColor),
            )
        }
        Column {
            Row(
                modifier = Modifier.withTestTag("container_change_mode_card").fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the title fill the leftover width, so SpaceBetween keeps the
                // badge at the trailing edge.
                Text(
                    text = title,
                    modifier = Modifier.withTestTag("tv_title_change_mode_card").weight(1f, fill = true),
                    style = DesignTokens.titleStyle(),
                )
                if (showBadge) {
                    StatusBadge(
                        Modifier.withTestTag("badge_change_mode_card"),
                        stringResource(2131952480),
                        BadgeType.GREEN,
                    )
                }
            }
            // Root text followed by a styled "learn more" link annotated with the root text
            val description = buildAnnotatedString {
                // The trailing space keeps the root text apart from the link text appended after
                // it.
                append(root + " ")
                // Only size, weight and family are copied from the link typography; the colour
                // always comes from AppColors.link.
                val linkStyle = AppTypography.default.linkText.toSpanStyle()
                withStyle(
                    SpanStyle(
                        color = AppColors.link,
                        fontSize = linkStyle.fontSize,
                        fontWeight = linkStyle.fontWeight,
                        fontFamily = linkStyle.fontFamily,
                    )
                ) {
                    // The annotation is tagged "learn_more" and holds the root text as its item.
                    // It is pushed right before the link text, so it covers that text to the end
                    // of the string.
                    pushStringAnnotation("learn_more", root)
                    append(stringResource(2131953578))
                }
            }
            ClickableText(
                text = description,
                modifier = Modifier.withTestTag("tv_desc_change_mode_card").padding(top = DesignTokens.descriptionTopPadding),
                style = DesignTokens.descriptionStyle(),
                onClick = remember(description, onLearnMoreClick, onDescriptionClick) {
                    TextClickLambda(description, onLearnMoreClick, onDescriptionClick, 4)
                },
            )
        }
    }
}

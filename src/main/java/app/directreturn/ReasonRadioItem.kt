/*
 * Shows a selectable reason as a radio button with a title and an optional subtitle beside it,
 * laid out in a ConstraintLayout. The radio sits at top-start, the title starts at the radio's
 * top-right, and the subtitle sits under the title's start. If clickableText is given, the
 * subtitle becomes highlighted text whose highlight calls onRetry. Otherwise it is plain
 * secondary-coloured text.
 */
package app.directreturn

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.automation.automationTag
import app.ui.palette.AccentColor
import app.ui.style.RadioButtonPadding
import app.ui.style.RadioContainerPadding
import app.ui.style.radioButtonColors
import app.ui.text.HighlightedText
import app.style.AppTypography
import app.ui.theme.LinkColor
import app.ui.theme.PrimaryTextColor
import app.ui.theme.SecondaryTextColor

@Composable
internal fun ReasonRadioItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    selected: Boolean,
    onSelect: () -> Unit,
    clickableText: String? = null,
    onRetry : (() -> Unit)? = null
){
    ConstraintLayout(
        modifier = modifier
    ) {
        // All three references are created even when no subtitle is drawn; subtitleRef is then
        // simply never constrained.
        val (radioRef, titleRef, subtitleRef) = createRefs()
        Box(
            modifier = Modifier
                .padding(RadioContainerPadding)
                .constrainAs(radioRef, ItemAlignConstraints)
        ) {
            // The button is disabled with no interaction source, so taps on it don't call
            // onSelect. Its look comes from radioButtonColors() and the selected flag.
            RadioButton(
                selected = selected,
                onClick = onSelect,
                modifier = Modifier
                    .automationTag("view_radio_button")
                    .padding(RadioButtonPadding),
                enabled = false,
                interactionSource = null,
                colors = radioButtonColors()
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .automationTag("message_text_radio")
                .constrainAs(titleRef) {
                    // The title aligns to the radio's top rather than centring on it, so
                    // multi-line titles grow downward.
                    top.linkTo(radioRef.top)
                    start.linkTo(radioRef.end)
                },
            color = PrimaryTextColor,
            style = AppTypography.body1,
        )
        // A null subtitle draws nothing under the title, but an empty non-null string still emits
        // a text element.
        subtitle?.let {
            // With a clickable part the subtitle is drawn as highlighted text, else as plain text
            clickableText?.let { link ->
                HighlightedText(
                    modifier = Modifier
                        .automationTag("hint_text_radio")
                        .constrainAs(subtitleRef) {
                            // Both subtitle branches use the same reference, tag and links, so the
                            // position and the automation lookup are the same whichever branch is
                            // taken.
                            top.linkTo(titleRef.bottom)
                            start.linkTo(titleRef.start)
                        },
                    text = it,
                    color = LinkColor,
                    fontWeight = AppTypography.subtitle2.fontWeight ?: FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    highlights = Pair(listOf(link), listOf("")),
                    style = AppTypography.body2.copy(color = AccentColor),
                    onHighlightClick = { onRetry?.invoke() },
                )
            } ?: Text(
                text = it,
                modifier = Modifier
                    .automationTag("hint_text_radio")
                    .constrainAs(subtitleRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(titleRef.start)
                    },
                color = SecondaryTextColor,
                style = AppTypography.body2,
            )
        }
    }

}

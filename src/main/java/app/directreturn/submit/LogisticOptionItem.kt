/*
 * Draws one selectable logistic option: a clickable row holding a label and a radio indicator, an
 * optional title with a tappable action text, and, when selected, a rounded panel showing the
 * option's details. Selection and the action are reported upward through the onSelect and onAction
 * callbacks. The item keeps no state of its own, so the caller must pass a new isSelected value
 * and rebuild the item for the indicator to change.
 */
package app.directreturn.submit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import modifiers.withVisibility
import option.OptionLabel
import palette.ReturnColors
import palette.ReturnTypography
import ui.theme2.ThemeDefaults

/**
 * All values are read during composition. subtitle may be null and is forwarded to OptionLabel as
 * is. A null title or a null option hides the parts that need it.
 */
class LogisticOptionItem(
    private val title: String?,
    private val isSelected: Boolean,
    private val option: LogisticOption?,
    private val showExtra: Boolean,
    private val labelRes: Int,
    private val subtitle: String?,
    private val onSelect: () -> Unit,
    private val onAction: () -> Unit,
    private val actionText: String,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.testTag("view_rb_child_item").padding(ThemeDefaults.paddingTiny),
        ) {
            // The whole row is the click target, so a tap on the label or on the indicator selects
            // the option.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelect() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OptionLabel(
                    labelRes,
                    6,
                    Modifier.padding(vertical = ThemeDefaults.paddingSmall),
                    subtitle,
                )

                // The button is disabled and has no interaction source, so it acts only as a
                // selection indicator; a tap on it reaches the row, which calls onSelect.
                RadioButton(
                    selected = isSelected,
                    onClick = onSelect,
                    modifier = Modifier.testTag("view_radio_button").size(ThemeDefaults.iconSizeMedium),
                    enabled = false,
                    interactionSource = null,
                    colors = ThemeDefaults.textFieldColors(),
                )
            }
            // The action text is shown only together with the title, so a null title hides both,
            // even though actionText itself can't be null.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = ThemeDefaults.paddingSmall),
                    color = ReturnColors.bodyTextStyle,
                    style = ReturnTypography.secondaryTextStyle(ReturnTypography.typography),
                )
                // Only this text calls onAction, and tapping it does not select the option.
                Text(
                    text = actionText,
                    modifier = Modifier.testTag("tv_view_example_or_extra_action").clickable { onAction() },
                    color = ReturnColors.titleTextStyle,
                    style = ReturnTypography.secondaryTextStyle(ReturnTypography.typography),
                )
            }
            // The details need both a selection and a non-null option; the null check also
            // smart-casts option for the call below. showExtra is then handed to withVisibility on
            // the panel.
            if (isSelected && option != null) {
                Surface(
                    modifier = Modifier.padding(top = ThemeDefaults.paddingMedium).withVisibility(showExtra),
                    shape = RoundedCornerShape(ThemeDefaults.cornerRadiusSmall),
                    color = ReturnColors.selectedOptionBackground,
                ) {
                    SelectedLogisticOption(option)
                }
            }
        }
    }
}

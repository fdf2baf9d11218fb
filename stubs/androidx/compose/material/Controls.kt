// Stand-in for Compose Material (androidx.compose.material, "m2"), which no registry here serves; it hands
// the work on to the served material3 and foundation. Written from the project's callers: only what they use.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp

/** The colours of a radio button, by enabled and selected. */
interface RadioButtonColors {
    @Composable
    fun radioColor(enabled: Boolean, selected: Boolean): State<Color>
}

/**
 * The default selected colour here is material3's, which is the scheme's primary, unlike m2, whose
 * default is the theme's secondary colour.
 */
object RadioButtonDefaults {
    /** Colours from the given ones; those left out are material3's. */
    @Composable
    fun colors(
        selectedColor: Color = androidx.compose.material3.RadioButtonDefaults.colors().selectedColor,
        unselectedColor: Color = androidx.compose.material3.RadioButtonDefaults.colors().unselectedColor,
        disabledColor: Color = androidx.compose.material3.RadioButtonDefaults.colors().disabledSelectedColor,
    ): RadioButtonColors = object : RadioButtonColors {
        // The colour switches at once here, unlike m2, which animates the change between enabled
        // states.
        @Composable
        override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> =
            rememberUpdatedState(if (!enabled) disabledColor else if (selected) selectedColor else unselectedColor)
    }
}

/** A radio button; drawn by material3's RadioButton in the given colours. */
@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
) {
    androidx.compose.material3.RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = androidx.compose.material3.RadioButtonDefaults.colors(
            selectedColor = colors.radioColor(enabled = true, selected = true).value,
            unselectedColor = colors.radioColor(enabled = true, selected = false).value,
            disabledSelectedColor = colors.radioColor(enabled = false, selected = true).value,
            disabledUnselectedColor = colors.radioColor(enabled = false, selected = false).value,
        ),
        interactionSource = interactionSource,
    )
}

/** The colours of a checkbox, by enabled and state. */
interface CheckboxColors {
    @Composable
    fun checkmarkColor(state: ToggleableState): State<Color>

    @Composable
    fun boxColor(enabled: Boolean, state: ToggleableState): State<Color>

    @Composable
    fun borderColor(enabled: Boolean, state: ToggleableState): State<Color>
}

/** A checkbox that is on, off or indeterminate; drawn by material3's TriStateCheckbox in the given colours. */
@Composable
fun TriStateCheckbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: CheckboxColors,
) {
    val on = ToggleableState.On
    val off = ToggleableState.Off
    val indeterminate = ToggleableState.Indeterminate
    // material3's CheckboxColors has no enabled-indeterminate slots, so an enabled indeterminate
    // box takes the On colours here, unlike m2, which asks colors for the Indeterminate state.
    androidx.compose.material3.TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = androidx.compose.material3.CheckboxColors(
            checkedCheckmarkColor = colors.checkmarkColor(on).value,
            uncheckedCheckmarkColor = colors.checkmarkColor(off).value,
            checkedBoxColor = colors.boxColor(true, on).value,
            uncheckedBoxColor = colors.boxColor(true, off).value,
            disabledCheckedBoxColor = colors.boxColor(false, on).value,
            disabledUncheckedBoxColor = colors.boxColor(false, off).value,
            disabledIndeterminateBoxColor = colors.boxColor(false, indeterminate).value,
            checkedBorderColor = colors.borderColor(true, on).value,
            uncheckedBorderColor = colors.borderColor(true, off).value,
            disabledBorderColor = colors.borderColor(false, on).value,
            disabledUncheckedBorderColor = colors.borderColor(false, off).value,
            disabledIndeterminateBorderColor = colors.borderColor(false, indeterminate).value,
        ),
        interactionSource = interactionSource,
    )
}

/** The colours of a text field, by enabled, error and focus. */
interface TextFieldColors {
    @Composable
    fun textColor(enabled: Boolean): State<Color>

    @Composable
    fun cursorColor(isError: Boolean): State<Color>

    @Composable
    fun indicatorColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color>
}

object TextFieldDefaults {
    /** Border widths of an outlined field: material3's. */
    val FocusedBorderThickness: Dp = androidx.compose.material3.OutlinedTextFieldDefaults.FocusedBorderThickness
    val UnfocusedBorderThickness: Dp = androidx.compose.material3.OutlinedTextFieldDefaults.UnfocusedBorderThickness
}

object ButtonDefaults {
    /** Button colours; those left out are material3's. */
    @Composable
    fun buttonColors(
        backgroundColor: Color = androidx.compose.material3.ButtonDefaults.buttonColors().containerColor,
        contentColor: Color = contentColorFor(backgroundColor),
    ): androidx.compose.material3.ButtonColors =
        androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)

    /** Button elevation at rest; the other states keep material3's. */
    @Composable
    fun elevation(defaultElevation: Dp): androidx.compose.material3.ButtonElevation =
        androidx.compose.material3.ButtonDefaults.buttonElevation(defaultElevation = defaultElevation)
}

/** A filled button; drawn by material3's Button. */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: androidx.compose.material3.ButtonElevation? = androidx.compose.material3.ButtonDefaults.buttonElevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: androidx.compose.material3.ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // The defaults here are material3's, unlike m2's. The elevation rests at 0dp instead of m2's
    // 2dp, and it doesn't rise to m2's 8dp when pressed. The horizontal content padding is 24dp
    // instead of m2's 16dp.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = content,
    )
}

/** A bar filled to progress (0 to 1); drawn by material3's LinearProgressIndicator. */
@Composable
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
    backgroundColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor,
) {
    androidx.compose.material3.LinearProgressIndicator(
        progress = { progress },
        modifier = modifier,
        color = color,
        trackColor = backgroundColor,
    )
}

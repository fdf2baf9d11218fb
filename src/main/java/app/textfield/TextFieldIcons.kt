/*
 * Holds the shared sizes, corner shapes and small composables for a text field's decorations. The
 * keyboard helpers set the IME action to Next and map it to a FocusKeyboardAction built from the
 * current focus manager. Each icon composable draws only when its condition holds and forwards
 * clicks to the caller's lambda. The two mirrored corner shapes let Hint round one side of its box
 * or the other, depending on backgroundActive.
 */
package app.textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.order.pickup.FocusKeyboardAction
import theme.ColorLocals.LocalAppColors
import theme.TypographyLocals.LocalAppTypography

object TextFieldIcons {
    val iconSize = 24.dp
    /**
     * This alias of the 24dp icon size is the size DefaultTrailingIcon draws at.
     */
    val iconPadding = iconSize
    /**
     * Only the start corners are rounded (4dp top and bottom), and the end corners stay square.
     * Start follows the layout direction, so it is the right side in right-to-left layouts.
     */
    val roundedStart = RoundedCornerShape(
        topStart = 4.dp,
        topEnd = 0.dp,
        bottomEnd = 0.dp,
        bottomStart = 4.dp
    )
    /**
     * Mirrors roundedStart, rounding only the end corners by 4dp.
     */
    val roundedEnd = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 4.dp,
        bottomEnd = 4.dp,
        bottomStart = 0.dp
    )

    /**
     * Hint uses this value for both height and width (through iconBoxSize), so the hint box is a
     * 32dp by 32dp square.
     */
    val iconBox = 32.dp
    val iconBoxSize = iconBox
    /**
     * ClearIcon draws at this 28dp square size.
     */
    val iconSpacing = 28.dp
    val smallPadding = 16.dp
    val bottomPadding = smallPadding
    val borderWidth = 1.dp
    val gap = 8.dp
    val labelOffset = (-14).dp
    val strokeWidth = 2.dp

    @Composable
    fun rememberKeyboardActions(): KeyboardActions {
        val focusManager = LocalFocusManager.current
        // Keyed on the focus manager, so the action is built again only when a different focus
        // manager instance is provided.
        val onNext = remember(focusManager) { FocusKeyboardAction(focusManager, 1) }
        return KeyboardActions(
            onNext = onNext
        )
    }

    @Composable
    fun defaultKeyboardOptions() : KeyboardOptions {
        // Copies the default options and changes only the IME action to Next, which pairs with the
        // onNext handler from rememberKeyboardActions.
        return KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
    }

    @Composable
    fun ClearIcon(
        value: String,
        backgroundActive: Boolean,
        onIconClick: () -> Unit,
    ) {
        // Both conditions must hold. Empty text or an inactive background draws nothing, so there
        // is no clear button when there is nothing to clear.
        if (value.isNotEmpty() && backgroundActive) {
            Image(
                modifier = Modifier
                    .size(iconSpacing)
                    .clickable(onClick = onIconClick)
                    .semantics { },
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = "clear text",
            )
        }
    }

    @Composable
    fun DefaultTrailingIcon(
        backgroundActive: Boolean,
        @DrawableRes icon: Int?,
        onIconClick: () -> Unit,
    ) {
        // A null icon draws nothing, even when backgroundActive is true.
        if (icon != null && backgroundActive) {
            Image(
                modifier = Modifier
                    .padding(end = gap)
                    .size(iconPadding)
                    .clickable(onClick = onIconClick)
                    .semantics { },
                painter = painterResource(icon),
                contentDescription = "default trailing icon",
            )
        }
    }

    @Composable
    fun PasswordIcon(
        onIconClick: () -> Unit,
        @DrawableRes icon: Int,
    ) {
        // Unlike the other icons, this one always draws. The caller chooses which drawable to
        // pass.
        Image(
            modifier = Modifier
                .padding(end = gap)
                .clickable(onClick = onIconClick),
            painter = painterResource(icon),
            contentDescription = "password",
        )
    }

    @Composable
    fun Hint(
        hint: String?,
        backgroundActive: Boolean,
    ) {
        // A null hint draws nothing. An empty string still draws the coloured box with no text in
        // it.
        if (hint != null) {
            // Rounded on the start side when active, on the end side otherwise
            Box(
                modifier = Modifier
                    .height(iconBox)
                    .width(iconBoxSize)
                    .background(
                        color = LocalAppColors.current.hintBackground,
                        shape = if (backgroundActive) roundedStart else roundedEnd
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The hint style is copied with only its colour replaced by the theme's hintText
                // colour. The text is centred inside the 32dp box.
                Text(
                    text = hint,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.hint.copy(color = LocalAppColors.current.hintText)
                )
            }
        }
    }
}

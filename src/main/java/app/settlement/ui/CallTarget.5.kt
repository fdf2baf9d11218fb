/*
 * Builds Jetpack Compose pieces for entering form data: a password field with a show/hide toggle,
 * a bare text field drawn through a shared decoration, two row layouts built on that field, a
 * colored box, and an edit dialog. Both row layouts call renderInputField. The EditTextInput
 * passed in supplies the text, enabled and read-only flags, line limits, icon, helper text and
 * selected index, so it drives how each field looks. Every entry point is @JvmStatic on the
 * companion, so Java can call it directly on CallTarget.
 */
package app.settlement.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.inapp.tasks.Indexer
import app.ui.color.HelperTextColor
import app.ui.compose.DialogActionButtons
import app.ui.compose.DialogInput
import app.ui.compose.InputDialog
import app.ui.compose.TextFieldDecoration
import app.ui.compose.TextFieldInput
import app.ui.compose4.EditTextInput
import app.ui.input.FormTextField
import app.ui.layout.ColorBackground
import app.ui.style2.IconAndClick
import app.ui.theme.AppTheme
import app.async.DesignTokens

data class CallTarget(
    @JvmField val kind: Int,
    @JvmField val delegate: DefaultLambda
) {

    companion object {
        /**
         * This is a static slot shared by all callers. It is null until something assigns it.
         */
        @JvmField
        var cache: Indexer? = null

        /**
         * The typed text is not stored here. It goes out through onPasswordChange, so the caller
         * must pass the new value back in as password before the field shows it.
         */
        @JvmStatic
        @Composable
        fun passwordField(
            password: String,
            secure: Boolean,
            placeholder: String?,
            onPasswordChange: (String) -> Unit
        ) {
            // Starts false, so the password is masked when first shown. The flag survives
            // recomposition but is lost when the field leaves the composition.
            var visible by remember { mutableStateOf(false) }
            // trailing eye icon toggles the password visibility
            val trailingIcons = mutableListOf<IconAndClick>().apply {
                // The icon is chosen again on every recomposition from the current visibility
                // flag.
                val iconRes = if (visible) 2131232633 else 2131232632
                // Remembered with no keys. The lambda writes through the delegated state, so one
                // instance keeps toggling the live flag.
                val onIconClick: () -> Unit = remember { { visible = !visible } }
                add(IconAndClick(resId = iconRes, onClick = onIconClick))
            }
            // secure only switches the status code that is passed on. A null placeholder becomes
            // an empty string.
            val input = TextFieldInput(
                value = password,
                placeholder = placeholder ?: "",
                singleLine = true,
                status = if (secure) 2 else 0
            )
            // Top and start padding come from DesignTokens.spacing(), while end padding comes from
            // the theme dimension.
            FormTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = DesignTokens.spacing(),
                        start = DesignTokens.spacing(),
                        end = AppTheme.dimens.spacing.dp
                    ),
                input = input,
                keyboardType = KeyboardType.Password,
                visualTransformation =
                    if (visible) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                trailingIcons = trailingIcons,
                onValueChange = remember(onPasswordChange) { { value: String -> onPasswordChange(value) } }
            )
        }

        /**
         * Draws a bare BasicTextField and hands its frame to TextFieldDecoration.
         * hasSupportingContent is passed through unchanged.
         */
        @JvmStatic
        @Composable
        fun renderInputField(
            modifier: Modifier,
            input: EditTextInput,
            keyboardType: KeyboardType,
            interactionSource: MutableInteractionSource,
            visualTransformation: VisualTransformation,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            hasSupportingContent: Boolean,
            onValueChange: (String) -> Unit
        ) {
            val textStyle = MaterialTheme.typography.bodyLarge
            // Remembered per onValueChange, so BasicTextField keeps the same callback until the
            // caller supplies a different one.
            val onTextChange = remember(onValueChange) { { value: String -> onValueChange(value) } }
            // The keyboardType argument is applied last through copy(), so it overrides any
            // keyboard type already set in keyboardOptions.
            BasicTextField(
                value = input.text,
                onValueChange = onTextChange,
                modifier = modifier,
                enabled = input.enabled,
                readOnly = input.readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions.copy(keyboardType = keyboardType),
                keyboardActions = keyboardActions,
                singleLine = input.singleLine,
                maxLines = input.maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    TextFieldDecoration(
                        input,
                        visualTransformation,
                        interactionSource,
                        hasSupportingContent,
                        innerTextField
                    )
                }
            )
        }

        /**
         * Lays out an optional leading icon, the text field, and then either an option list or a
         * helper label, all in one vertically centered row.
         */
        @JvmStatic
        @Composable
        fun renderItemRow(
            modifier: Modifier,
            input: EditTextInput,
            keyboardType: KeyboardType,
            interactionSource: MutableInteractionSource,
            visualTransformation: VisualTransformation,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            iconTint: Color,
            optionColor: Color,
            list: List<*>?,
            onHelperTextClick: (() -> Unit)?,
            onIconClick: () -> Unit,
            onValueChange: (String) -> Unit
        ) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                val iconRes = input.iconRes
                // The icon appears only when input.iconRes is non-null. It gets 12dp of start
                // padding and an 18dp size, and tapping it calls onIconClick.
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .clickable(onClick = remember(onIconClick) { { onIconClick() } })
                            .size(18.dp),
                        tint = iconTint
                    )
                }
                // Only the field has a weight, so it takes all the width that the icon and the
                // trailing content leave.
                val fieldModifier = Modifier.weight(2f)
                val helperText: String? = input.helperText
                // An empty list with helperText "Edit" gives true. A null list with helperText ""
                // gives false.
                val hasSupportingContent = !list.isNullOrEmpty() || !helperText.isNullOrEmpty()

                renderInputField(
                    fieldModifier,
                    input,
                    keyboardType,
                    interactionSource,
                    visualTransformation,
                    keyboardOptions,
                    keyboardActions,
                    hasSupportingContent,
                    onValueChange
                )

                if (!list.isNullOrEmpty() || !helperText.isNullOrEmpty()) {
                    // A non-empty list takes priority, so the helper text is hidden even when it
                    // is set.
                    if (!list.isNullOrEmpty()) {
                        // The options are enabled when the input is enabled or read-only.
                        showOptionList(
                            list,
                            18f,
                            optionColor,
                            input.selectedIndex,
                            input.enabled || input.readOnly
                        )
                    } else {
                        // helperText!! cannot throw here. Reaching this branch means list is
                        // empty, so the outer check required helperText to be non-empty.
                        Text(
                            text = helperText!!,
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .then(
                                    if (input.enabled && onHelperTextClick != null) {
                                        // The label is clickable only when the input is enabled
                                        // and a handler was given. Otherwise the plain Modifier
                                        // adds nothing.
                                        Modifier.clickable(
                                            onClick = remember(onHelperTextClick) { { onHelperTextClick() } }
                                        )
                                    } else {
                                        Modifier
                                    }
                                ),
                            color = HelperTextColor,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
        }

        /**
         * Places the field and, when list has items, an option list across the full width. Helper
         * text only sets the decoration flag and is never drawn as a label here.
         */
        @JvmStatic
        @Composable
        fun renderItemContent(
            modifier: Modifier,
            input: EditTextInput,
            keyboardType: KeyboardType,
            interactionSource: MutableInteractionSource,
            visualTransformation: VisualTransformation,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            optionColor: Color,
            list: List<*>?,
            onValueChange: (String) -> Unit
        ) {
            Row(modifier = modifier.fillMaxWidth()) {
                // weight(1f) lets the field fill whatever width the option list does not use.
                renderInputField(
                    Modifier.weight(1f),
                    input,
                    keyboardType,
                    interactionSource,
                    visualTransformation,
                    keyboardOptions,
                    keyboardActions,
                    !list.isNullOrEmpty() || !input.helperText.isNullOrEmpty(),
                    onValueChange
                )

                if (!list.isNullOrEmpty()) {
                    // Only input.enabled is passed here, so a read-only but disabled input gets
                    // false. renderItemRow would give true for the same input.
                    showOptionList(
                        list,
                        18f,
                        optionColor,
                        input.selectedIndex,
                        input.enabled
                    )
                }
            }
        }

        /**
         * The Box has no content, so the colored area's size comes only from modifier.
         */
        @JvmStatic
        @Composable
        fun renderColoredContent(color: Color, modifier: Modifier) {
            ColorBackground(color = color) {
                Box(modifier = modifier)
            }
        }

        @JvmStatic
        @Composable
        fun showEditDialog(
            dialogInputState: DialogInput,
            title: String,
            onCancel: () -> Unit,
            onSave: () -> Unit
        ) {
            // Fields are set on the result of copy(), not on dialogInputState. The stringResource
            // calls mean this block must run inside composition.
            val state = dialogInputState.copy().apply {
                listenerConfig = stringResource(2131954753)
                // title is the format argument for the string template.
                defaultText = stringResource(2131955505, title)
                storeMsisdn = 1
                inputType = 1
                requestCode = 0
            }
            // items is empty, so the dialog's only content is the cancel and save buttons, which
            // call onCancel and onSave.
            InputDialog(
                state = state,
                items = emptyList(),
                content = { DialogActionButtons(onCancel = onCancel, onSave = onSave) }
            )
        }
    }
}

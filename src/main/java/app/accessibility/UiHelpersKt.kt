/*
 * Collects unrelated top-level helpers for views, zip archiving, string handling, model mapping
 * and Compose UI. The zip helpers walk a directory tree depth-first, building each entry's path
 * segment by segment with joinZipPath and streaming file bytes into one shared ZipOutputStream
 * that the caller opens and closes. The TextField composable reads its text from a
 * TextFieldController and computes a focus state from focus and displayed text. Label position,
 * colour and style are chosen and animated from that state. It delegates drawing to
 * TextInputDecorationBox and gets its border from animateBorderStrokeAsState.
 */
package app.accessibility

import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.product.ProductAttributeModel
import app.product.AttributeValueModel
import builder.DefaultBuilder
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import defaults.DefaultOptions
import designsystem.DesignTheme
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import textfield.TextFieldController
import textfield.TextFieldFocusState
import textfield.TextFieldType
import textfield.TextInputDecorationBox
import textfield.TextInputDefaults
import textfield.TextInputMessage
import theme.FieldTheme

fun createDefaultBuilder(): DefaultBuilder = DefaultBuilder()

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Adds one file as a zip entry under basePath, e.g. basePath "docs" and file "a.txt" give entry
 * "docs/a.txt". Unreadable files are skipped without error, so the archive can silently lack them.
 * The caller owns the stream and must close it; this only opens and closes the entry.
 */
@Throws(IOException::class)
fun addFileToZip(stream: ZipOutputStream, basePath: String?, file: File) {
    if (!file.canRead()) return
    val zipEntryPath = joinZipPath(basePath, file.name)
    stream.putNextEntry(ZipEntry(zipEntryPath))
    val reader = java.io.FileInputStream(file)
    try {
        val buffer = ByteArray(4092)
        var count: Int
        // Each read may fill only part of the buffer, so only count bytes are written; -1 marks
        // end of file and stops the loop.
        while (reader.read(buffer).also { count = it } != -1) {
            stream.write(buffer, 0, count)
        }
    } finally {
        // The nested finally makes closeEntry run even if closing the input stream throws, so the
        // stream is left ready for the next entry.
        try {
            reader.close()
        } finally {
            stream.closeEntry()
        }
    }
}

fun hasChildViews(viewGroup: ViewGroup): Boolean = ViewGroupSupport.hasChildViews(viewGroup)

/**
 * Recursively adds every readable file under directory, prefixing paths with the directory's own
 * name. With parentPath null and "root/sub/x.txt" on disk, the entry is "root/sub/x.txt". No
 * entries are written for directories themselves, so an empty directory adds nothing. Unreadable
 * directories are skipped whole.
 */
@Throws(IOException::class)
fun addDirectoryToZip(stream: ZipOutputStream, parentPath: String?, directory: File) {
    if (!directory.canRead()) return
    val files = directory.listFiles()
    val currentPath = joinZipPath(parentPath, directory.name)
    for (file in files) {
        if (file.isDirectory) {
            addDirectoryToZip(stream, currentPath, file)
        } else {
            addFileToZip(stream, currentPath, file)
        }
    }
}

fun createDefaultOptions(): DefaultOptions {
    return DefaultOptions(13)
}

/**
 * Replaces the span from the first "{" to the first "}", braces included, with param: "Hi {name}!"
 * with "Bob" gives "Hi Bob!". Only that one span is replaced. If either brace is missing, or the
 * first "}" comes before the first "{" (as in "} {x}", where close is 0 and open is 2), the input
 * is returned unchanged.
 */
fun replacePlaceholder(str: String, param: String): String {
    val open = str.indexOf("{")
    val close = str.indexOf("}")
    return if (open == -1 || close == -1 || close < open) {
        str
    } else {
        str.replaceRange(open, close + 1, param).toString()
    }
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Maps a LabelKind to a string resource by equality against LabelKind(0) through LabelKind(6); any
 * other kind yields an empty string rather than failing.
 */
@Composable
fun resolveLabel(kind: LabelKind): String {
    // Read so the label follows configuration changes.
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    return when (kind) {
        LabelKind(0) -> resources.getString(R.string.zxing_button_ok)
        LabelKind(1) -> resources.getString(R.string.zxing_button_cancel)
        LabelKind(2) -> resources.getString(R.string.zxing_button_accept_disclaimer)
        LabelKind(3) -> resources.getString(R.string.zxing_button_use_clipboard_text)
        LabelKind(4) -> resources.getString(R.string.zxing_button_generate_link)
        LabelKind(5) -> resources.getString(R.string.zxing_button_share_via_app)
        LabelKind(6) -> resources.getString(R.string.zxing_button_share_via_qr_code)
        else -> ""
    }
}

/**
 * A null or empty base yields the bare name, so top-level entries never begin with "/".
 */
fun joinZipPath(basePath: String?, name: String): String {
    return if (basePath.isNullOrEmpty()) {
        name
    } else {
        "$basePath/$name"
    }
}

/**
 * Copies fields one to one; each attribute value is rebuilt keeping only its value field.
 */
fun ProductAttributeUiModel.toAttributeUi(): ProductAttributeModel {
    return ProductAttributeModel(
        attributeName = attributeName,
        attributeValues = attributeValues.map { value -> AttributeValueModel(value.value) },
        basicView = basicView,
        required = required,
        skuValue = skuValue
    )
}

/**
 * Sums unitWeight over all products (0 for an empty list) and shows it beside a fixed limit of
 * 100, which is passed as the format argument of the limit string.
 */
@Composable
fun OrderWeightSummary(products: List<OrderExternalItemDetailUiModel>) {
    val totalWeight = products.sumOf { product -> product.orderExternalItemUiModel.unitWeight }
    val maxWeight = 100
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(DesignTheme.colors.surfaceSubtle)
            .padding(4.dp),
        horizontalArrangement = Arrangement.g,
        verticalAlignment = Alignment.y
    ) {
        Text(
            text = stringResource(R.string.order_summary_weight, totalWeight),
            style = DesignTheme.typography.caption,
            color = DesignTheme.colors.textPrimary
        )
        // The limit text and its description are two separate resources joined with no separator.
        Text(
            text = stringResource(R.string.order_weight_limit, maxWeight) + stringResource(R.string.order_weight_limit_desc),
            style = DesignTheme.typography.caption,
            color = DesignTheme.colors.textSecondary
        )
    }
}

/**
 * The shown text always comes from textFieldController.text, not from local state, so
 * onValueChange must write the new value back into the controller or typing has no visible effect.
 */
@Composable
fun TextField(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldController: TextFieldController = remember { TextFieldController() },
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    onLeadingIconClick: (() -> Unit)? = null,
    prefix: String? = null,
    suffix: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    readOnly: Boolean = false,
    maxLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textFieldType: TextFieldType = TextFieldType.Default,
    keyboardOptions: KeyboardOptions = TextInputDefaults.keyboardOptions(),
    keyboardActions: KeyboardActions = TextInputDefaults.keyboardActions(),
    onTrailingIconClick: (() -> Unit)? = null
) {
    // Keyed on enabled, so the controller is only updated when the flag changes, not on every
    // recomposition.
    LaunchedEffect(enabled) {
        textFieldController.updateEnabled(enabled)
    }

    val transformation = TextInputDefaults.resolveVisualTransformation(
        textFieldType,
        textFieldController,
        visualTransformation
    )
    // The label position depends on the text as it is displayed, not as it is stored.
    val transformedText = remember(textFieldController.text, transformation) {
        transformation.filter(AnnotatedString(textFieldController.text))
    }
    val displayText = transformedText.text.text
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Emptiness is judged on the transformed text. For example, focused with nothing typed gives
    // FocusedEmpty, while unfocused with text gives UnfocusedNotEmpty. Only UnfocusedEmpty puts
    // the label at rest.
    val focusState = when {
        isFocused && displayText.isEmpty() -> TextFieldFocusState.FocusedEmpty
        isFocused -> TextFieldFocusState.Focused
        displayText.isEmpty() -> TextFieldFocusState.UnfocusedEmpty
        else -> TextFieldFocusState.UnfocusedNotEmpty
    }

    val bodyStyle = FieldTheme.typography.body
    val colors = TextInputDefaults.colors(textFieldController.state)
    // The theme's body colour wins; the controller-state colours are used only when that colour is
    // unspecified.
    val textColor = bodyStyle.color.takeOrElse { colors.textColor(enabled).value }
    val mergedTextStyle = bodyStyle.merge(TextStyle(color = textColor))

    // isError is always false here, so the border never takes the error indicator colour.
    val borderStroke by animateBorderStrokeAsState(
        enabled = enabled,
        isError = false,
        interactionSource = interactionSource,
        colors = colors,
        focusedBorderThickness = TextFieldDefaults.FocusedBorderThickness,
        unfocusedBorderThickness = TextFieldDefaults.UnfocusedBorderThickness
    )

    val layoutDirection = LocalLayoutDirection.current
    val paddingValues = PaddingValues(TextInputDefaults.contentPadding)
    val startPadding = paddingValues.calculateStartPadding(layoutDirection)
    // Together with prefixWidth, this is how far the resting label must shift right to clear the
    // icon and prefix.
    val leadingIconWidth = if (leadingIcon != null) TextInputDefaults.iconSize + TextInputDefaults.contentPadding else 0.dp
    val prefixWidth = if (prefix != null) TextInputDefaults.prefixWidth else 0.dp
    // An empty, unfocused field shows the label in place of the text, after the leading icon and prefix.
    val labelOffsetX by animateDpAsState(
        if (focusState == TextFieldFocusState.UnfocusedEmpty) leadingIconWidth + prefixWidth + startPadding else startPadding
    )
    // The resting label sits at contentPadding inside the box; otherwise it moves to labelOffset.
    val labelOffsetY by animateDpAsState(
        if (focusState == TextFieldFocusState.UnfocusedEmpty) TextInputDefaults.contentPadding else TextInputDefaults.labelOffset
    )
    // Height grows with maxLines. For maxLines 1 it is 2×verticalPadding + lineHeight +
    // 2×contentPadding; for 3 it adds 2×lineSpacing and two more lineHeights.
    val minHeight = TextInputDefaults.verticalPadding * 2 +
        (TextInputDefaults.lineSpacing * (maxLines - 1) + TextInputDefaults.lineHeight * maxLines +
            TextInputDefaults.contentPadding + TextInputDefaults.contentPadding)
    // Both the label background and the label colour animate between two values whenever the field
    // enters or leaves UnfocusedEmpty.
    val labelBackground by animateColorAsState(
        if (focusState == TextFieldFocusState.UnfocusedEmpty) Color.g else Color.d
    )
    val labelColor by animateColorAsState(
        if (focusState == TextFieldFocusState.UnfocusedEmpty) textColor else textFieldController.state.contentColor()
    )
    // The resting label uses body size; once raised, it shrinks to caption.
    val labelStyle = if (focusState == TextFieldFocusState.UnfocusedEmpty) {
        FieldTheme.typography.body
    } else {
        FieldTheme.typography.caption
    }

    Column(modifier = modifier) {
        // The cursor always uses the non-error cursor colour, consistent with the border's fixed
        // isError false.
        BasicTextField(
            value = textFieldController.text,
            onValueChange = onValueChange,
            modifier = Modifier.padding(top = TextInputDefaults.labelSpacing),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = transformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor(false).value),
            decorationBox = { innerTextField ->
                TextInputDecorationBox(
                    innerTextField = innerTextField,
                    enabled = enabled,
                    minHeight = minHeight,
                    borderStroke = borderStroke,
                    readOnly = readOnly,
                    onTrailingIconClick = onTrailingIconClick,
                    label = label,
                    labelOffsetX = labelOffsetX,
                    labelOffsetY = labelOffsetY,
                    labelBackground = labelBackground,
                    prefix = prefix,
                    leadingIcon = leadingIcon,
                    contentPadding = paddingValues,
                    trailingIcon = trailingIcon,
                    textFieldType = textFieldType,
                    textFieldController = textFieldController,
                    onLeadingIconClick = onLeadingIconClick,
                    suffix = suffix,
                    focusState = focusState,
                    placeholder = placeholder,
                    labelStyle = labelStyle,
                    labelColor = labelColor
                )
            }
        )
        // The message row animates in when the controller has either message text or custom
        // message content.
        androidx.compose.animation.AnimatedVisibility(
            visible = textFieldController.message.value.isNotEmpty() || textFieldController.messageContent != null
        ) {
            TextInputMessage(textFieldController)
        }
    }
}

/**
 * Thickness animates over 150 ms between focused and unfocused values while enabled. When
 * disabled, it stays at the unfocused thickness with no animation. Colour comes from
 * indicatorColor, which itself reacts to enabled, error and focus.
 */
@Composable
private fun animateBorderStrokeAsState(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    focusedBorderThickness: Dp,
    unfocusedBorderThickness: Dp
): State<BorderStroke> {
    val focused by interactionSource.collectIsFocusedAsState()
    val indicatorColor = colors.indicatorColor(enabled, isError, interactionSource)
    val targetThickness = if (focused) focusedBorderThickness else unfocusedBorderThickness
    val animatedThickness = if (enabled) {
        animateDpAsState(targetThickness, tween(durationMillis = 150))
    } else {
        rememberUpdatedState(unfocusedBorderThickness)
    }
    // A new BorderStroke is built each recomposition from the current thickness and colour, and
    // wrapped so callers can read it by delegate.
    return rememberUpdatedState(BorderStroke(animatedThickness.value, SolidColor(indicatorColor.value)))
}

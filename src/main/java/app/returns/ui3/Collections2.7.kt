/*
 * Compose helpers for a returns screen, plus one database reader. ExpandableText measures its own
 * layout and the size of a "... more" label, then cuts the text so the label can sit at the end of
 * the last visible line. RefundReasonItem lays out headings, a product image and up to three
 * reason options, and passes its callbacks and input state through to child composables.
 * readRanges turns cursor rows into a list of KeyColumnMapping and returns what yt.n_2.l0 makes of
 * that list.
 */
package app.returns.ui3

import android.database.Cursor
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.directreturn.model.RefundReason
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import components.ClickableLabel
import components.ShowCloseableMessage
import app.imagepicker.ui.KeyColumnMapping
import dimens.ItemSpacing
import dimens.SectionSpacing
import dimens.SubtitleSpacing
import app.ui.compose4.EditTextInput
import theme.dlsColors
import theme.dlsTypography
import app.style.AppTypography
import tokens.HeadingTextColor
import tokens.SubtitleTextColor

object Collections2 {

    /**
     * Works in two passes. The first composition shows the full text, clipped to maxLines, and
     * renders an invisible label. Once both have been measured, the effect stores the cut text and
     * the label's offset, and the label becomes visible. Tapping the label expands the text.
     * Tapping the tagged "show less" span collapses it, and the effect then runs the cut again
     * because the cut text was cleared on expand.
     */
    @JvmStatic
    @Composable
    fun ExpandableText(text: String, modifier: Modifier, maxLines: Int) {
        val colors = dlsColors()
        val typography = dlsTypography()

        // Collapsed text cut so that the "... more" label fits at the end of the last visible line.
        val truncatedText = remember(text) { mutableStateOf<String?>(null) }
        val expanded = remember { mutableStateOf(false) }
        // Layout of whatever text is shown now, refreshed by onTextLayout on every layout pass.
        val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // Measured pixel size of the "... more" label, which tells the effect how much room to
        // keep free on the last line.
        val moreTextSize = remember { mutableStateOf<IntSize?>(null) }
        // Top-left pixel position of the label inside the Box. While it is null, the label stays
        // transparent and unplaced.
        val moreOffset = remember { mutableStateOf<Offset?>(null) }

        val layoutResult = textLayoutResult.value
        val moreSize = moreTextSize.value
        val offset = moreOffset.value

        // Keyed on the measurements as well as the state, so it runs again when a layout or label
        // size first arrives.
        LaunchedEffect(text, expanded.value, layoutResult, moreSize) {
            // Once a cut exists, the shorter text no longer overflows, so later layouts must not
            // replace the cut. The effect also does nothing while expanded.
            if (expanded.value || truncatedText.value != null || layoutResult == null || moreSize == null) {
                return@LaunchedEffect
            }
            val lastLine = maxLines - 1
            // If the text fits, or maxLines is 0 or beyond the laid-out lines, no label is placed
            // and the text is shown whole.
            if (!layoutResult.hasVisualOverflow || lastLine < 0 || lastLine >= layoutResult.lineCount) {
                moreOffset.value = null
                return@LaunchedEffect
            }
            // Rightmost x at which a character may end so the label still fits. For example, a
            // width of 300 px and a label of 60 px give 240.
            val maxRight = (layoutResult.size.width - moreSize.width).toFloat()
            val lineStart = layoutResult.getLineStart(lastLine)
            var end = layoutResult.getLineEnd(lastLine, visibleEnd = true)
            // Moves back one character at a time but never before the line start. For example, an
            // end at x 280 with maxRight 240 keeps stepping back until the position is at or below
            // 240.
            while (end > lineStart && layoutResult.getHorizontalPosition(end, usePrimaryDirection = true) > maxRight) {
                end--
            }
            // The offsets come from a layout of the unmodified text, so they index text directly.
            truncatedText.value = text.substring(0, end)
            // Puts the label where the cut ends, at the top of the last visible line.
            moreOffset.value = Offset(
                layoutResult.getHorizontalPosition(end, usePrimaryDirection = true),
                layoutResult.getLineTop(lastLine),
            )
        }

        val moreText = buildAnnotatedString {
            withStyle(SpanStyle(color = colors.textPrimary)) {
                append("... ")
            }
            withStyle(SpanStyle(color = colors.textLink)) {
                append(stringResource(R.string.more))
            }
        }
        val showLess = stringResource(R.string.show_less)

        // A stored cut wins. Otherwise the full text is shown, with the "show less" link on a new
        // line only while expanded.
        val displayedText = truncatedText.value?.let { truncated ->
            buildAnnotatedString {
                withStyle(SpanStyle(color = colors.textPrimary)) {
                    append(truncated)
                }
            }
        } ?: buildAnnotatedString {
            withStyle(SpanStyle(color = colors.textPrimary)) {
                append(text)
            }
            if (expanded.value) {
                append("\n")
                withStyle(
                    SpanStyle(
                        color = colors.textLink,
                        fontSize = typography.caption.fontSize,
                        fontWeight = typography.caption.fontWeight,
                        fontFamily = typography.caption.fontFamily,
                    )
                ) {
                    // Tagged so a tap on it can be told apart from a tap on the text.
                    pushStringAnnotation(showLess, showLess)
                    append(showLess)
                }
            }
        }

        Box(modifier = modifier) {
            // Expanded text has no line limit. Before the cut is known, the Ellipsis overflow
            // trims the collapsed text.
            ClickableText(
                text = displayedText,
                modifier = Modifier.animateContentSize(),
                style = typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (expanded.value) Int.MAX_VALUE else maxLines,
                onTextLayout = { textLayoutResult.value = it },
                onClick = { position ->
                    if (displayedText.getStringAnnotations(showLess, position, position).isNotEmpty()) {
                        expanded.value = false
                    }
                },
            )
            if (!expanded.value) {
                // The offset is in pixels, while Modifier.offset takes dp.
                val density = LocalDensity.current
                var moreModifier: Modifier = Modifier
                if (offset != null) {
                    moreModifier = with(density) { moreModifier.offset(offset.x.toDp(), offset.y.toDp()) }
                }
                Text(
                    text = moreText,
                    modifier = moreModifier
                        .clickable {
                            expanded.value = true
                            // Clearing the cut makes the full text show. While expanded, the
                            // effect returns early, so no new cut is made until the user collapses
                            // again.
                            truncatedText.value = null
                        }
                        // Hidden until its place at the end of the last line is known.
                        .alpha(if (offset != null) 1.0f else 0.0f),
                    color = colors.textLink,
                    onTextLayout = { moreTextSize.value = it.size },
                    style = typography.caption,
                )
            }
        }
    }

    // Does nothing with its arguments.
    @JvmStatic
    fun applyFilterCategories(model: FilterUiModel?, filterCategories: List<*>) {
    }

    /**
     * Selection is one integer: 2 marks the seller option, 1 the order-item option and 0 the
     * report form for another reason. Each option reports its own code through
     * onSellerOptionSelected. The remaining state and callbacks are not used here and go unchanged
     * to showReportForm.
     */
    @JvmStatic
    @Composable
    fun RefundReasonItem(
        imageName: String,
        imageUrl: String,
        quantity: String,
        showReturnRefundReasonSheet: () -> Unit,
        resetCurrentRefundReason: () -> Unit,
        dlsEditTextInput: EditTextInput,
        onChangeTextInputMessage: (String) -> Unit,
        onRemoveIconClicked: () -> Unit,
        isRemovable: Boolean,
        setRemovableValue: (Boolean) -> Unit,
        wordCount: Int,
        setWordCount: (Int) -> Unit,
        selectedOption: Int,
        onSellerOptionSelected: (Int) -> Unit,
        modifier: Modifier,
        isSellerOptionVisible: Boolean,
        reason: RefundReason?,
        onActionClick: () -> Unit,
    ) {
        Column(
            modifier = android.support.v4.media.session.b_2.W(
                modifier,
                android.support.v4.media.session.b_2.P(),
            )
        ) {
            Text(
                text = stringResource(R.string.refund_reason),
                color = HeadingTextColor,
                style = AppTypography.bodyLarge,
            )
            Text(
                text = stringResource(R.string.order_item),
                modifier = Modifier.padding(top = SubtitleSpacing),
                color = SubtitleTextColor,
                style = AppTypography.titleMedium,
            )
            ShowProductImage(Modifier.padding(top = ItemSpacing), imageUrl, imageName, quantity)
            Text(
                text = stringResource(R.string.return_reason_header),
                modifier = Modifier.padding(top = SectionSpacing),
                color = HeadingTextColor,
                style = AppTypography.bodyLarge,
            )
            // The option for code 2 is composed only when isSellerOptionVisible is true. Its code
            // can still be stored in selectedOption.
            if (isSellerOptionVisible) {
                ShowCloseableMessage(
                    modifier = Modifier.fillMaxWidth().padding(top = ItemSpacing),
                    title = stringResource(R.string.return_reason),
                    subtitle = null,
                    selected = selectedOption == 2,
                    onSelected = { onSellerOptionSelected(2) },
                )
            }
            // Besides selection, this option has an action label whose tap goes to onActionClick.
            ShowCloseableMessage(
                modifier = Modifier.fillMaxWidth().padding(top = ItemSpacing),
                title = stringResource(R.string.order_item),
                subtitle = stringResource(R.string.order_type),
                selected = selectedOption == 1,
                actionLabel = stringResource(R.string.textHere),
                onActionClick = onActionClick,
                onSelected = { onSellerOptionSelected(1) },
            )
            // Shown selected when selectedOption is 0.
            showReportForm(
                stringResource(R.string.return_reason_other),
                Modifier.padding(top = ItemSpacing),
                { onSellerOptionSelected(0) },
                selectedOption == 0,
                showReturnRefundReasonSheet,
                reason,
                resetCurrentRefundReason,
                dlsEditTextInput,
                onChangeTextInputMessage,
                onRemoveIconClicked,
                isRemovable,
                setRemovableValue,
                wordCount,
                setWordCount,
            )
        }
    }

    /**
     * With showAsInfoRow, both callbacks reach InfoRowWithAction. Otherwise only onClick reaches
     * ClickableLabel, and onLongClick is ignored.
     */
    @JvmStatic
    @Composable
    fun SelectableText(
        text: String,
        onClick: () -> Unit,
        showAsInfoRow: Boolean = false,
        onLongClick: () -> Unit = {},
    ) {
        if (showAsInfoRow) {
            InfoRowWithAction(text, onClick, onLongClick)
        } else {
            ClickableLabel(text = text, onClick = onClick)
        }
    }

    /**
     * Reads every row after the cursor's current position, because moveToNext advances before each
     * read. Rows already passed are skipped. The cursor is left open and positioned after the last
     * row.
     */
    @JvmStatic
    fun readRanges(cursor: Cursor): List<KeyColumnMapping> {
        // Column indexes are looked up once by name. Android's getColumnIndex gives -1 for a
        // column the result lacks.
        val idColumnIndex = cursor.getColumnIndex("id")
        val seqColumnIndex = cursor.getColumnIndex("seq")
        val fromColumnIndex = cursor.getColumnIndex("from")
        val toColumnIndex = cursor.getColumnIndex("to")
        val rows = buildList {
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val sequence = cursor.getInt(seqColumnIndex)
                // from and to are read as strings, while id and seq are read as ints.
                val from = cursor.getString(fromColumnIndex)
                val to = cursor.getString(toColumnIndex)
                add(KeyColumnMapping(from, id, sequence, to))
            }
        }
        // The collected rows go to yt.n_2.l0, and its result is returned.
        return yt.n_2.l0(rows)
    }
}

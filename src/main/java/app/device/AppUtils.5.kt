/*
 * Gathers static helpers for two kinds of work: Compose UI pieces (a modal bottom sheet wrapper, a
 * pickup-point filter item, a return-type selection screen and an icon-with-text row) and plain
 * data routines (splitting a query string, copying bytes into a ByteBuffer, stripping font-size
 * spans from a cue and scaling a size by its unit). AppModalBottomSheet hands all of its layout
 * work to BottomSheetLayoutContent, and parseQueryString hands each key/value range to
 * parseTokenRanges. removeEmbeddedFontSizes and scaleByUnit share -Float.MAX_VALUE as the marker
 * for an unset size. No state is kept between calls; UI state lives in Compose remember slots or
 * comes from the caller.
 */
package app.device

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.product.ui.FilterPickupPointContent
import app.returns.ui.ProductSummary
import app.returns.ui.RadioOptionItem
import app.style.AppColors
import app.style.AppTypography
import app.style.Dimens
import app.ui.sheet.SheetController
import app.ui.testing.testTag
import app.util.orFalse
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import java.io.EOFException
import java.nio.Buffer
import java.nio.ByteBuffer

abstract class AppUtils {

    companion object {

        /**
         * Public entry point for the app's modal bottom sheet. The default shape rounds only the
         * two top corners, by 16dp each.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun AppModalBottomSheet(
            modifier: Modifier,
            sheetState: ModalBottomSheetState,
            controller: SheetController,
            shape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            backgroundColor: Color,
            scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
            elevation: Dp = 0.dp,
            windowInsets: WindowInsets,
            sheetContent: @Composable ColumnScope.() -> Unit,
            pageContent: @Composable () -> Unit,
        ) {
            // Runs before the layout is emitted, so on every composition, with the controller, the
            // sheet state and a transparent color.
            kotlin.jvm.internal.l_2.i(controller, sheetState, Color.Transparent)
            // Passes every argument through unchanged; all layout is done in
            // BottomSheetLayoutContent.
            BottomSheetLayoutContent(
                modifier,
                shape,
                backgroundColor,
                scrimColor,
                elevation,
                sheetState,
                windowInsets,
                sheetContent,
                pageContent,
            )
        }

        /**
         * Splits a query string on '&' into name/value ranges and collects them through
         * parseTokenRanges into a builder. For "a=1&b" it makes two calls: (start 0, equals 1, end
         * 3), then (start 4, equals -1, end 5).
         */
        @JvmStatic
        fun parseQueryString(query: String): Bs.y_2 {
            val parameters: Bs.y_2
            // An empty query skips the scan and returns the preset value Bs.i_2.c.
            if (query.lastIndex < 0) {
                parameters = Bs.i_2.c
            } else {
                val builder = Mt.a_2.p()
                val lastIndex = query.lastIndex
                var count = 0
                var nameStart = 0
                // Holds the index of the first '=' in the current pair, or -1 if none has been
                // seen yet. For "a=b=c" it stays at 1.
                var equalsIndex = -1
                if (lastIndex >= 0) {
                    var index = 0
                    // Stops after 1000 '&'-separated pairs.
                    while (count != 1000) {
                        val ch = query[index]
                        // Each '&' closes the pair that started at nameStart, resets the '='
                        // marker and counts one pair. A trailing '&' leaves nameStart equal to the
                        // length, so the final call gets an empty range.
                        if (ch == '&') {
                            parseTokenRanges(builder, query, nameStart, equalsIndex, index, false)
                            nameStart = index + 1
                            count++
                            equalsIndex = -1
                        } else if (ch == '=' && equalsIndex == -1) {
                            equalsIndex = index
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                // The text after the last '&' is added only when the cap was not reached; after
                // 1000 separators the rest of the query is dropped.
                if (count != 1000) {
                    parseTokenRanges(builder, query, nameStart, equalsIndex, query.length, false)
                }
                // Whatever the builder has gathered in its field a is read as a map of names to
                // value lists and wrapped as the result.
                @Suppress("UNCHECKED_CAST")
                parameters = Bs.B_2(builder.a as Map<String, List<String>>)
            }
            return parameters
        }

        /**
         * Hosts sheetContent in a column that carries the background color and the window-inset
         * padding, with pageContent drawn underneath as the main screen.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun BottomSheetLayoutContent(
            modifier: Modifier,
            shape: Shape,
            backgroundColor: Color,
            scrimColor: Color,
            elevation: Dp,
            sheetState: ModalBottomSheetState,
            windowInsets: WindowInsets,
            sheetContent: @Composable ColumnScope.() -> Unit,
            pageContent: @Composable () -> Unit,
        ) {
            ModalBottomSheetLayout(
                sheetContent = {
                    Column(
                        modifier = Modifier
                            .background(backgroundColor)
                            .windowInsetsPadding(windowInsets),
                        content = sheetContent,
                    )
                },
                modifier = modifier,
                sheetState = sheetState,
                sheetShape = shape,
                sheetElevation = elevation,
                sheetBackgroundColor = backgroundColor,
                scrimColor = scrimColor,
                content = { pageContent() },
            )
        }

        /**
         * Copies exactly length bytes from the receiver, starting at its read position b, into
         * destination at destination's current position, then calls c(length).
         */
        @JvmStatic
        fun Os.a_2.readFully(destination: ByteBuffer, length: Int) {
            val memory = a
            val readPosition = b
            // Fails before anything is touched when fewer than length bytes lie between b and c.
            // For b=4, c=10 and length 8 it throws.
            if (c - readPosition < length) {
                throw EOFException("Not enough bytes to read a buffer content of size $length.")
            }
            // The old limit is put back in finally, so destination keeps its limit even if the
            // copy throws. With position 10, limit 100 and length 20, the limit is 30 during the
            // copy and 100 again afterwards.
            val limit = destination.limit()
            try {
                (destination as Buffer).limit(destination.position() + length)
                // The temporary limit caps the copy at length bytes. Calling limit through Buffer
                // binds to the method signature that exists on every Java version.
                I.j_2.E(memory, destination, readPosition)
            } finally {
                (destination as Buffer).limit(limit)
            }
            c(length)
        }

        /**
         * Shows one pickup point in the filter list. The selection flag and the click callback are
         * passed straight to FilterPickupPointContent.
         */
        @Composable
        @JvmStatic
        fun FilterPickupPointItem(
            pickupPoint: FilterPickupPointMppUiModel,
            isSelected: Boolean,
            onActionClick: (FilterPickupPointMppUiModel) -> Unit,
        ) {
            // Starts from pickupPoint.active, with null read as false. remember has no key, so a
            // later pickupPoint with a different active value does not reset this state.
            val isActive = remember { mutableStateOf(pickupPoint.active.orFalse()) }
            kotlin.jvm.internal.l_2.f(false) {
                FilterPickupPointContent(pickupPoint, onActionClick, isSelected, isActive)
            }
        }

        /**
         * Resets both size fields of the cue to their unset markers and strips any size spans from
         * its text, so styling from elsewhere decides the size.
         */
        @JvmStatic
        fun removeEmbeddedFontSizes(cue: b3.a_2) {
            // -Float.MAX_VALUE and Int.MIN_VALUE mark the size as unset.
            cue.k = -3.4028235E38f
            cue.j = Int.MIN_VALUE
            val text = cue.a
            // Plain, unstyled text has no spans, so it is left as it is.
            if (text is Spanned) {
                // Spans can only be removed from a Spannable, so read-only styled text is first
                // replaced by a SpannableString copy that keeps its spans.
                if (text !is Spannable) {
                    cue.a = SpannableString.valueOf(text)
                }
                val spannable = cue.a as Spannable
                val length = spannable.length
                // Only AbsoluteSizeSpan and RelativeSizeSpan are removed; color, style and other
                // spans stay. getSpans returns an array, so removing spans inside the loop does
                // not disturb the iteration.
                for (span in spannable.getSpans(0, length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        /**
         * Scrollable screen for choosing a return type. returnType 1 means the replacement option
         * is chosen with no sub-option yet, 3 means full product and 4 means accessories part. Any
         * other value, such as 2, shows the radio item unselected and hides both cards.
         */
        @Composable
        @JvmStatic
        fun ReturnTypeSelection(
            productName: String,
            productImage: String,
            productInfo: String,
            returnType: Int,
            onReturnTypeChange: (Int) -> Unit,
            modifier: Modifier,
            onFullProductClick: () -> Unit,
            logisticOption: LogisticOption?,
            showLogisticOption: Boolean,
            onInfoClick: () -> Unit,
        ) {
            Column(modifier.verticalScroll(rememberScrollState())) {
                Text(
                    stringResource(2131952493),
                    color = AppColors.textPrimary,
                    style = AppTypography.typography.body2,
                )
                Text(
                    stringResource(2131954942),
                    Modifier.padding(top = Dimens.spacingXs),
                    color = AppColors.textSecondary,
                    style = AppTypography.typography.subtitle2,
                )
                ProductSummary(
                    Modifier.padding(top = Dimens.spacingS),
                    productImage,
                    productName,
                    productInfo,
                )
                Text(
                    stringResource(2131955714),
                    Modifier.padding(top = Dimens.spacingL),
                    color = AppColors.textPrimary,
                    style = AppTypography.typography.body2,
                )
                // The radio item counts as selected for 1, 3 or 4. Tapping it always reports 1,
                // which clears any sub-option that was chosen before.
                RadioOptionItem(
                    Modifier.fillMaxWidth().padding(top = Dimens.spacingS),
                    stringResource(2131954374),
                    stringResource(2131954192),
                    returnType == 1 || returnType == 3 || returnType == 4,
                    stringResource(2131952253),
                    onInfoClick,
                    { onReturnTypeChange(1) },
                )
                // Both child cards appear only under the selected replacement option. For
                // returnType 3 the first card is selected and the second is not.
                if (returnType == 1 || returnType == 3 || returnType == 4) {
                    LogisticOptionCard(
                        Modifier.testTag("radio_button_replacement_child_full_product")
                            .padding(top = Dimens.spacingS),
                        2131232904,
                        stringResource(2131953064),
                        stringResource(2131953065),
                        returnType == 3,
                        {
                            // The new type is reported before onFullProductClick, so the callback
                            // runs after the parent has been told about type 3.
                            onReturnTypeChange(3)
                            onFullProductClick()
                        },
                        onSecondaryClick = {},
                        logisticOption = logisticOption,
                        showLogisticOption = showLogisticOption,
                    )
                    // Gets no logistic option arguments; only the full-product card is given
                    // logisticOption and showLogisticOption.
                    LogisticOptionCard(
                        Modifier.testTag("radio_button_replacement_child_accessories_part")
                            .padding(top = Dimens.spacingS),
                        2131233147,
                        stringResource(2131951814),
                        stringResource(2131951815),
                        returnType == 4,
                        { onReturnTypeChange(4) },
                        onSecondaryClick = {},
                    )
                }
            }
        }

        /**
         * Turns value into an absolute size according to unitValue: 0 multiplies by fontSizePx, 1
         * by unitsPerEm, and 2 returns value unchanged. Any other unit returns the unset marker.
         */
        @JvmStatic
        fun scaleByUnit(value: Float, unitValue: Int, unitsPerEm: Int, fontSizePx: Int): Float {
            // -Float.MAX_VALUE marks an unset size.
            if (value == -3.4028235E38f) return -3.4028235E38f
            // For example, value 0.5 with unit 0 and fontSizePx 32 gives 16.0, and with unit 1 and
            // unitsPerEm 20 it gives 10.0.
            return when (unitValue) {
                0 -> value * fontSizePx
                1 -> value * unitsPerEm
                2 -> value
                else -> -3.4028235E38f
            }
        }

        /**
         * Lays out an icon and a line of secondary-colored text in one row, centered vertically
         * and spaced Dimens.spacingS apart, under the test tag "view_icon_and_text".
         */
        @Composable
        @JvmStatic
        fun iconWithText(
            modifier: Modifier,
            @DrawableRes iconId: Int,
            text: String,
        ) {
            Row(
                modifier.testTag("view_icon_and_text"),
                Arrangement.spacedBy(Dimens.spacingS),
                Alignment.CenterVertically,
            ) {
                // The content description is always the fixed string "icon", whatever iconId is
                // given.
                Icon(painterResource(iconId), "icon", Modifier.size(Dimens.iconSize))

                Text(
                    text,
                    color = AppColors.textSecondary,
                    style = AppTypography.typography.body2,
                )
            }
        }
    }
}

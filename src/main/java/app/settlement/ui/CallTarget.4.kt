/*
 * Supplies Compose pieces for a settlement screen: a provider that wraps the current
 * saveable-state registry in a restorable holder, an endlessly looping Lottie loader, a label row
 * with promo tags, and a labelled input field. The field path starts in ProductCard, which
 * remembers an interaction source and turns it into a Boolean through AppHelpers. ProductContent
 * then uses that Boolean to pick label, border, background and helper colours from the input's
 * state, borderStyle, enabled and readOnly values. It hands the styled modifier to
 * renderItemContent or renderItemRow depending on input.type. packFloats is a pure helper with no
 * composition state.
 */
package app.settlement.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import device.DeviceContent
import display.DisplayConfig
import app.ui.compose4.EditTextInput
import app.support2.AppHelpers
import promo.PromoTag
import spacing.Spacing
import tags.ProductPromoTag
import theme.AppColors
import app.style.AppTypography
import units.Dimensions

/**
 * Holds an optional PagedList; every composable lives in the companion and, through JvmStatic, is
 * also callable as a static method from Java.
 */
class CallTarget(val delegate: PagedList? = null) {

    companion object {

        @Composable
        @JvmStatic
        fun provideHolder(content: @Composable (h0.U_2) -> Unit) {
            // The registry read here is both the rememberSaveable key and the parent given to each
            // h0.U_2 built below, so a different registry produces a new holder.
            val registry = LocalSaveableStateRegistry.current
            // The holder is saved and restored together with the surrounding registry.
            val holder = rememberSaveable(
                registry,
                saver = Saver<h0.U_2, Map<String, List<Any?>>>(
                    save = { it.performSave() },
                    restore = { h0.U_2(registry, it) }
                )
            ) { h0.U_2(registry) }
            // Because the holder is provided as LocalSaveableStateRegistry, rememberSaveable calls
            // inside content save into the holder instead of directly into the outer registry.
            CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
                content(holder)
            }
        }

        @Composable
        @JvmStatic
        fun showLoader(modifier: Modifier) {
            // The composition is loaded from the app's assets, and its value is null until loading
            // finishes; both Lottie calls below accept that null.
            val composition = rememberLottieComposition(LottieCompositionSpec.Asset("lottie-files/infinite-loader.json"))
            // With IterateForever the progress cycles from 0 to 1 without end, so isComplete holds
            // the running animation state rather than a finished flag.
            val isComplete = animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Passing a lambda defers reading progress to draw time, so the Row is not
                // recomposed every frame; keying remember on the state object keeps the lambda
                // stable.
                val progress = remember(isComplete) { { isComplete.progress } }
                LottieAnimation(composition.value, progress)
            }
        }

        // Packs two floats into one long, the first one in the high 32 bits.
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            // toRawBits keeps the exact bit pattern, including NaN payloads.
            val i1 = f1.toRawBits().toLong()
            val i2 = f2.toRawBits().toLong()
            // Example: f1 = 1.0f gives 0x3F800000 and f2 = -2.0f gives 0xC0000000, which toLong
            // sign-extends to 0xFFFFFFFFC0000000. The mask drops those high bits, so the result is
            // 0x3F800000C0000000.
            return (i1 shl 32) or (i2 and 0xFFFFFFFFL)
        }

        @Composable
        @JvmStatic
        fun showPromoTags(label: String, tags: List<String>?) {
            // initialize runs on every composition, before current() is read for the end padding.
            DisplayConfig.initialize()
            Row(
                modifier = Modifier.padding(
                    start = Spacing.standard(),
                    top = Spacing.standard(),
                    end = Dimensions.toDp(DisplayConfig.current().endPadding())
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DeviceContent.Container(null) { Text(label) }
                // With null tags only the label is shown.
                tags?.forEach { tag ->
                    val promoTagEnum = when {
                        tag.equals("PREORDER", ignoreCase = true) -> PromoTag.PREORDER
                        tag.equals("PROMO", ignoreCase = true) -> PromoTag.PROMO
                        tag.equals("SETTLED", ignoreCase = true) -> PromoTag.SETTLED
                        else -> PromoTag.FREE_SAMPLE
                    }
                    ProductPromoTag(null, promoTagEnum)
                }
            }
        }

        @Composable
        @JvmStatic
        fun ProductCard(
            modifier: Modifier,
            input: EditTextInput,
            count: Int = 1,
            layoutDirection: VisualTransformation = VisualTransformation.None,
            colors: KeyboardOptions = KeyboardOptions.Default,
            typography: KeyboardActions = KeyboardActions.Default,
            width: Color = AppColors.inputDefault,
            height: Color = AppColors.inputDefault,
            items: List<Any>? = null,
            onClick: (() -> Unit)? = null,
            onLongClick: (() -> Unit)? = null,
            onValueChange: ((@kotlin.ParameterName(name = "index") Int) -> Unit)?
        ) {
            // This one source is passed on as ProductContent's padding argument and then to the
            // renderers, so AppHelpers observes the same interactions the field emits.
            val imageHolder = remember { MutableInteractionSource() }
            // Reading value during composition recomposes the card when the launched state
            // changes; the Boolean becomes ProductContent's enabled argument.
            val isLoading = AppHelpers.rememberLaunchedState(imageHolder).value
            // The arguments are positional and several share a type (two Colors, two callbacks),
            // so their order must match ProductContent's parameter list exactly.
            ProductContent(
                modifier, input, count, imageHolder, layoutDirection, colors, typography,
                isLoading, width, height, items, onClick, onLongClick, onValueChange
            )
        }

        @Composable
        @JvmStatic
        fun ProductContent(
            modifier: Modifier,
            input: EditTextInput,
            count: Int,
            padding: MutableInteractionSource,
            layoutDirection: VisualTransformation,
            colors: KeyboardOptions,
            typography: KeyboardActions,
            enabled: Boolean,
            width: Color,
            height: Color,
            items: List<Any>?,
            onClick: (() -> Unit)?,
            onLongClick: (() -> Unit)?,
            onValueChange: ((Int) -> Unit)?
        ) {
            Column(modifier = modifier) {
                // State 0 only takes the focused colour while the field is focused.
                val textColor = when {
                    // States 1 and 2 take their colours whatever enabled is; for example, enabled
                    // false with state 0 gives labelDefault.
                    enabled && input.state == 0 -> AppColors.labelFocused
                    input.state == 1 -> AppColors.errorContent
                    input.state == 2 -> AppColors.disabledContent
                    else -> AppColors.labelDefault
                }
                val title = input.title
                // A null or empty title skips the label and its 8dp gap.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 12.dp, bottom = 8.dp),
                        color = textColor,
                        style = AppTypography.getBoldStyle(MaterialTheme.typography)
                    )
                }
                val borderColor = when {
                    // Only a field that is neither read-only nor enabled gets disabledBackground;
                    // a read-only field keeps enabledBackground.
                    !input.readOnly && !input.enabled -> AppColors.disabledBackground
                    else -> AppColors.enabledBackground
                }
                val shape = MaterialTheme.shapes.small
                // Order matters: the error and disabled states win over every other case. When
                // enabled is false, a borderStyle other than 0 or 1 also reaches focusedBorder.
                val outlineColor = when {
                    input.state == 1 -> AppColors.errorBorder
                    input.state == 2 -> AppColors.disabledBorder
                    !enabled && input.borderStyle == 1 -> AppColors.subtleBorder
                    !enabled && input.borderStyle == 0 -> borderColor
                    else -> AppColors.focusedBorder
                }
                // Clipping first confines the later backgrounds to the shape. The second
                // background paints over the first, using highlightBackground only when
                // borderStyle is not 0 and the input is enabled.
                val fieldModifier = Modifier
                    .clip(shape)
                    .background(borderColor, RectangleShape)
                    .border(1.dp, SolidColor(outlineColor), shape)
                    .background(
                        if (input.borderStyle != 0 && input.enabled) AppColors.highlightBackground else borderColor,
                        RectangleShape
                    )
                    .fillMaxWidth()
                    .alpha(if (!input.enabled && !input.readOnly) 0.5f else 1.0f)
                // Type 3 goes to renderItemContent, which gets no width colour, onClick or
                // onLongClick; every other type goes to renderItemRow with all of them.
                if (input.type == 3) {
                    renderItemContent(
                        fieldModifier, input, count, padding, layoutDirection, colors, typography,
                        height, items, onValueChange
                    )
                } else {
                    renderItemRow(
                        fieldModifier, input, count, padding, layoutDirection, colors, typography,
                        width, height, items, onClick, onLongClick, onValueChange
                    )
                }
                if (!input.helperText.isNullOrEmpty()) {
                    // Unlike the label, the helper colour depends on state alone and ignores
                    // enabled.
                    val helperColor = when (input.state) {
                        1 -> AppColors.errorContent
                        2 -> AppColors.disabledContent
                        else -> AppColors.helperDefault
                    }
                    Text(
                        text = input.helperText!!,
                        modifier = Modifier.padding(top = 4.dp),
                        color = helperColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}

/*
 * Packs several one-argument callbacks into one function object whose six untyped fields are read
 * differently for each kind. Kind 0 filters and length-limits text field edits, writes the result
 * to two MutableStates and notifies two optional listeners. Kind 1 measures a laid-out view and
 * registers a tooltip config for it. Kind 2 handles a selected index by updating shared refs,
 * reporting an event and scrolling a pager. Kind 3 and every other value add one composable item
 * to a LazyListScope. Each cast must match the kind, or invoke throws ClassCastException.
 */
package app.ui.compose

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.anim.AnimationProgress
import app.coroutines2.OrderNavigator
import app.coroutines2.PackageActionSheet
import app.coroutines2.PackageInfoSheet
import app.directreturn.submit.OrderComposableLambda
import app.onboarding3.CoachMarkScope
import app.text.StringUtils
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.HighlightedViewConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipFirstPosition
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipSecondPosition
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import kotlinx.coroutines.CoroutineScope
import order.detail.CreatePackageViewModel
import order.detail.OrderFulfillViewModel
import order.detail.OrderPackageBaseViewModel
import java.util.UUID
import kotlin.jvm.internal.Ref

internal class ScreenLambda2(
    private val source: Any?,
    private val model: Any?,
    private val onValueChange: Any?,
    private val onSelectionChange: Any?,
    private val textState: Any?,
    private val selectionState: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Types the first four arguments and lists the two states before the two listeners, forwarding
     * each one to the field of the same name.
     */
    constructor(
        source: OrderPackageBaseViewModel,
        model: OrderExternalPackageInfoUiModel,
        textState: MutableState<*>,
        selectionState: MutableState<*>,
        onValueChange: Any?,
        onSelectionChange: Any?,
        kind: Int,
    ) : this(source, model, onValueChange, onSelectionChange, textState, selectionState, kind)

    override fun invoke(emitter: Any?) {
        // Kinds above 3, and negative ones, take the last branch.
        when (kind) {
            0 -> {
                val inputChange = emitter as TextFieldValue
                val inputRegex = source as Regex?
                val operation = inputChange.annotatedString
                // When a pattern is set, an edit whose whole text fails to match is dropped with
                // no state or listener change. A null pattern accepts every edit.
                if (inputRegex == null || inputRegex.matches(operation.text)) {
                    val textFieldValueState = textState as MutableState<TextFieldValue>
                    val text = textFieldValueState.value
                    val field = model as TextFieldInput
                    val maxLength = field.maxLength
                    val newValue = inputChange.selection
                    // With no limit, or with text within it, the edit is taken as is. Over the
                    // limit, the result depends on the text already shown.
                    val maxLengthedTextAndSelection: Pair<String, TextRange> =
                        if (maxLength != null && operation.text.length > maxLength) {
                            // With an empty field, the new text is cut to maxLength and the
                            // selection clamped. For example, maxLength 5 and pasting "abcdefgh"
                            // with the cursor at 8 give "abcde" with the cursor at 5.
                            if (text.annotatedString.text.length == 0) {
                                operation.text.take(maxLength) to
                                    TextRange(minOf(newValue.start, maxLength), minOf(newValue.end, maxLength))
                            } else {
                                val current = text.annotatedString.text
                                val currentLength = current.length

                                val maxLengthedInputText = operation.text

                                if (currentLength < maxLength) {
                                    // insert only as many new characters as still fit, at the current cursor
                                    val currentSelection = text.selection
                                    val selectionStart = currentSelection.start
                                    // Example: current text "abc" with the cursor at 3, maxLength
                                    // 5 and new text "abcXYZ". Two characters fit, giving "abcXY"
                                    // with the cursor at 5. selectionStart is at most the current
                                    // length, so the substring end is at most maxLength, which
                                    // lies inside the longer new text.
                                    val adjustedMaxLength = maxLength - current.length
                                    val firstPart = current.substring(0, selectionStart)
                                    val selectedPart =
                                        maxLengthedInputText.substring(selectionStart,
                                            selectionStart + adjustedMaxLength)
                                    val lastPart = current.substring(selectionStart)
                                    val mergedText =
                                        StringUtils.concat(firstPart, selectedPart, lastPart)
                                    val mergedTextSelection =
                                        TextRange(selectionStart + adjustedMaxLength,
                                            selectionStart + adjustedMaxLength)
                                    mergedText to mergedTextSelection
                                } else {
                                    // A field already at or past the limit rejects the longer edit
                                    // and keeps its text and selection.
                                    current to text.selection
                                }
                            }
                        } else {
                            operation.text to newValue
                        }
                    val maxLengthedText: String = maxLengthedTextAndSelection.first
                    val maxLengthedTextSelection: TextRange = maxLengthedTextAndSelection.second
                    field.text = maxLengthedText
                    // check if the text has changed
                    if (maxLengthedText != textFieldValueState.value.annotatedString.text) {
                        val function =
                            onValueChange as ((String) -> Unit)?
                        if (function != null) {
                            function(field.text)
                        }
                    }
                    // This write must follow the comparison above, which reads the old state
                    // value. copy keeps the state's previous selection, while the computed
                    // selection goes to selectionState.
                    textFieldValueState.value = textFieldValueState.value.copy(text = maxLengthedText)
                    val maxSelection: TextRange = maxLengthedTextSelection
                    (selectionState as MutableState<TextRange>).value = maxSelection
                    // onSelectionChange runs on every accepted edit, whether or not the text
                    // changed, and receives the clamped selection bounds.
                    val function: ((String, Int, Int) -> Unit)? =
                        onSelectionChange as ((String, Int, Int) -> Unit)?
                    if (function != null) {
                        val selectionStart = maxLengthedTextSelection.start
                        val selectionEnd = maxLengthedTextSelection.end
                        function(maxLengthedText, selectionStart, selectionEnd)
                    }
                }
            }
            1 -> {
                // Kind 1 grows the highlighted view's size by the coach mark padding. Each padding
                // side is converted to pixels with the scope's density and layout direction.
                val layoutCoordinates = emitter as LayoutCoordinates
                val coachMark = source as HighlightedViewConfig
                val padding = coachMark.padding
                val scope = model as CoachMarkScope
                val horizontalPadding =
                    padding.calculateStartPadding(scope.layoutDirection)

                val coachMarkDensity = scope.density
                val horizontalPaddingPx = with(coachMarkDensity) { horizontalPadding.toPx() }
                val verticalPaddingPx =
                    with(coachMarkDensity) { coachMark.padding.calculateTopPadding().toPx() }

                val endPaddingPx =
                    with(coachMarkDensity) {
                        coachMark.padding.calculateEndPadding(scope.layoutDirection).toPx()
                    }

                val bottomPaddingPx = with(coachMarkDensity) { coachMark.padding.calculateBottomPadding().toPx() }

                val layout = scope.configs

                val widthWithStartPadding = layoutCoordinates.size.width
                // Pixel paddings are truncated to Int before adding. For example, 8.6px start
                // padding, a 100px wide view and 8.6px end padding give 116.
                val horizontalPaddingAdjustment =
                    horizontalPaddingPx.toInt() + widthWithStartPadding + endPaddingPx.toInt()

                val heightWithVerticalPadding = layoutCoordinates.size.height
                val verticalPaddingAdjustment =
                    verticalPaddingPx.toInt() + heightWithVerticalPadding + bottomPaddingPx.toInt()

                // The origin moves left and up by the start and top padding, kept as Floats. A
                // view at root x 50 with 8px start padding starts at 42.
                val startXWithPadding =
                    layoutCoordinates.localToRoot(Offset.Zero).x - horizontalPaddingPx
                val startYWithPadding =
                    layoutCoordinates.localToRoot(Offset.Zero).y - verticalPaddingPx

                val tooltipLayout = TooltipConfig.Layout(horizontalPaddingAdjustment,
                    verticalPaddingAdjustment,
                    startXWithPadding,
                    startYWithPadding)

                val coachMarkShape = coachMark.shape
                val onLayout = onSelectionChange as AnimationProgress

                val tooltipAnimation =
                    TooltipConfig.AnimationState(onFinished = onLayout)

                val tooltipFirstPosition = textState as TooltipFirstPosition
                val tooltipSecondPosition = selectionState as TooltipSecondPosition

                // The config is stored in the scope's configs under the onValueChange key, which
                // is also passed into the TooltipConfig. onSelectionChange serves as the
                // animation's onFinished, and the two state fields serve as the tooltip's first
                // and second positions.
                layout[onValueChange] =
                    TooltipConfig(tooltipLayout,
                        onValueChange,
                        coachMarkShape,
                        tooltipAnimation,
                        tooltipFirstPosition,
                        tooltipSecondPosition)
            }
            2 -> {
                // An index outside the status list throws while the status string is built, before
                // any ref is written.
                val index = emitter as Int
                (source as List<ReturnStatus>).let { status ->
                    val statusString = "Return List Page - ${(status[index]).wording["en"] as String? ?: ""}"
                    val returnTrackingInvoiceNo = UUID.randomUUID()
                        .toString()
                    // A random UUID string has 36 characters, so takeLast(12) keeps its final
                    // group. Each call makes a new number.
                    val trackingNumber = "£" + returnTrackingInvoiceNo.takeLast(12)
                    (onValueChange as Ref.ObjectRef<String>).element = trackingNumber
                    (onSelectionChange as Ref.IntRef).element = index
                    (textState as (String, String) -> Unit).invoke(statusString, trackingNumber)
                    val pagerState = selectionState as PagerState
                    // animateScrollToPage suspends, so it runs in the block handed to
                    // AppUtils2.async, with model as the CoroutineScope.
                    AppUtils2.async(model as CoroutineScope) {
                        pagerState.animateScrollToPage(index)
                    }
                }
            }
            3 -> {
                // Kind 3 builds its item from a CreatePackageViewModel. It passes an
                // OrderNavigator and then a PackageInfoSheet, with the number 4.
                val scope = emitter as LazyListScope
                val viewModel = source as CreatePackageViewModel
                val modifier = textState as MutableState<Any?>
                val activity = selectionState as MutableState<Any?>
                val navigator = onValueChange as OrderNavigator
                val showCamera = onSelectionChange as PackageInfoSheet
                val sku = model as OrderExternalPackageInfoUiModel

                val lambda = OrderComposableLambda(viewModel,
                    sku,
                    modifier,
                    activity,
                    navigator,
                    showCamera,
                    4)
                // composableLambdaInstance, with tracking on, wraps the lambda under a fixed key,
                // and each branch uses its own key.
                scope.item(
                    content = composableLambdaInstance(-410136265, true, lambda)
                        as @Composable LazyItemScope.() -> Unit,
                )
            }
            else -> {
                // Here the two callback fields swap types: a PackageActionSheet comes first and an
                // OrderNavigator second, with the number 6 and an OrderFulfillViewModel.
                val scope = emitter as LazyListScope
                val viewModel = source as OrderFulfillViewModel
                val modifier = textState as MutableState<Any?>
                val activity = selectionState as MutableState<Any?>
                val navigator = onValueChange as PackageActionSheet
                val showCamera = onSelectionChange as OrderNavigator
                val sku = model as OrderExternalPackageInfoUiModel

                val lambda = OrderComposableLambda(viewModel,
                    sku,
                    modifier,
                    activity,
                    navigator,
                    showCamera,
                    6)
                scope.item(
                    content = composableLambdaInstance(893294440, true, lambda)
                        as @Composable LazyItemScope.() -> Unit,
                )
            }
        }
    }
}

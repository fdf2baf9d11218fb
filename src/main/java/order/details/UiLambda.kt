/*
 * Packs many unrelated UI callbacks into one function object, chosen by an integer kind. The four
 * captured values are untyped, and each branch casts them and the input to the types it needs.
 * Some kinds fill a LazyListScope with composable items, and others handle link semantics or taps
 * on link text. Others sync a text field, apply a month from a date picker, draw tooltip
 * highlights, build delete-account navigation routes, drive pickup-point search, or start a pager
 * update. The caller must pass values that match the kind's casts, or the call throws
 * ClassCastException.
 */
package order.details

import app.result2.BaseConfig
import account.delete.DeleteAccountScreenContent
import app.compose.ComposeRenderer
import android.widget.DatePicker
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipHolder
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import common.drawTooltip
import app.ui.callback.FunctionReferenceAdapter
import common.util.launchSafely
import common.util.MultiCaseFunction as MultiCaseFunction9
import app.syvilia.SyviLiaListViewModel
import app.product2.UpdatePageCoroutine
import app.order.ui.ComposableLambdaDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.highlight.drawTooltipHighlight
import tooltipstyle.OffsetTiming
import app.tooltip.TooltipStyle
import ui.tooltip.TooltipHolder2
import app.order.cnc.CancelOrderViewModel
import order.cancel.DismissibleDialogOwnerHolder
import app.alteza.detail.ComposeLambda
import order.common.FeedbackConfigPresenter
import order.detail.OrderUpdateQuantityViewModel
import order.data.ActivityBinding
import app.coroutines2.ConfirmPackageSheet
import app.order.detail3.OrderPackageInfoContent
import order.list.viewmodel.FilterPickupPointViewModel
import directreturn.viewmodel.ClearSearchHistory
import directreturn.viewmodel.ReturnSearchViewModel
import app.ui.binding.ScreenBinding
import app.ui.settlement.SettlementFilterDialog
import settlement.SettlementSummaryFilterPresenter
import app.ui.action.ActionDispatcher2
import ui.adapter.ItemKeyAdapter
import app.returns.compose.ReturnComposeHolder
import ui.grid.GridItemProvider
import app.ui.compose.TextFieldInput
import app.ui.compose4.ListItemContent2
import ui.keys.MultiCaseFunction
import app.directreturn.submit.ListIndexAccessLambda
import app.product.ui.IndexedListAction
import app.product.ui.LazyItemContent

/**
 * One function object for several UI callbacks; [kind] selects the behaviour and
 * how the captured values are read.
 */
class UiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Puts text into the second slot, so it lands where the kinds that read second as a String or
     * message expect it.
     */
    constructor(kind: Int, text: String?, first: Any?, third: Any?, fourth: Any?)
            : this(first, text, third, fourth, kind)

    /**
     * Fixes kind 1 and reorders the arguments to match that branch: items go to first, text to
     * second, the view model to third and the image config to fourth.
     */
    constructor(items: List<*>?, viewModel: CancelOrderViewModel?, text: String?, imageConfig: ImageConfig?)
            : this(items, text, viewModel, imageConfig, 1)

    /**
     * Kind 0 returns whatever fetchOrderDetail returns. All other branches return Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Ignores the input and forwards the captured String, String and callback values
                // in that order.
                return (first as ActivityBinding)
                    .fetchOrderDetail(second as String, third as String, fourth as FunctionReferenceAdapter)
            }
            1 -> {
                val scope = input as LazyListScope
                val viewModel = third as CancelOrderViewModel
                val text = second as String
                val items = first as List<*>
                // Adds one leading item before the per-element items, so it always renders first,
                // even when the list is empty.
                scope.item(
                    content = composableLambdaInstance(
                        1867150775, true, ComposableLambdaDispatcher(viewModel, items, text, 4)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // The key and content-type lambdas both read the same items list, so their indices
                // line up with the count passed to items.
                val keyFunction = MultiCaseFunction(5)
                val size = items.size
                val key = GridItemProvider(1, keyFunction, items)
                val contentType = ListIndexAccessLambda(items, 2)
                val config = fourth as ImageConfig
                // One item is emitted per list element (size of them), each rendered by
                // LazyItemContent with the view model and image config.
                scope.items(
                    size,
                    key as (Int) -> Any,
                    contentType as (Int) -> Any?,
                    composableLambdaInstance(
                        -1091073711, true, LazyItemContent(items, viewModel, config, 1)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            2 -> {
                val scope = input as LazyListScope
                val dialogOwner = first as DismissibleDialogOwnerHolder
                val onBack = second as () -> Unit
                // Adds two single items in order: first the dialog-owner content with the back
                // callback, then the list content with the image config.
                scope.item(
                    content = composableLambdaInstance(
                        1857448627, true, ComposeLambda(0, dialogOwner, onBack)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                val config = fourth as ImageConfig
                val items = third as List<*>
                scope.item(
                    content = composableLambdaInstance(
                        -1575484886, true, ComposableLambdaDispatcher(items, config, dialogOwner, 5)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
            3 -> {
                val scope = input as SemanticsPropertyReceiver
                val list = first as List<AnnotatedString.Range<*>>
                val size = list.size
                val text = second as AnnotatedString
                val onLinkClick = third as (String) -> Unit
                val uriHandler = fourth as UriHandler
                // With exactly one link, the whole node becomes a Button whose click action is
                // labelled with the link text. For example, a range 0..5 over "Terms apply" gives
                // "Link (Terms)". Otherwise, including an empty list, each range becomes one
                // custom action in list order.
                if (size == 1) {
                    scope.role = Role.Button
                    val label = "Link (" + text.subSequence(list[0].start, list[0].end).text + ")"
                    scope[SemanticsActions.OnClick] =
                        AccessibilityAction(label, ActionDispatcher2(list, onLinkClick, uriHandler, 12))
                } else {
                    // Each action captures only its own range, whereas the single-link case passes
                    // the whole list.
                    val actions = list.map { range ->
                        val linkText = text.subSequence(range.start, range.end)
                        CustomAccessibilityAction(
                            "Link (" + linkText.text + ")",
                            ActionDispatcher2(range, onLinkClick, uriHandler, 13)
                        )
                    }
                    scope.customActions = actions
                }
                return Unit
            }
            4 -> {
                val position = input as Offset
                val layoutResult = (first as MutableState<TextLayoutResult?>).value
                // A tap that arrives before any layout result is stored does nothing.
                if (layoutResult != null) {
                    val offset = layoutResult.multiParagraph.getOffsetForPosition(position)
                    // Only the first annotation at the tapped character offset is considered, and
                    // only one tagged "url" triggers an action.
                    val link = (second as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                    if (link != null && link.tag == "url") {
                        val url = link.item
                        // A supplied lambda takes precedence; the UriHandler opens the URL only
                        // when no lambda is captured.
                        val dlsActionLambda = third as ((String) -> Unit)?
                        if (dlsActionLambda != null) {
                            dlsActionLambda.invoke(url)
                        } else {
                            (fourth as UriHandler).openUri(url)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val value = input as String
                // The order matters. The state is set first, the counter gets the new length (for
                // example "abc" gives 3), the field input copies the state value, and only then is
                // the optional callback told.
                val form = third as MutableState<String>
                form.value = value
                val length = value.length
                (fourth as MutableIntState).intValue = length
                val current = form.value
                val fieldInput = first as TextFieldInput
                fieldInput.text = current
                val onValueChange = second as ((String) -> Unit)?
                onValueChange?.invoke(value)
                return Unit
            }
            6 -> {
                val dialog = first as SettlementFilterDialog
                // The event is tracked before anything is read from the picker.
                dialog.tracker.trackEvent("Submit on date picker bottom sheet")
                val datePicker = (third as ScreenBinding).datePicker as DatePicker
                // Month and year are read before the bottom sheet is dismissed.
                val month = datePicker.month
                val year = datePicker.year
                (fourth as DatePickerBottomSheet).dismiss()
                val filterPresenter = dialog.presenter
                val filterData = dialog.filterUiModel
                val dateType = second as String
                // Any dateType other than exactly "payment" updates the settlement range instead.
                if (dateType == "payment") {
                    // Both ends of the range come from the same month and year, so the filter
                    // covers that single month.
                    filterData.paymentStartDate = SettlementSummaryFilterPresenter.getMonthStartDate(month, year)
                    filterData.paymentEndDate = SettlementSummaryFilterPresenter.getMonthEndDate(month, year)
                } else {
                    filterData.settlementStartDate = SettlementSummaryFilterPresenter.getMonthStartDate(month, year)
                    filterData.settlementEndDate = SettlementSummaryFilterPresenter.getMonthEndDate(month, year)
                }
                // The summary is refreshed only after the filter fields are written.
                filterPresenter.view.refreshSummary()
                return Unit
            }
            7 -> {
                val scope = input as DrawScope
                // The background rect is drawn first. The on-scroll highlight follows, then the
                // swipe highlight, so a later highlight paints over an earlier one.
                scope.drawRect((first as TooltipStyle).color)
                val onScrollTooltip = second as TooltipHolder?
                val density = fourth as Density
                if (onScrollTooltip != null) {
                    // A missing holder or a holder without an item draws no highlight for that
                    // slot.
                    val item = onScrollTooltip.item
                    if (item != null) {
                        drawTooltipHighlight(scope, item, density, onScrollTooltip.alpha)
                    }
                }
                val swipeTooltip = third as TooltipHolder?
                if (swipeTooltip != null) {
                    val item = swipeTooltip.item
                    if (item != null) {
                        drawTooltipHighlight(scope, item, density, swipeTooltip.alpha)
                    }
                }
                return Unit
            }
            8 -> {
                (first as () -> Unit).invoke()
                val viewModel = third as ReturnSearchViewModel
                val snackbarHostState = fourth as SnackbarHostState
                val message = second as String
                // Shows a message once more than 20 comma-separated values are entered
                if (viewModel.selectedNumbers.value.value.split(",").size > 20) {
                    launchSafely(
                        viewModel.viewModelScope,
                        block = ClearSearchHistory(snackbarHostState, message, null)
                    )
                }
                return Unit
            }
            9 -> {
                val scope = input as DrawScope
                // The same layering as kind 7, but a holder is drawn only when its tooltip has a
                // target.
                scope.drawRect((first as OffsetTiming).color)
                val onScrollTooltip = second as TooltipHolder2?
                val density = fourth as Density
                if (onScrollTooltip != null) {
                    val tooltip = onScrollTooltip.tooltip
                    if (tooltip.target != null) {
                        drawTooltip(scope, tooltip, density, onScrollTooltip.alpha)
                    }
                }
                val swipeTooltip = third as TooltipHolder2?
                if (swipeTooltip != null) {
                    val tooltip = swipeTooltip.tooltip
                    if (tooltip.target != null) {
                        drawTooltip(scope, tooltip, density, swipeTooltip.alpha)
                    }
                }
                return Unit
            }
            10 -> {
                val scope = input as NavGraphBuilder
                val activity = first as DeleteAccountActivity
                val navController = second as NavHostController
                // Registers four destinations: "delete_reason", "select_store", "terms_condition"
                // and "in_progress_deletion". The first two both receive the activity and nav
                // controller, in swapped argument order.
                scope.composable(
                    "delete_reason",
                    content = composableLambdaInstance(
                        1823100460, true, DeleteAccountScreenContent(activity, navController)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                scope.composable(
                    "select_store",
                    content = composableLambdaInstance(
                        -203064541, true, DeleteAccountScreenContent(navController, activity)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val config = third as BaseConfig
                val coroutineScope = fourth as CoroutineScope
                scope.composable(
                    "terms_condition",
                    content = composableLambdaInstance(
                        840723428, true, ComposableLambdaDispatcher(activity, config, coroutineScope, 11)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                scope.composable(
                    "in_progress_deletion",
                    content = composableLambdaInstance(
                        1884511397, true, ComposeRenderer(activity, 6)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                return Unit
            }
            11 -> {
                val newKeyword = input as String
                val isCleared = second as MutableState<Boolean>
                // A set clear flag consumes exactly one call: it is reset and no search runs.
                if (isCleared.value) {
                    isCleared.value = false
                } else {
                    val query = third as MutableState<String>
                    // Predictions show only when the stored query has 1 or 2 characters. For
                    // example, "ab" shows predictions and skips the search, while "" or "abc"
                    // hides them.
                    val showPrediction = !(query.value.length <= 0 || query.value.length >= 3)
                    val setShowPredictions = fourth as MutableState<Boolean>
                    setShowPredictions.value = showPrediction
                    // When predictions are hidden, the search restarts from page 0 with the
                    // incoming keyword rather than the stored query.
                    if (!setShowPredictions.value) {
                        val viewModel = first as FilterPickupPointViewModel
                        viewModel.currentPage = 0
                        viewModel.searchPickupPoints(newKeyword, isLoadMore = false)
                    }
                }
                return Unit
            }
            12 -> {
                val updatedPageIndex = input as Int
                val shouldLoadNextPage = fourth as MutableState<*>
                val pagerState = second as PagerState
                val viewModel = third as SyviLiaListViewModel
                // The page update runs in the captured scope, and this call returns without
                // waiting for it.
                val process = UpdatePageCoroutine(updatedPageIndex, pagerState, viewModel, shouldLoadNextPage, null)
                (first as CoroutineScope).launch(block = process)
                return Unit
            }
            13 -> {
                val scope = input as LazyListScope
                // Builds the key and content-type lambdas from the same ArrayList, then emits one
                // item per element, rendered with the image config, click callback and dismiss
                // callback.
                val keyFunction = MultiCaseFunction9(6)
                val items = first as ArrayList<*>
                val size = items.size
                val key = ItemKeyAdapter(28, keyFunction, items)
                val contentType = IndexedListAction(9, items)
                val config = second as ImageConfig
                val onItemClick = third as (Any?) -> Unit
                val onDismiss = fourth as () -> Unit
                val content = ListItemContent2(items, config, onItemClick, onDismiss, 2)
                scope.items(
                    size,
                    key as (Int) -> Any,
                    contentType as (Int) -> Any?,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            14 -> {
                val scope = input as LazyListScope
                val presenter = first as FeedbackConfigPresenter
                val items = third as List<*>
                val expanded = fourth as MutableState<*>
                val model = second as OrderExternalPackageInfoUiModel
                // Adds a single item holding the package info content, passing the presenter,
                // model, list and expanded state through.
                val content = OrderPackageInfoContent(presenter, model, items, expanded, 0)
                scope.item(
                    content = composableLambdaInstance(-779351344, true, content) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
            15 -> {
                val scope = input as LazyListScope
                val sheet = first as ConfirmPackageSheet
                val firstState = third as MutableState<*>
                val secondState = fourth as MutableState<*>
                val visibleState = second as MutableState<*>
                // The visible state is passed before the two other states, which reverses how they
                // sit in second, third and fourth.
                val content = ReturnComposeHolder(sheet, visibleState, firstState, secondState, 15)
                scope.item(
                    content = composableLambdaInstance(1841643579, true, content) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
            else -> {
                // Used for kind 16 and any kind not matched above; it adds one item for the item
                // detail model with the quantity view model and two states.
                val scope = input as LazyListScope
                val viewModel = second as OrderUpdateQuantityViewModel
                val firstState = third as MutableState<*>
                val secondState = fourth as MutableState<*>
                val model = first as OrderExternalItemDetailUiModel
                val content = ReturnComposeHolder(model, viewModel, firstState, secondState, 17)
                scope.item(
                    content = composableLambdaInstance(1663743786, true, content) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
        }
    }
}

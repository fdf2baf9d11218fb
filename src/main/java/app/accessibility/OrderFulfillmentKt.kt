/*
 * Builds order-fulfillment screens and controls by calling the composer directly, and supplies
 * plain helpers for page names, status labels, HTTP response logging, category paths and fragment
 * factories. Each composable opens a restart group and merges the caller's changed word with its
 * own change checks into per-parameter codes. It skips its body when every code says unchanged and
 * the composer allows skipping. Otherwise it remembers drafts, callbacks and effects that are
 * rebuilt when their inputs change. After the body, endRestartGroup may return a scope, and each
 * function stores a lambda there holding its arguments and original flags so the composer can call
 * it again. The logging helpers all append to a StringBuilder owned by the caller.
 */
package app.accessibility

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.os.bundleOf
import app.actions.FilterLambda
import appbar.TopBarContent
import async.AsyncHelpers
import app.calendar.ui.ColoredBorderModifier
import borders.BorderModifiers
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import buttons.ActionButtons
import app.directreturn.submit.ActionCallbackAdapter
import callbacks.CloseFilterAction
import app.product.mapper.CategoryNameMapper
import clip.ClipModifiers
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeV2Response
import com.midarix.blibli.mta.order.model.OrderListTabParamModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalLogisticFilterUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.product.model.ui.CategoryTreeUiModel
import comparators.HeaderComparator
import androidx.compose.runtime.internal.ComposableLambda
import composable.ComposableLambdas
import config.ScreenConfig
import config.ScreenConfigs
import content.PackageScreenContent
import coroutine.ScopeHolders
import datefilter.DateRange
import dialog.DialogOptions
import effects.FetchPackageEffect
import effects.NavigateBackAction
import effects.PackageDetailEffect
import errors.Errors
import ext.MiscExtensions
import flows.StateFlows
import androidx.compose.foundation.BorderStroke
import fulfill.ConfigUpdateEffect
import fulfill.OrderFulfillState
import app.coroutines2.OrderNavigator
import graphics.ColorValues
import graphics.Graphics
import androidx.compose.ui.graphics.Shape
import app.ui.compose.LookupUtils
import io.ktor.http.ContentType
import interaction.ContentPadding
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import logging.LogLevels
import material.CardContent
import material.CardSurfaceLambda
import material.ColorDefaults
import material.ContentColorLocals
import material.ElevationLocals
import material.ElevationOverlay
import material.IconComposables
import material.MaterialColors
import material.SheetVisibility
import material.SurfaceBoxLambda
import material.SurfaceContent
import material.TextComposables
import node.ComposeNodeSetters
import ordersheet.ClickCallback
import ordersheet.FilterSheetContent
import ordersheet.FilterSyncEffect
import ordersheet.OrderFilterBottomSheetRestart
import app.order2.OrderListFragment
import packets.PacketReaders
import resources.ResourceHelpers
import response.ResponseInfo
import restart.RestartCallback
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSentinel
import runtime.EqualityPolicy
import androidx.compose.runtime.MutableState
import runtime.ScopeHolder
import screens.ScreenLambdas
import sequences.Sequences
import shadow.ShadowModifiers
import state.States
import androidx.compose.material3.ButtonColors
import theme.ColorScheme
import theme.ThemeColors
import theme.TypeScale
import theme.Typography
import tracking.Tracker
import profile.Alignments
import profile.Modifier2
import profile.ModifierCompanion
import profile.ModifierFactory
import androidx.compose.ui.unit.Dp
import order.detail.OrderFulfillViewModel
import order.detail.OrderViewModel
import app.promotion.voucher.DiscountTab

// Composable bodies below are written against the composer directly: each parameter's
// change state is tracked in two bits of the flags value.

fun OrderFilterBottomSheet(
    viewModel: OrderViewModel,
    tabPosition: Int,
    isVisible: Boolean,
    orderCount: Int,
    onClose: () -> Unit,
    onSubmit: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    // Shows the order filter sheet. Drafts of the date range, logistic filter and package status
    // live in remembered states seeded from the view model's flows. They are re-seeded whenever
    // the flow value changes or isVisible reports a change, so each open or close starts from the
    // committed values rather than from edits left in an earlier session.
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-512817190)

    // Slots are viewModel in mask 6, tabPosition 0x30, isVisible 0x180, orderCount 0xC00, onClose
    // 0x6000 and onSubmit 0x30000. A slot is only checked here when the caller left it zero. The
    // lower code (2, 16, 128…) means unchanged and the higher code (4, 32, 256…) means changed.
    var flags = if ((changed and 6) == 0) {
        (if (impl.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (impl.changedInt(tabPosition)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (impl.changedBoolean(isVisible)) 256 else 128)
    }
    if ((changed and 0xC00) == 0) {
        flags = flags or (if (impl.changedInt(orderCount)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (impl.changedInstance(onClose)) 16384 else 8192)
    }
    val allFlags = if ((0x30000 and changed) == 0) {
        flags or (if (impl.changedInstance(onSubmit)) 131072 else 65536)
    } else {
        flags
    }

    // Mask 0x12493 picks bit 0 plus the low bit of each of the six slots. 74898 is
    // 2+16+128+1024+8192+65536, the value reached when every slot carries its unchanged code and
    // bit 0 is clear; only then may the whole body be skipped.
    if ((0x12493 and allFlags) == 74898 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val logisticOptions = StateFlows.collect(viewModel.logisticOptions, impl)
        val logisticFilter = StateFlows.collect(viewModel.logisticFilter, impl)
        val dateRangeState = StateFlows.collect(viewModel.dateRange, impl)
        // A null value means no date range is set.
        val dateRange = dateRangeState.value as DateRange?

        impl.startReplaceGroup(-1153631365)
        val dateRangeChanged = impl.changed(dateRange)
        // visibleFlags == 256 means isVisible changed since the last composition. The same test is
        // reused below to reset each draft and to rebuild the sync effect and the close action.
        val visibleFlags = allFlags and 0x380
        // The draft is replaced when the committed range changed or visibility flipped. Otherwise,
        // edits made inside the sheet survive recomposition.
        val resetDateRange = dateRangeChanged or (visibleFlags == 256)
        var dateRangeDraftValue = impl.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        val policy = EqualityPolicy.STRUCTURAL
        // EMPTY marks a slot that has never been written, so the first composition creates the
        // state.
        if (resetDateRange || dateRangeDraftValue === empty) {
            dateRangeDraftValue = States.mutableStateOf(dateRangeState.value as DateRange?, policy)
            impl.updateRememberedValue(dateRangeDraftValue)
        }
        val dateRangeDraft = dateRangeDraftValue as MutableState<DateRange?>

        // checkedState starts false and, unlike the three drafts, has no reset condition in this
        // function.
        var checkedValue = LookupUtils.nextGroupRememberedValue(-1153627576, impl, false)
        if (checkedValue === empty) {
            checkedValue = States.mutableStateOf(false, policy)
            impl.updateRememberedValue(checkedValue)
        }
        val checkedState = checkedValue as MutableState<Boolean>
        impl.end(false)

        val currentFilter = logisticFilter.value as OrderExternalLogisticFilterUiModel?
        impl.startReplaceGroup(-1153625359)
        // Same reset rule as the date draft: a new logistic filter from the view model, or a
        // visibility change, replaces the draft.
        val filterChanged = impl.changed(currentFilter) or (visibleFlags == 256)
        var filterDraftValue = impl.rememberedValue()
        if (filterChanged || filterDraftValue === empty) {
            filterDraftValue = States.mutableStateOf(logisticFilter.value as OrderExternalLogisticFilterUiModel?, policy)
            impl.updateRememberedValue(filterDraftValue)
        }
        val filterDraft = filterDraftValue as MutableState<OrderExternalLogisticFilterUiModel?>
        impl.end(false)

        val packageStatus = StateFlows.collect(viewModel.packageStatus, impl)
        val currentStatus = packageStatus.value as String?
        impl.startReplaceGroup(-1153619013)
        // Same reset rule again, for the package status string.
        val statusChanged = impl.changed(currentStatus) or (visibleFlags == 256)
        var statusDraftValue = impl.rememberedValue()
        if (statusChanged || statusDraftValue === empty) {
            statusDraftValue = States.mutableStateOf(packageStatus.value as String?, policy)
            impl.updateRememberedValue(statusDraftValue)
        }
        val statusDraft = statusDraftValue as MutableState<String?>
        impl.end(false)

        // These are the two status codes offered in the sheet; getPackageStatusLabel maps the same
        // strings to display labels.
        val statusOptions = listOf("PACKAGE_CREATED", "PACKAGE_NOT_CREATED")
        val scopeValue = impl.rememberedValue()
        // The scope is taken from a ScopeHolder remembered once, so the sheet content reuses one
        // scope across recompositions.
        val coroutineScope = ((if (scopeValue === empty) {
            ScopeHolders.remember(ComposeUtils.coroutineContext(impl), impl)
        } else {
            scopeValue
        }) as ScopeHolder).scope

        impl.startReplaceGroup(-1153612058)
        // Grouping starts as "package" and selectedState starts as null. Both are created once and
        // are not reset on visibility changes.
        var groupingValue = impl.rememberedValue()
        if (groupingValue === empty) {
            groupingValue = States.mutableStateOf("package", policy)
            impl.updateRememberedValue(groupingValue)
        }
        val groupingState = groupingValue as MutableState<String>

        var selectedValue = LookupUtils.nextGroupRememberedValue(-1153608777, impl, false)
        if (selectedValue === empty) {
            selectedValue = States.mutableStateOf(null, policy)
            impl.updateRememberedValue(selectedValue)
        }
        val selectedState = selectedValue as MutableState<Any?>
        impl.end(false)

        val sheetState = androidx.compose.material.a_2.c(SheetVisibility.Hidden, null, null, false, impl, 6, 14)
        val dateFilterVisible = viewModel.shouldShowDateFilter(tabPosition)
        // The range counts as complete only when both ends are set. For example, a start with a
        // null end gives false.
        val hasCompleteRange = dateRangeDraft.value?.end != null && dateRangeDraft.value?.start != null
        val visibleKey: Boolean = isVisible

        impl.startReplaceGroup(-1153595201)
        val visibleChanged = visibleFlags == 256
        // The sync effect is rebuilt when any of these change: the view model instance,
        // visibility, date-filter visibility, range completeness, tabPosition ((allFlags and 0x70)
        // == 32), or the date draft state object.
        val effectChanged = impl.changedInstance(viewModel) or visibleChanged or
            impl.changedBoolean(dateFilterVisible) or impl.changedBoolean(hasCompleteRange) or
            ((allFlags and 0x70) == 32) or impl.changed(dateRangeDraft)
        var syncEffect = impl.rememberedValue()
        if (effectChanged || syncEffect === empty) {
            val effect = FilterSyncEffect(
                isVisible,
                viewModel,
                dateFilterVisible,
                hasCompleteRange,
                tabPosition,
                selectedState,
                dateRangeDraft,
                checkedState,
                null
            )
            impl.updateRememberedValue(effect)
            syncEffect = effect
        }
        val syncBlock = syncEffect as (Any?, Any?) -> Any?
        impl.end(false)
        // The effect's key is isVisible, so the key changes only when the sheet opens or closes.
        ComposeUtils.launchedEffect(syncBlock, visibleKey, impl)

        // While hidden, only the effect above is composed.
        if (isVisible) {
            val dialogOptions = DialogOptions(3, false, false)
            impl.startReplaceGroup(-1153569011)
            // A changed onClose shows as (allFlags and 0xE000) == 16384. The dismiss action is
            // rebuilt then, or when any draft state object changes.
            val closeChanged = impl.changed(filterDraft) or impl.changed(statusDraft) or
                impl.changed(dateRangeDraft) or ((allFlags and 0xE000) == 16384)
            var closeValue = impl.rememberedValue()
            if (closeChanged || closeValue === empty) {
                // Dismissal goes through CloseFilterAction, built with onClose and the three
                // drafts, instead of calling onClose directly.
                closeValue = CloseFilterAction(onClose, filterDraft, statusDraft, dateRangeDraft)
                impl.updateRememberedValue(closeValue)
            }
            val onDismiss = closeValue as () -> Unit
            impl.end(false)
            android.support.v4.media.session.b_2.e(
                onDismiss,
                dialogOptions,
                ComposableLambdas.remember(
                    261294056,
                    FilterSheetContent(
                        onClose,
                        coroutineScope,
                        sheetState,
                        filterDraft,
                        statusDraft,
                        dateRangeDraft,
                        dateFilterVisible,
                        viewModel,
                        tabPosition,
                        selectedState,
                        checkedState,
                        statusOptions,
                        groupingState,
                        logisticOptions,
                        dateRangeState,
                        context,
                        orderCount,
                        onSubmit
                    ),
                    impl
                ),
                impl,
                432
            )
        }
    }

    // A non-null scope means this call can be recomposed on its own. The stored lambda repeats it
    // with the same arguments and the original changed word, not the merged flags.
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = OrderFilterBottomSheetRestart(
            viewModel,
            tabPosition,
            isVisible,
            orderCount,
            onClose,
            onSubmit,
            changed
        )
    }
}

/**
 * Draws a bordered, clickable row holding the title and a trailing icon, plus an action button
 * when actionText is not null. Its flag slots follow the order title, actionText, onClick,
 * onAction, modifier, enabled, which differs from the parameter order. FilterLambda receives the
 * values in that slot order.
 */
fun SectionRowWithAction(
    changed: Int,
    modifier: Modifier2,
    onClick: () -> Unit,
    onAction: (Any?) -> Unit,
    title: String,
    actionText: String?,
    composer: Composer,
    enabled: Boolean
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(2138122288)

    var flags = if ((changed and 6) == 0) {
        (if (impl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (impl.changed(actionText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xC00) == 0) {
        flags = flags or (if (impl.changedInstance(onAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (impl.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        flags = flags or (if (impl.changedBoolean(enabled)) 131072 else 65536)
    }

    // Same skip test as the filter sheet: six unchanged slots sum to 74898.
    if ((0x12493 and flags) == 74898 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val borderWidth = 1f
        impl.startReplaceGroup(-1513136368)
        val colorScheme = impl.consume(ThemeColors.local) as ColorScheme
        impl.end(false)
        // The border uses the theme scheme's borderColor at width 1 and wraps the caller's
        // modifier before click handling is added.
        val borderColor = colorScheme.borderColor
        val borderModifier = ModifierFactory.composed(modifier, ColoredBorderModifier(borderWidth, borderColor))

        impl.startReplaceGroup(-36015714)
        // (flags and 0x380) == 256 means onClick changed, which replaces the remembered
        // ClickCallback; otherwise the same instance is reused.
        val onClickChanged = (flags and 0x380) == 256
        var clickValue = impl.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        if (onClickChanged || clickValue === empty) {
            clickValue = ClickCallback(0, onClick)
            impl.updateRememberedValue(clickValue)
        }
        val clickAction = clickValue as () -> Unit
        impl.end(false)

        val clickablePadding = androidx.compose.animation.b_2.a(
            androidx.compose.foundation.layout.a_2.l(MiscExtensions.clickable(borderModifier, clickAction), 16f),
            null,
            3
        )
        // The outer column is emitted as a reusable node. It is created while inserting and reused
        // otherwise, and then its measure policy, composition locals, key hash and modifier are
        // set in that order.
        val columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl, 0)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocalMap = impl.currentCompositionLocalMap()
        val columnModifier = ModifierFactory.materialize(clickablePadding, impl)
        val nodeFactory = ComposeNodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        ComposeUtils.setNodeValue(setMeasurePolicy, columnMeasurePolicy, impl)
        val setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap
        ComposeUtils.setNodeValue(setCompositionLocalMap, columnLocalMap, impl)
        val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
        // The key hash is written only on insert or when the remembered value differs from the
        // current one.
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            LookupUtils.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeSetters.setModifier
        ComposeUtils.setNodeValue(setModifier, columnModifier, impl)

        // Space-between with vertical centering places the title at the start and the icon at the
        // end of the row.
        val rowArrangement = Arrangements.spaceBetween
        val rowModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.Default, 1.0f)
        val rowMeasurePolicy = RowLayout.measurePolicy(rowArrangement, Alignments.centerVertically, impl, 6)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocalMap = impl.currentCompositionLocalMap()
        val rowMaterialized = ModifierFactory.materialize(rowModifier, impl)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeUtils.setNodeValue(setMeasurePolicy, rowMeasurePolicy, impl)
        ComposeUtils.setNodeValue(setCompositionLocalMap, rowLocalMap, impl)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            LookupUtils.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
        }
        ComposeUtils.setNodeValue(setModifier, rowMaterialized, impl)

        impl.startReplaceGroup(-495144425)
        val typography = impl.consume(TypeScale.local) as Typography
        impl.end(false)
        // flags and 0xE forwards the title's change code as the text's first slot.
        TextComposables.text(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            typography.body, impl, flags and 0xE, 0, 65534
        )
        val rightIconTint = Graphics.color(420890056154L)
        IconComposables.icon(
            ResourceHelpers.painter(2131233212, impl, 0),
            "right blue",
            null,
            rightIconTint,
            impl,
            3120,
            4
        )
        // Closes the row node; the column stays open for the optional button.
        impl.end(true)

        impl.startReplaceGroup(-1085401405)
        // With a null actionText no button is composed, but the surrounding replace group still
        // opens and closes, so the group structure matches in both cases.
        if (actionText != null) {
            val containedStyle = ButtonColors.Contained

            impl.startReplaceGroup(354441738)
            // (flags and 0x1C00) == 2048 means onAction changed.
            val actionChanged = (flags and 0x1C00) == 2048
            var actionValue = impl.rememberedValue()
            if (actionChanged || actionValue === empty) {
                actionValue = ActionCallbackAdapter(26, onAction)
                impl.updateRememberedValue(actionValue)
            }
            val actionCallback = actionValue as (Any?) -> Unit
            impl.end(false)

            // (flags shr 12) and 0x70 moves the enabled slot (bits 16–18) down to bits 4–6 of the
            // button's second flags word.
            ActionButtons.button(
                null, null, actionCallback, actionText, containedStyle, false, null, null, null, true, null,
                enabled, impl, 805527552, (flags shr 12) and 0x70, 1475
            )
        }
        impl.end(false)
        // Closes the outer column node.
        impl.end(true)
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = FilterLambda(
            title,
            actionText,
            onClick,
            onAction,
            modifier,
            enabled,
            changed
        )
    }
}

/**
 * Hosts the package fulfillment page. It collects the screen config and package detail from the
 * view model, builds an OrderFulfillState from them, and launches effects for config updates,
 * package-detail handling and fetching. It then lays out a top bar with back navigation plus the
 * package content. Slots are packageId 6, viewModel 0x30, navigator 0x180 and tracker 0xC00. The
 * skip test needs 2+16+128+1024 = 1170 under mask 0x493.
 */
fun OrderFulfillScreen(
    packageId: String,
    viewModel: OrderFulfillViewModel,
    navigator: OrderNavigator,
    tracker: Tracker,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(985446082)

    var flags = if ((changed and 6) == 0) {
        (if (impl.changed(packageId)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (impl.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (impl.changed(navigator)) 256 else 128)
    }
    val allFlags = if ((changed and 0xC00) == 0) {
        flags or (if (impl.changedInstance(tracker)) 2048 else 1024)
    } else {
        flags
    }

    if ((allFlags and 0x493) == 1170 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        // The config starts as ScreenConfigs.DEFAULT until the flow emits.
        val configState = StateFlows.collectWithInitial(viewModel.screenConfig, ScreenConfigs.DEFAULT, impl, 0)
        val packageDetail = AsyncHelpers.collectWithLifecycle(viewModel.packageDetail(), null, null, impl, 0, 7)
        val config = configState.value as ScreenConfig
        val packageModel = packageDetail.value as OrderExternalPackageDetailUiModel

        impl.startReplaceGroup(700712540)
        // The message host, progress handle, context and scope all feed into OrderFulfillState
        // below.
        val messageHost = ResourceHelpers.rememberMessageHost(impl)
        val progress = ProgressDialogs.rememberProgress(false, impl, 0, 1)
        val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val scopeValue = impl.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        val coroutineScope = ((if (scopeValue === empty) {
            ScopeHolders.remember(ComposeUtils.coroutineContext(impl), impl)
        } else {
            scopeValue
        }) as ScopeHolder).scope

        impl.startReplaceGroup(-124614100)
        // A change in any of the seven inputs builds a new OrderFulfillState. That new state in
        // turn rebuilds the config effect, which checks changed(fulfillState).
        val stateChanged = impl.changed(tracker) or impl.changed(config) or impl.changed(messageHost) or
            impl.changed(progress) or impl.changed(context) or impl.changed(coroutineScope) or
            impl.changed(packageModel)
        var stateValue = impl.rememberedValue()
        if (stateChanged || stateValue === empty) {
            stateValue = OrderFulfillState(tracker, config, messageHost, progress, context, coroutineScope, packageModel)
            impl.updateRememberedValue(stateValue)
        }
        val fulfillState = stateValue as OrderFulfillState
        impl.end(false)

        impl.startReplaceGroup(-124602355)
        val fulfillStateChanged = impl.changed(fulfillState)
        var configEffect = impl.rememberedValue()
        if (fulfillStateChanged || configEffect === empty) {
            configEffect = ConfigUpdateEffect(fulfillState, null)
            impl.updateRememberedValue(configEffect)
        }
        val configBlock = configEffect as (Any?, Any?) -> Any?
        impl.end(false)
        // The effect is keyed on config, so each new config value gives it a new key.
        ComposeUtils.launchedEffect(configBlock, config, impl)
        impl.end(false)

        val info = (packageDetail.value as OrderExternalPackageDetailUiModel).info
        val productInStock = (packageDetail.value as OrderExternalPackageDetailUiModel).productInStock

        impl.startReplaceGroup(-570643444)
        // The selection list is rebuilt only when productInStock changes, and a rebuild discards
        // any selection changes made since the last one.
        val productsChanged = impl.changed(productInStock)
        var productsValue = impl.rememberedValue()
        if (productsChanged || productsValue === empty) {
            val products = (packageDetail.value as OrderExternalPackageDetailUiModel).productInStock
            // Every in-stock product starts out selected.
            val selectedProducts = products.map { model ->
                val selectedModel = model.copy()
                selectedModel.selected = true
                selectedModel
            }
            productsValue = States.mutableStateOf(selectedProducts, EqualityPolicy.STRUCTURAL)
            impl.updateRememberedValue(productsValue)
        }
        val productsState = productsValue as MutableState<List<OrderExternalItemDetailUiModel>>
        impl.end(false)

        val products = productsState.value
        impl.startReplaceGroup(-570636401)
        val selectionChanged = impl.changed(products)
        var hasSelectionValue = impl.rememberedValue()
        if (selectionChanged || hasSelectionValue === empty) {
            // True when at least one product is selected; for example, three items with none
            // selected gives false. It is recomputed only when the list value changes.
            hasSelectionValue = !productsState.value.filter { it.selected }.isEmpty()
            impl.updateRememberedValue(hasSelectionValue)
        }
        val hasSelection = hasSelectionValue as Boolean
        impl.end(false)

        impl.startReplaceGroup(-570597755)
        // Rebuilt when the view model, the packageDetail state, fulfillState or navigator
        // ((allFlags and 0x380) == 256) changes.
        val detailChanged = impl.changedInstance(viewModel) or impl.changed(packageDetail) or impl.changed(fulfillState)
        val navigatorFlags = allFlags and 0x380
        val detailEffectChanged = detailChanged or (navigatorFlags == 256)
        var detailEffect = impl.rememberedValue()
        if (detailEffectChanged || detailEffect === empty) {
            detailEffect = PackageDetailEffect(viewModel, null, navigator, fulfillState, packageDetail)
            impl.updateRememberedValue(detailEffect)
        }
        val detailBlock = detailEffect as (Any?, Any?) -> Any?
        impl.end(false)
        // Keyed on the constant Unit, unlike the config effect, which is keyed on config.
        ComposeUtils.launchedEffect(detailBlock, Unit, impl)

        impl.startReplaceGroup(-570593450)
        // (allFlags and 0xE) == 4 means packageId changed, so the fetch block is rebuilt with the
        // new id.
        val fetchChanged = impl.changedInstance(viewModel) or ((allFlags and 0xE) == 4)
        var fetchEffect = impl.rememberedValue()
        if (fetchChanged || fetchEffect === empty) {
            fetchEffect = FetchPackageEffect(viewModel, packageId, null)
            impl.updateRememberedValue(fetchEffect)
        }
        val fetchBlock = fetchEffect as (Any?, Any?) -> Any?
        impl.end(false)
        ComposeUtils.launchedEffect(fetchBlock, Unit, impl)

        val screenName = fulfillState.screenName
        impl.startReplaceGroup(-570580301)
        val backChanged = navigatorFlags == 256
        var backValue = impl.rememberedValue()
        if (backChanged || backValue === empty) {
            // The back action wraps the navigator and is rebuilt only when navigatorFlags reports
            // a change.
            backValue = NavigateBackAction(navigator, 6)
            impl.updateRememberedValue(backValue)
        }
        val onBack = backValue as () -> Unit
        impl.end(false)

        impl.startReplaceGroup(-370831680)
        val trailingContent = ScreenLambdas.trailingContent
        // The top bar shows the screen name from fulfillState together with the back action and
        // the shared trailing content.
        val topBar = ComposableLambdas.remember(
            1378436931,
            TopBarContent(5, screenName, onBack, trailingContent, true),
            impl
        )
        impl.end(false)
        // Passes fulfillState, the remembered top bar and a content lambda. The content lambda
        // carries the detail state, the product selection state and hasSelection.
        kotlin.jvm.internal.l_2.e(
            null, fulfillState, topBar, null, null, 0, 0L, 0L, null,
            ComposableLambdas.remember(
                211262588,
                PackageScreenContent(packageDetail, productsState, viewModel, info, fulfillState, navigator, hasSelection),
                impl
            ),
            impl, 805306368, 505
        )
    }

    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = RestartCallback(packageId, viewModel, navigator, tracker, changed, 28)
    }
}

/**
 * Provides the content color and the accumulated elevation to its content and draws it through
 * SurfaceContent. Bits of defaultMask mark arguments to replace with defaults: 1 modifier, 2
 * shape, 4 background, 8 text color, 0x10 border, 0x20 elevation.
 */
fun SurfaceBox(
    modifier: Modifier2,
    shape: Shape,
    backgroundColor: Long,
    textColor: Long,
    border: BorderStroke?,
    elevation: Float,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1412203386)

    val modifierDefault = defaultMask and 1
    // A defaulted modifier's slot is set to 6 without a check; its low bit still satisfies the
    // skip test.
    var flags = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }

    val shapeDefault = defaultMask and 2
    var currentShape = shape
    if (shapeDefault != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (impl.changed(shape)) 32 else 16)
    }

    var currentBackground = backgroundColor
    if ((changed and 0x180) == 0) {
        // A defaulted background or text color gets the unchanged code (128 or 1024) because the
        // mask test short-circuits the check.
        flags = flags or (if ((defaultMask and 4) == 0 && impl.changedLong(backgroundColor)) 256 else 128)
    }
    var currentTextColor = textColor
    if ((changed and 0xC00) == 0) {
        flags = flags or (if ((defaultMask and 8) == 0 && impl.changedLong(textColor)) 2048 else 1024)
    }

    val borderDefault = defaultMask and 0x10
    var currentBorder = border
    if (borderDefault != 0) {
        flags = flags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        flags = flags or (if (impl.changed(border)) 16384 else 8192)
    }

    val elevationDefault = defaultMask and 0x20
    var currentElevation = elevation
    if (elevationDefault != 0) {
        flags = flags or 0x3_0000
    } else if ((changed and 0x3_0000) == 0) {
        flags = flags or (if (impl.changedFloat(elevation)) 131072 else 65536)
    }

    val allFlags = if ((changed and 0x18_0000) == 0) {
        flags or (if (impl.changedInstance(content)) 1048576 else 524288)
    } else {
        flags
    }

    val currentModifier: Modifier2
    // Seven slots: 74898 + 524288 = 599186 under mask 0x92493.
    if ((allFlags and 0x9_2493) == 599186 && impl.isSkipping()) {
        impl.skipToGroupEnd()
        currentModifier = modifier
    } else {
        impl.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the passed values are
        // used as they are and no defaults are computed.
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            currentModifier = modifier
        } else {
            currentModifier = if (modifierDefault != 0) ModifierCompanion.Default else modifier
            if (shapeDefault != 0) {
                currentShape = Graphics.rectangleShape
            }
            if ((defaultMask and 4) != 0) {
                currentBackground = (impl.consume(ColorDefaults.localColors) as MaterialColors).surface()
            }
            if ((defaultMask and 8) != 0) {
                // This default depends on currentBackground, so it must run after the background
                // default. A defaulted background therefore yields the content color matching the
                // surface color.
                currentTextColor = ColorDefaults.contentColorFor(currentBackground, impl)
            }
            if (borderDefault != 0) {
                currentBorder = null
            }
            if (elevationDefault != 0) {
                currentElevation = 0f
            }
        }
        impl.endDefaults()

        val absoluteElevation = ElevationLocals.absoluteElevation
        // Elevations add up: an outer absolute elevation of 2 plus elevation 4 gives 6 for the
        // content and for drawing.
        val totalElevation = (impl.consume(absoluteElevation) as Dp).value + currentElevation
        val providedValues = arrayOf(
            ContentColorLocals.contentColor.provides(ColorValues(currentTextColor)),
            absoluteElevation.provides(Dp(totalElevation))
        )
        // The content sees currentTextColor as its content color along with the summed elevation.
        // SurfaceContent receives both the summed elevation and the surface's own elevation.
        ComposeUtils.provideLocals(
            providedValues,
            ComposableLambdas.remember(
                -1822160838,
                SurfaceContent(
                    currentModifier,
                    currentShape,
                    currentBackground,
                    totalElevation,
                    currentBorder,
                    currentElevation,
                    content
                ),
                impl
            ),
            impl,
            56
        )
    }

    // The stored lambda holds the resolved values together with the original changed word and
    // defaultMask.
    impl.endRestartGroup()?.let {
        it.block = SurfaceBoxLambda(
            currentModifier,
            currentShape,
            currentBackground,
            currentTextColor,
            currentBorder,
            currentElevation,
            content,
            changed,
            defaultMask
        )
    }
}

/**
 * Card counterpart of SurfaceBox that adds a click handler, an enabled flag and content padding,
 * all passed to CardContent. Only elevation can be defaulted, through bit 0x80 of defaultMask, and
 * it then becomes 0; every other argument is used as passed.
 */
fun CardSurface(
    onClick: (() -> Unit)?,
    modifier: Modifier2,
    enabled: Boolean,
    shape: Shape,
    backgroundColor: Long,
    textColor: Long,
    border: BorderStroke?,
    elevation: Float,
    contentPadding: ContentPadding,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1560876237)

    // Slots run from onClick in mask 6 through content in mask 0x30000000, in parameter order.
    var flags = if ((changed and 6) == 0) {
        (if (impl.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) flags = flags or (if (impl.changed(modifier)) 32 else 16)
    if ((changed and 0x180) == 0) flags = flags or (if (impl.changedBoolean(enabled)) 256 else 128)
    if ((changed and 0xC00) == 0) flags = flags or (if (impl.changed(shape)) 2048 else 1024)
    if ((changed and 0x6000) == 0) flags = flags or (if (impl.changedLong(backgroundColor)) 16384 else 8192)
    if ((0x3_0000 and changed) == 0) flags = flags or (if (impl.changedLong(textColor)) 131072 else 65536)
    if ((0x18_0000 and changed) == 0) flags = flags or (if (impl.changed(border)) 1048576 else 524288)
    val elevationDefault = defaultMask and 0x80
    if (elevationDefault != 0) {
        // A defaulted elevation gets slot code 0xC00000 without a check.
        flags = flags or 0xC0_0000
    } else if ((0xC0_0000 and changed) == 0) {
        flags = flags or (if (impl.changedFloat(elevation)) 8388608 else 4194304)
    }
    if ((0x600_0000 and changed) == 0) flags = flags or (if (impl.changed(contentPadding)) 67108864 else 33554432)
    val allFlags = if ((changed and 0x3000_0000) == 0) {
        flags or (if (impl.changedInstance(content)) 536870912 else 268435456)
    } else {
        flags
    }

    var cardElevation = elevation
    // Ten slots: 599186 + 4194304 + 33554432 + 268435456 = 306783378 under mask 0x12492493.
    if ((allFlags and 0x1249_2493) == 306783378 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
        } else if (elevationDefault != 0) {
            cardElevation = 0f
        }
        impl.endDefaults()

        val absoluteElevation = ElevationLocals.absoluteElevation
        // Summed as in SurfaceBox: an outer elevation of 1 plus elevation 3 gives 4.
        val updatedElevation = (impl.consume(absoluteElevation) as Dp).value + cardElevation
        val providedValues = arrayOf(
            ContentColorLocals.contentColor.provides(ColorValues(textColor)),
            absoluteElevation.provides(Dp(updatedElevation))
        )
        ComposeUtils.provideLocals(
            providedValues,
            ComposableLambdas.remember(
                2031491085,
                CardContent(
                    modifier,
                    shape,
                    backgroundColor,
                    updatedElevation,
                    border,
                    cardElevation,
                    contentPadding,
                    enabled,
                    onClick,
                    content
                ),
                impl
            ),
            impl,
            56
        )
    }

    impl.endRestartGroup()?.let {
        it.block = CardSurfaceLambda(
            onClick,
            modifier,
            enabled,
            shape,
            backgroundColor,
            textColor,
            border,
            cardElevation,
            contentPadding,
            content,
            changed,
            defaultMask
        )
    }
}

/**
 * Writes value into the given state; any composable reading that state sees the new value.
 */
fun updateState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Returns the label for the two status codes the filter sheet offers, or "" for null or any other
 * string. The else branch opens and closes an empty group so that every branch leaves one group
 * behind.
 */
fun getPackageStatusLabel(status: String?, composer: Composer): String {
    val impl = composer as ComposerImpl
    impl.startReplaceGroup(-719022082)
    val label = when (status) {
        "PACKAGE_CREATED" -> LookupUtils.groupedStringResource(impl, -2105824870, 2131954058, impl, false)
        "PACKAGE_NOT_CREATED" -> LookupUtils.groupedStringResource(impl, -2105821922, 2131954068, impl, false)
        else -> {
            impl.startReplaceGroup(-855898098)
            impl.end(false)
            ""
        }
    }
    impl.end(false)
    return label
}

/**
 * Chains, in order: a shadow on the caller's modifier using elevation and shape; the border when
 * one is given (a null border adds the plain Default modifier); the background color with shape;
 * and finally a clip to shape.
 */
fun applyBorder(
    modifier: Modifier2,
    shape: Shape,
    backgroundColor: Long,
    border: BorderStroke?,
    elevation: Float
): Modifier2 {
    val base = ShadowModifiers.shadow(modifier, elevation, shape, false, 0L, 0L, 24)
    val borderModifier = border?.let {
        BorderModifiers.border(ModifierCompanion.Default, it.width, it.brush, shape)
    } ?: ModifierCompanion.Default
    val filled = base.then(borderModifier)
    return ClipModifiers.clip(
        androidx.compose.foundation.a_2.b(filled, backgroundColor, shape),
        shape
    )
}

fun resolveTint(
    color: Long,
    tintFactory: ElevationOverlay?,
    alpha: Float,
    composer: ComposerImpl
): Long {
    val surfaceColor = (composer.consume(ColorDefaults.localColors) as MaterialColors).surface()
    // The tint applies only when color equals the theme surface color and tintFactory is not null.
    // Any other color, or a null factory, returns color unchanged.
    return if (!ColorValues.sameColor(color, surfaceColor) || tintFactory == null) {
        // Each branch uses its own group key so the composer can tell the two paths apart.
        composer.startReplaceGroup(1082239839)
        composer.end(false)
        color
    } else {
        composer.startReplaceGroup(1082171732)
        val tinted = tintFactory.apply(color, alpha, composer, 0)
        composer.end(false)
        tinted
    }
}

/**
 * The sequence starts at view.parent rather than view, and each further element comes from
 * ViewParentGetter.
 */
fun findOwnerFromView(view: View) =
    Sequences.generate(ViewParentGetter, view.parent)

/**
 * 1 gives "Product", 2 gives "Payment detail", and any other value, including 0 or negatives,
 * gives "Order".
 */
fun getTabName(tabIndex: Int): String = when (tabIndex) {
    1 -> "Product"
    2 -> "Payment detail"
    else -> "Order"
}

/**
 * Returns one of two fixed page names selected by the flag.
 */
fun getConfirmPageName(isDropShip: Boolean): String =
    if (isDropShip) "Confirm Order Page" else "Ready to Ship Page"

fun getReadyToShipPageName(isDropShip2: Boolean): String =
    if (isDropShip2) "Ready to Ship With Installation Page" else "Ready to Ship No Installation Page"

/**
 * Unknown codes pass through unchanged; for example, "R" returns "R".
 */
fun mapStatusCodeToLabel(status: String): String = when (status) {
    "PF" -> "Partial Fulfillment"
    "CX" -> "In Delivery"
    "DF" -> "Delivery Failed"
    "D" -> "Delivered"
    "X" -> "Canceled"
    "PU" -> "Pick Up"
    "FP" -> "Fraud Pass"
    else -> status
}

/**
 * The first true flag in the order shown wins. For example, a model with both isBopis and
 * isBigProduct gives "BOPIS", and a model with none of the flags gives "".
 */
fun getDeliveryTypeLabel(model: OrderExternalPackageInfoUiModel): String = when {
    model.isBopis -> "BOPIS"
    model.isBigProduct -> "Big Product"
    model.isRegularPickup -> "Regular - Pickup"
    model.isRegularDropship -> "Regular - Dropship"
    else -> ""
}

/**
 * Writes one line as "-> key: value" followed by a newline; for example, key Accept with value
 * text/html gives "-> Accept: text/html".
 */
fun appendHeader(
    sb: StringBuilder,
    key: String,
    value: String
) {
    sb.append("-> $key: $value")
    sb.append('\n')
}

fun appendHeaders(
    sb: StringBuilder,
    headers: Set<Map.Entry<String, List<String>>>,
    sanitizedHeaders: ArrayList<*>
) {
    // Headers are sorted with HeaderComparator before writing, and each value list is joined with
    // "; ", so ["a", "b"] becomes "a; b". An empty header set writes nothing.
    val sorted = headers.toList().sortedWith(HeaderComparator(16))
    for ((key, values) in sorted) {
        val iterator = sanitizedHeaders.iterator()
        // A non-empty sanitizer list fails here.
        if (iterator.hasNext()) {
            throw Errors.unexpectedElement(iterator)
        }
        appendHeader(sb, key, values.joinToString("; "))
    }
}

/**
 * Writes the content type and a START marker, then the body text decoded with the content type's
 * charset. If reading or decoding fails, the placeholder "[response body omitted]" is written
 * instead of the text. The final "BODY END" has no trailing newline.
 */
suspend fun appendResponseBody(
    sb: StringBuilder,
    contentType: ContentType?,
    response: io.ktor.utils.io.s_2
) {
    sb.append("BODY Content-Type: $contentType")
    sb.append('\n')
    sb.append("BODY START")
    sb.append('\n')

    // Falls back to UTF-8 when contentType is null or yields no charset.
    val charset = contentType?.let { MiscExtensions.charset(it) } ?: Charsets.UTF_8
    val text = runCatching {
        val packet = AsyncHelpers.readRemaining(response)
        PacketReaders.readText(packet, charset)
    }.getOrNull()

    sb.append(text ?: "[response body omitted]")
    sb.append("\nBODY END")
}

/**
 * Appends status, method and URL when the level includes info, and the headers block when it
 * includes headers. The two checks are independent, so a level can produce both sections, one, or
 * neither.
 */
fun logResponse(
    sb: StringBuilder,
    response: ResponseInfo,
    level: Int,
    sanitizedHeaders: ArrayList<*>
) {
    if (LogLevels.includesInfo(level)) {
        sb.append("RESPONSE: ${response.status()}")
        sb.append('\n')
        sb.append("METHOD: ${response.call().request().method()}")
        sb.append('\n')
        sb.append("FROM: ${response.call().request().url}")
        sb.append('\n')
    }
    if (LogLevels.includesHeaders(level)) {
        sb.append("COMMON HEADERS")
        sb.append('\n')
        appendHeaders(sb, response.headers().entries(), sanitizedHeaders)
    }
}

/**
 * Builds one path string per response whose category list is non-empty. The list is read in
 * reverse and joined with " > ", so categories [c, b, a] give the names for a > b > c, each
 * produced by CategoryNameMapper.
 */
fun mapCategoryTrees(
    categoryTreeV2Responses: List<CategoryTreeV2Response>,
    useCategory: Boolean
): ArrayList<CategoryTreeUiModel> {
    val filtered = categoryTreeV2Responses.filter { !it.safeCategories.isEmpty() }
    // Sized to the filtered count because each kept response adds exactly one model.
    val result = ArrayList<CategoryTreeUiModel>(filtered.size)
    for (response in filtered) {
        result.add(
            CategoryTreeUiModel(
                response.safeCategories.asReversed().joinToString(
                    " > ",
                    transform = CategoryNameMapper(useCategory, 1)
                )
            )
        )
    }
    return result
}

fun createOrderListFragment(model: OrderListTabParamModel?): OrderListFragment =
    OrderListFragment()

/**
 * Returns a DiscountTab whose arguments hold voucherCode under the key "voucherCode".
 */
fun newVoucherFragment(voucherCode: String): DiscountTab =
    DiscountTab()
        .apply {
            arguments = Bundle().apply {
                putString("voucherCode", voucherCode)
            }
        }

/**
 * The arguments keep title and description under their keys even when either value is null.
 */
fun newInfoDialog(
    title: String?,
    description: String?
): BasicTitleAndDescriptionBottomSheet {
    return BasicTitleAndDescriptionBottomSheet().apply {
        arguments = bundleOf(
            "TITLE_ARGUMENT" to title,
            "DESCRIPTION_ARGUMENT" to description
        )
    }
}

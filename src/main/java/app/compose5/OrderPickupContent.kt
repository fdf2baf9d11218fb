/*
 * Builds the pickup-point order screen as a composable lambda. Kotlin picks the mode by the first
 * constructor argument's type, and an outer mode-1 instance creates a fresh mode-0 instance on
 * every pass that is not skipped. The outer pass computes an enabled flag from the first package,
 * starts a load effect keyed on the package list, and hands the inner instance to
 * OnboardingScreenKt.show as its body. The inner pass reads state holders, keeps each callback in
 * a remembered slot that is rebuilt only when its keys change or the slot is empty, and ends with
 * a coachmark effect keyed on the onboarding key.
 */
package app.compose5

import bottomsheet.BottomSheetController
import callbacks.StateLinkCallback
import checks.BooleanChecks
import app.onboarding3.CoachMarkHost
import app.onboarding3.CoachMarkModifierKt
import app.order.filter.CodeFilter
import collections.CollectionUtils
import collections.EmptyListHolder
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.OrderOnboardingKey
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import composable.ComposableBlock
import composable.ComposableFactory
import core.UnitValue
import coroutines.CoroutineContextHolder
import filterbar.FilterTabs
import app.filter.ui.ViewUtilsBase
import flags.FeatureFlags
import graphics.ColorValues
import app.ui.compose.LookupUtils
import lambdas.Lambda0
import lambdas.Lambda1
import lambdas.Lambda2
import lambdas.Lambda3
import layout.ArrangementCompanion
import layout.ColumnPolicies
import layout.InsetValues
import layout.LayoutPolicy
import layout.VerticalSpacing
import node.ComposeNodeSetter
import node.ComposeNodeSetters
import node.NodeFactory
import app.onboarding2.OnboardingScreenKt
import order.detail.OrderActionRunnable
import order.detail.OrderViewModel
import app.order2.OrderDetailContent
import app.order.ui3.OrderScreenComponents
import pickupdialog.PickupDialog
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.EmptySlot
import runtime.LocalsMap
import runtime.MutableValue
import runtime.ReadableValue
import runtime.RuntimeOps
import runtime.SlotDefaults
import selection.SelectedIndexSetter
import semantics.SemanticsUtil
import app.model.status.StateKind
import toggles.StateToggle
import app.tooltip.TooltipStyle
import tooltipcontent.TooltipContent
import profile.Alignments
import profile.HorizontalAlign
import profile.ModifierCompanion
import profile.ModifierFactory
import profile.UiModifier

/**
 * Composable body used in two modes. Mode 1 receives the content padding, loads the packages and
 * shows the onboarding overlay around a mode 0 instance; mode 0 renders the coachmark-wrapped
 * filter header, tabs, package list and dialog. The fields are shared by both modes, so in mode 1
 * some of them hold other states than their names say.
 */
class OrderPickupContent : Lambda3 {

    /**
     * Set only by the constructors, 1 for the first and 0 for the second; invoke runs the inner
     * body for 0 and the outer body for any other value.
     */
    val mode: Int
    /**
     * Mode 0 reads it as a nullable onboarding-key String. Mode 1 reads it as the package list and
     * forwards it as the inner instance's packagesState.
     */
    val onboardingKeyState: MutableValue
    val viewModel: OrderViewModel
    /**
     * Mode 0 reads it as the nullable filter label. Mode 1 passes it to the load effect and
     * forwards it as the inner selectedTabState, where it must then hold a Number index.
     */
    val filterLabelState: MutableValue
    /**
     * Mode 0 captures it in the sheet opener and the selection callback. Mode 1 passes it to the
     * load effect and forwards it as the inner countState, which is read as a Number.
     */
    val sheetContentState: MutableValue
    /**
     * Mode 0 reads it as a Number tab index. Mode 1 reads it as a Boolean that gates the
     * date-range check and does not forward it.
     */
    val selectedTabState: MutableValue
    /**
     * Mode 0 reads it as a nullable CodeFilter. Mode 1 writes the date-range flag into it and
     * forwards it as the inner enabledState.
     */
    val pickupState: MutableValue
    /**
     * Mode 0 reads it as a nullable package list. Mode 1 forwards it as the inner
     * onboardingKeyState, so it feeds the coachmark effect key.
     */
    val packagesState: MutableValue
    val tabs: List<*>
    val options: List<*>
    val sheetState: BottomSheetController
    val scope: CoroutineContextHolder
    val contentState: MutableValue
    val enabledState: MutableValue
    val countState: MutableValue
    val selectionState: MutableValue
    val dialogVisibleState: MutableValue
    val dialogResultState: MutableValue
    /**
     * Typed Any because mode 0 stores InsetValues while mode 1 stores a MutableValue; mode 1
     * forwards that holder as the inner dialogResultState.
     */
    val contentPadding: Any

    /**
     * Outer (mode 1) constructor. Its OrderViewModel first parameter separates it from the mode-0
     * overload, whose first parameter is InsetValues.
     */
    constructor(
        viewModel: OrderViewModel,
        scope: CoroutineContextHolder,
        tabs: List<*>,
        options: List<*>,
        sheetState: BottomSheetController,
        onboardingKeyState: MutableValue,
        filterLabelState: MutableValue,
        sheetContentState: MutableValue,
        selectedTabState: MutableValue,
        pickupState: MutableValue,
        packagesState: MutableValue,
        contentState: MutableValue,
        enabledState: MutableValue,
        countState: MutableValue,
        selectionState: MutableValue,
        dialogVisibleState: MutableValue,
        dialogResultState: MutableValue,
        contentPadding: MutableValue
    ) {
        this.mode = 1
        this.onboardingKeyState = onboardingKeyState
        this.viewModel = viewModel
        this.filterLabelState = filterLabelState
        this.sheetContentState = sheetContentState
        this.selectedTabState = selectedTabState
        this.pickupState = pickupState
        this.packagesState = packagesState
        this.tabs = tabs
        this.options = options
        this.sheetState = sheetState
        this.scope = scope
        this.contentState = contentState
        this.enabledState = enabledState
        this.countState = countState
        this.selectionState = selectionState
        this.dialogVisibleState = dialogVisibleState
        this.dialogResultState = dialogResultState
        this.contentPadding = contentPadding
    }

    /**
     * Inner (mode 0) constructor. The outer pass calls it with the padding it receives and with
     * its own holders reordered.
     */
    constructor(
        contentPadding: InsetValues,
        onboardingKeyState: MutableValue,
        tabs: List<*>,
        viewModel: OrderViewModel,
        options: List<*>,
        sheetState: BottomSheetController,
        scope: CoroutineContextHolder,
        filterLabelState: MutableValue,
        sheetContentState: MutableValue,
        selectedTabState: MutableValue,
        pickupState: MutableValue,
        packagesState: MutableValue,
        contentState: MutableValue,
        enabledState: MutableValue,
        countState: MutableValue,
        selectionState: MutableValue,
        dialogVisibleState: MutableValue,
        dialogResultState: MutableValue
    ) {
        this.mode = 0
        this.contentPadding = contentPadding
        this.onboardingKeyState = onboardingKeyState
        this.tabs = tabs
        this.viewModel = viewModel
        this.options = options
        this.sheetState = sheetState
        this.scope = scope
        this.filterLabelState = filterLabelState
        this.sheetContentState = sheetContentState
        this.selectedTabState = selectedTabState
        this.pickupState = pickupState
        this.packagesState = packagesState
        this.contentState = contentState
        this.enabledState = enabledState
        this.countState = countState
        this.selectionState = selectionState
        this.dialogVisibleState = dialogVisibleState
        this.dialogResultState = dialogResultState
    }

    /**
     * o1 is the coachmark host in mode 0 and the padding in mode 1; o2 is the composer and o3 the
     * changed-flags integer. Both branches return UnitValue.INSTANCE.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        return when (mode) {
            0 -> {
                val coachmarkHost = o1 as CoachMarkHost
                val composer = o2 as ComposeContext
                (o3 as Number).toInt()
                val modifierRoot: ModifierCompanion = ModifierCompanion.INSTANCE
                // contentPadding is declared Any, so this cast holds only on instances built by
                // the mode-0 constructor.
                val paddedModifier: UiModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.c,
                    contentPadding as InsetValues
                )
                val composerImpl = composer as ComposeContextImpl
                // Remembered with no keys: the block is created when the slot still holds EMPTY,
                // on first composition, and reused on every later pass.
                composerImpl.startGroup(147892608)
                var semanticsValue: Any? = composerImpl.rememberedValue()
                val empty: EmptySlot = SlotDefaults.EMPTY
                if (semanticsValue === empty) {
                    semanticsValue = StatelessHandlers(5)
                    composerImpl.updateRememberedValue(semanticsValue)
                }
                val semanticsBlock = semanticsValue as Lambda1
                composerImpl.endGroup(false)
                val rootModifier: UiModifier = SemanticsUtil.apply(paddedModifier, false, semanticsBlock)
                val arrangement: VerticalSpacing = ArrangementCompanion.TOP
                val alignment: HorizontalAlign = Alignments.START
                // The same top arrangement and start alignment are reused for the nested filter
                // column, so both columns stack their children from the top and start edges.
                val measurePolicy: LayoutPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composerImpl, 0)
                val keyHash = composerImpl.compositeKeyHash
                val locals: LocalsMap = composerImpl.currentLocals()
                val materializedModifier: UiModifier = ModifierFactory.materialize(rootModifier, composerImpl)
                val constructor: NodeFactory = ComposeNodeSetters.CONSTRUCTOR
                // On first composition (inserting) a new layout node is made from CONSTRUCTOR. On
                // recomposition the node already at this position is reused, and only its policy,
                // locals, key hash and modifier are updated by the setters that follow.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy: ComposeNodeSetter = ComposeNodeSetters.SET_MEASURE_POLICY
                RuntimeOps.updateNode(setMeasurePolicy, measurePolicy, composerImpl)
                val setLocals: ComposeNodeSetter = ComposeNodeSetters.SET_LOCALS
                RuntimeOps.updateNode(setLocals, locals, composerImpl)
                val setKeyHash: ComposeNodeSetter = ComposeNodeSetters.SET_KEY_HASH
                // Only rewrite the key hash on a new node or when the stored one differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LookupUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier: ComposeNodeSetter = ComposeNodeSetters.SET_MODIFIER
                RuntimeOps.updateNode(setModifier, materializedModifier, composerImpl)
                // The filter column's modifier is wrapped with coachMark against the host from o1
                // and the ORDER_PICKUP_POINT_FILTER key; the tabs get the same treatment with
                // their own key further down.
                val filterModifier: UiModifier = CoachMarkModifierKt.coachMark(
                    coachmarkHost, modifierRoot, OrderOnboardingKey.ORDER_PICKUP_POINT_FILTER, null, null, null, 30
                )
                val filterPolicy: LayoutPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composerImpl, 0)
                val filterKeyHash = composerImpl.compositeKeyHash
                val filterLocals: LocalsMap = composerImpl.currentLocals()
                val filterMaterialized: UiModifier = ModifierFactory.materialize(filterModifier, composerImpl)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeOps.updateNode(setMeasurePolicy, filterPolicy, composerImpl)
                RuntimeOps.updateNode(setLocals, filterLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != filterKeyHash) {
                    LookupUtils.applyKeyHash(filterKeyHash, composerImpl, filterKeyHash, setKeyHash)
                }
                RuntimeOps.updateNode(setModifier, filterMaterialized, composerImpl)
                val filterLabel = filterLabelState.getValue() as String?
                composerImpl.startGroup(1509463662)
                val scope = this.scope
                val scopeChanged = composerImpl.changedInstance(scope)
                val sheetState = this.sheetState
                // The opener captures scope, sheetContentState and sheetState. It is rebuilt when
                // scope or sheetState is a different instance, or when nothing is stored yet.
                val openSheetChanged = scopeChanged or composerImpl.changedInstance(sheetState)
                var openSheetValue: Any? = composerImpl.rememberedValue()
                val sheetContent = sheetContentState
                if (openSheetChanged || openSheetValue === empty) {
                    openSheetValue = SheetOpener(scope, sheetContent, sheetState, 16)
                    composerImpl.updateRememberedValue(openSheetValue)
                }
                val onFilterClick = openSheetValue as Lambda0
                composerImpl.endGroup(false)
                ViewUtilsBase.filterHeader(filterLabel, onFilterClick, composerImpl, 0)
                // Closes the filter column node, so the tabs, list and dialog below become its
                // siblings inside the root column.
                composerImpl.endGroup(true)
                val selectedTab = selectedTabState
                // Cast to Number, so this holder must contain an integer index. It is read again
                // for the dialog after the list is emitted.
                val selectedIndex = (selectedTab.getValue() as Number).toInt()
                val tabsModifier: UiModifier = CoachMarkModifierKt.coachMark(
                    coachmarkHost, modifierRoot, OrderOnboardingKey.ORDER_NUMBER_PACKAGE_TUTORIAL, null, null, null, 30
                )
                composerImpl.startGroup(-1407532059)
                // Built once with no keys; it captures only the selected-tab holder.
                var selectTabValue: Any? = composerImpl.rememberedValue()
                if (selectTabValue === empty) {
                    selectTabValue = SelectedIndexSetter(selectedTab, 10)
                    composerImpl.updateRememberedValue(selectTabValue)
                }
                val onTabSelected = selectTabValue as Lambda1
                composerImpl.endGroup(false)
                val tabs = this.tabs
                FilterTabs.render(tabs, selectedIndex, tabsModifier, onTabSelected, composerImpl, 3072, 0)
                val codeFilter = pickupState.getValue() as CodeFilter?
                val packages = packagesState.getValue() as List<*>?
                val packageList: List<*> = packages ?: EmptyListHolder.INSTANCE
                val viewModel = this.viewModel
                val referenceTime: Long = viewModel.referenceTime
                val content = contentState.getValue() as StateKind?
                val enabled = enabledState.getValue() as Boolean
                val count: ReadableValue = countState
                val countValue = (count.getValue() as Number).toInt()
                // A null store name is passed as an empty string rather than null.
                val storeName = viewModel.storeName ?: ""
                val featureFlags: FeatureFlags = viewModel.featureFlags
                // The flag result and the image host's base URL are packed into one ImageConfig
                // handed to the list.
                val imageHeaderEnabled = featureFlags.isEnabled("featureFlagImageHeader", true)
                val imageBaseUrl = viewModel.imageHost.baseUrl()
                val imageConfig = ImageConfig(imageHeaderEnabled, imageBaseUrl)
                composerImpl.startGroup(-1407516938)
                // Each action in this run is rebuilt only when viewModel is a different instance
                // or its slot is empty. The OrderActionRunnable and PackageActionHandler instances
                // differ only by their integer argument, and each keeps its own group and slot.
                val primaryChanged = composerImpl.changedInstance(viewModel)
                var primaryValue: Any? = composerImpl.rememberedValue()
                if (primaryChanged || primaryValue === empty) {
                    primaryValue = OrderActionRunnable(viewModel, 2)
                    composerImpl.updateRememberedValue(primaryValue)
                }
                val primaryAction = primaryValue as Lambda0
                composerImpl.endGroup(false)
                composerImpl.startGroup(-1407521423)
                val secondaryChanged = composerImpl.changedInstance(viewModel)
                var secondaryValue: Any? = composerImpl.rememberedValue()
                if (secondaryChanged || secondaryValue === empty) {
                    secondaryValue = OrderActionRunnable(viewModel, 3)
                    composerImpl.updateRememberedValue(secondaryValue)
                }
                val secondaryAction = secondaryValue as Lambda0
                composerImpl.endGroup(false)
                composerImpl.startGroup(-1407505135)
                // The tab action is also rebuilt when the tabs list is a different instance,
                // because it captures tabs along with viewModel and the selected-tab holder.
                val tabActionChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(tabs)
                var tabActionValue: Any? = composerImpl.rememberedValue()
                if (tabActionChanged || tabActionValue === empty) {
                    tabActionValue = OrderDetailContent(viewModel, tabs, selectedTab, 5)
                    composerImpl.updateRememberedValue(tabActionValue)
                }
                val tabAction = tabActionValue as Lambda1
                // The value returned here is compared with EMPTY just like rememberedValue. The
                // selection callback is built once with no keys and links sheetContentState with
                // selectionState.
                var selectionValue: Any? = LookupUtils.restartGroup(-1407486095, composerImpl, false)
                if (selectionValue === empty) {
                    val selection = selectionState
                    selectionValue = StateLinkCallback(sheetContent, selection, 5)
                    composerImpl.updateRememberedValue(selectionValue)
                }
                val selectionAction = selectionValue as Lambda1
                composerImpl.endGroup(false)
                composerImpl.startGroup(-1407501351)
                val packageChanged = composerImpl.changedInstance(viewModel)
                var packageValue: Any? = composerImpl.rememberedValue()
                if (packageChanged || packageValue === empty) {
                    packageValue = PackageActionHandler(viewModel, 2)
                    composerImpl.updateRememberedValue(packageValue)
                }
                val packageAction = packageValue as Lambda1
                composerImpl.endGroup(false)
                composerImpl.startGroup(-1407494019)
                val packageSecondaryChanged = composerImpl.changedInstance(viewModel)
                var packageSecondaryValue: Any? = composerImpl.rememberedValue()
                if (packageSecondaryChanged || packageSecondaryValue === empty) {
                    packageSecondaryValue = PackageActionHandler(viewModel, 1)
                    composerImpl.updateRememberedValue(packageSecondaryValue)
                }
                val packageSecondaryAction = packageSecondaryValue as Lambda1
                composerImpl.endGroup(false)
                composerImpl.startGroup(-1407480377)
                val closingChanged = composerImpl.changedInstance(viewModel)
                var closingValue: Any? = composerImpl.rememberedValue()
                if (closingChanged || closingValue === empty) {
                    closingValue = OrderActionRunnable(viewModel, 1)
                    composerImpl.updateRememberedValue(closingValue)
                }
                val closingAction = closingValue as Lambda0
                composerImpl.endGroup(false)
                // Callbacks are passed by position. Most share the Lambda0 or Lambda1 types, so a
                // reordering here would still compile while wiring the wrong action.
                OrderScreenComponents.packageList(
                    codeFilter, this.options, packageList, referenceTime, content, primaryAction, secondaryAction,
                    enabled, countValue, sheetState, storeName, imageConfig, tabAction, selectionAction,
                    packageAction, packageSecondaryAction, closingAction, composerImpl, 12582912, 24584
                )
                // The tab index and count are read from the same holders used by the tabs and the
                // list, so within one composition the dialog sees the same values.
                val dialogIndex = (selectedTab.getValue() as Number).toInt()
                val dialogVisible = dialogVisibleState
                val dialogShown = dialogVisible.getValue() as Boolean
                val dialogCount = (count.getValue() as Number).toInt()
                composerImpl.startGroup(-1407471583)
                var toggleValue: Any? = composerImpl.rememberedValue()
                if (toggleValue === empty) {
                    // The toggle captures only the dialog-visibility holder and is remembered
                    // once.
                    toggleValue = StateToggle(dialogVisible, 12)
                    composerImpl.updateRememberedValue(toggleValue)
                }
                val onToggleDialog = toggleValue as Lambda0
                var resultValue: Any? = LookupUtils.restartGroup(-1407468579, composerImpl, false)
                if (resultValue === empty) {
                    val dialogResult = dialogResultState
                    // Built once; it captures both the dialog-result and dialog-visibility
                    // holders.
                    resultValue = StateLinkCallback(dialogResult, dialogVisible, 4)
                    composerImpl.updateRememberedValue(resultValue)
                }
                val onDialogResult = resultValue as Lambda1
                composerImpl.endGroup(false)
                PickupDialog.show(
                    viewModel, dialogIndex, dialogShown, dialogCount, onToggleDialog, onDialogResult,
                    composerImpl, 221184
                )
                // Closes the root column; the coachmark effect set up below is not part of the
                // column's layout.
                composerImpl.endGroup(true)
                val keyState = onboardingKeyState
                val onboardingKey = keyState.getValue() as String?
                composerImpl.startGroup(147985295)
                // changed(keyState) compares the holder object, not the key string. The effect
                // lambda is rebuilt only for a different holder or coachmark host, while the
                // launch call is keyed on the key string read just above.
                val effectChanged = composerImpl.changed(keyState) or composerImpl.changedInstance(coachmarkHost)
                var effectValue: Any? = composerImpl.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    effectValue = FilterListener(coachmarkHost, keyState, null)
                    composerImpl.updateRememberedValue(effectValue)
                }
                val coachmarkEffect = effectValue as Lambda2
                composerImpl.endGroup(false)
                // In an inner instance, onboardingKeyState is the outer packagesState, so that
                // holder's value is the key here.
                RuntimeOps.launchedEffect(coachmarkEffect, onboardingKey, composerImpl)
                UnitValue.INSTANCE
            }
            else -> {
                val padding = o1 as InsetValues
                val composer = o2 as ComposeContext
                val changedFlags = (o3 as Number).toInt()
                // If the caller gave no padding bits (flags and 6 == 0), they are filled in as 4
                // for changed or 2 for unchanged. Bits 16, 2 and 1 are then tested. Example: flags
                // 16 with unchanged padding gives 16 or 2 = 18, masked with 0x13 is 18, so the
                // group is skipped when canSkip allows. With changed padding, 20 masked gives 16
                // and the body runs.
                if (((if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposeContextImpl).changed(padding)) 4 else 2) else changedFlags) and 0x13) == 18
                    && (composer as ComposeContextImpl).canSkip()
                ) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    // In this mode the field holds the package list state.
                    val packageListState: ReadableValue = onboardingKeyState
                    val currentPackages = packageListState.getValue() as List<*>?
                    val composerImpl = composer as ComposeContextImpl
                    composerImpl.startGroup(1300528234)
                    // The load effect is rebuilt when the package-list holder or viewModel
                    // changes. It receives the package list, filterLabelState and
                    // sheetContentState, which the inner instance uses as packages, selected tab
                    // and count.
                    val listChanged = composerImpl.changed(packageListState)
                    val viewModel = this.viewModel
                    val loadChanged = listChanged or composerImpl.changedInstance(viewModel)
                    var loadValue: Any? = composerImpl.rememberedValue()
                    val empty: EmptySlot = SlotDefaults.EMPTY
                    val labelState = filterLabelState
                    if (loadChanged || loadValue === empty) {
                        loadValue = PackagesLoadEffect(this.viewModel, onboardingKeyState, labelState, sheetContentState, null)
                        composerImpl.updateRememberedValue(loadValue)
                    }
                    val loadEffect = loadValue as Lambda2
                    composerImpl.endGroup(false)
                    RuntimeOps.launchedEffect(loadEffect, currentPackages, composerImpl)
                    val dateRangeChanged: Boolean
                    // In this mode selectedTabState holds a Boolean, and true forces the flag to
                    // false. Otherwise only the first package counts: for packages
                    // A(dateRangeModified true) then B(false) the result is true. A null list, an
                    // empty list or a null flag on the first package all pass null to isTrue.
                    if (!(selectedTabState.getValue() as Boolean)) {
                        val packagesNow = packageListState.getValue() as List<*>?
                        val firstPackage: OrderExternalPackageUiModel? =
                            if (packagesNow != null) CollectionUtils.firstOrNull(packagesNow) as OrderExternalPackageUiModel? else null
                        val dateRangeModified: Boolean? = if (firstPackage != null) firstPackage.dateRangeModified else null
                        dateRangeChanged = BooleanChecks.isTrue(dateRangeModified)
                    } else {
                        dateRangeChanged = false
                    }
                    // Written on every outer pass that is not skipped. The inner instance receives
                    // this holder as enabledState and passes it to packageList as enabled.
                    pickupState.setValue(dateRangeChanged)
                    // The scrim is the SCRIM color at 0.6 alpha, passed as the third TooltipStyle
                    // argument.
                    val scrimColor: Long = ColorValues.withAlpha(0.6f, ColorValues.SCRIM)
                    val tooltipStyle = TooltipStyle(16, 8, scrimColor)
                    composerImpl.startGroup(1300579900)
                    // The dismiss handler captures nothing and is remembered once.
                    var dismissValue: Any? = composerImpl.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = StatelessHandlers(4)
                        composerImpl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Lambda1
                    composerImpl.endGroup(false)
                    // Tooltip content is built from TooltipContent over the same viewModel, under
                    // a fixed group key.
                    val tooltipContent: ComposableBlock =
                        ComposableFactory.create(-833350432, TooltipContent(viewModel, 3), composerImpl)
                    // The inner instance's holders shift against the outer names: packagesState
                    // becomes onboardingKeyState, filterLabelState becomes selectedTabState,
                    // contentState becomes filterLabelState, enabledState becomes
                    // sheetContentState, countState becomes pickupState, onboardingKeyState
                    // becomes packagesState, selectionState becomes contentState, pickupState
                    // becomes enabledState, sheetContentState becomes countState,
                    // dialogVisibleState becomes selectionState, dialogResultState becomes
                    // dialogVisibleState, and contentPadding becomes dialogResultState.
                    OnboardingScreenKt.show(
                        tooltipStyle,
                        onDismiss,
                        tooltipContent,
                        ComposableFactory.create(
                            92989229,
                            OrderPickupContent(
                                padding, packagesState, tabs, this.viewModel, options, sheetState, scope,
                                contentState, enabledState, filterLabelState, countState, onboardingKeyState,
                                selectionState, pickupState, sheetContentState, dialogVisibleState,
                                dialogResultState, contentPadding as MutableValue
                            ),
                            composerImpl
                        ),
                        composerImpl,
                        3512,
                        0
                    )
                }
                UnitValue.INSTANCE
            }
        }
    }
}

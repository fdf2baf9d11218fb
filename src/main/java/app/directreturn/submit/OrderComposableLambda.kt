/*
 * Supplies the composable bodies for the order pager, screen scaffold, order action bar, order
 * search and package-detail screens as one Function3, and caseIndex picks which body runs. Each
 * secondary constructor puts its typed arguments into the six untyped slots in the order its case
 * reads them. The caller then invokes the instance with a content or scope argument, the composer
 * and a changed bitmask. Cases with a compared parameter fold that parameter's change state into
 * the mask and may skip the whole group. Callbacks handed to children are held in the composer's
 * remembered slots and rebuilt only when an input changes or nothing is stored yet.
 */
package app.directreturn.submit

import actionbar.OrderActionBar
import actions.ActionLambda
import actions.FocusLambda
import actions.ItemContentLambda
import actions.OrderActionHandler
import actions.SearchByLambda
import actions.SelectionLambda
import android.content.Context
import animation.VisibilityScope
import callbacks.PairLambda
import colors.Palette
import colors.PaletteLocals
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageCustomerInfoUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import common.ComposeHelpers
import common.SearchByOption
import detailui.DetailSingletons
import detailui.HeaderLambda
import detailui.ItemsStateLambda
import detailui.SheetLambda
import detailview.CustomerInfoState
import detailview.HeaderState
import detailview.OrderDetailHost
import detailview.PackageActions
import detailview.PackageCallbacks
import dimens.Spacing
import focus.FocusController
import handlers.ContentLambda
import handlers.ListLambda
import inputs.InputLambda
import keyboard.KeyboardHandlers
import keyboard.KeyboardSettings
import labels.ActionLabels
import lambdas.ComposableLambdas
import launcher.ResultLauncher
import layout.Arrangements
import layout.ColumnPolicies
import layout.Padding
import layout.ScaffoldScope
import lists.LazyList
import modifiers.ModifierTags
import node.NodeSetters
import orderdetail.BasePackageScreen
import orderdetail.CustomerInfoScreen
import orderdetail.ExternalPackageScreen
import orderdetail.PackageListScreen
import orderdetail.ReadyPackageScreen
import packages.PackageCard
import pagerui.HistoryList
import pagerui.OrderPager
import paging.PageState
import panels.PanelLambda
import print.PrintOrderSheet
import resources.ResourceColors
import resultlist.ResultList
import results.ResultLambda
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.ComposerDefaults
import runtime.IntValueState
import runtime.MutableValue
import runtime.Updates
import runtime.ValueState
import scaffold.TopBarConfig
import scopes.ViewScope
import searchbar.SearchBar
import searchby.SearchBySelector
import slots.SlotLambda
import stateactions.ItemsLambda
import tabs.PagerTabs
import text.ReturnTextField
import topbar.TopBar
import profile.Alignments
import profile.ModifierMaterializer
import profile.ModifierRoot
import units.Units
import viewmodel.OrderActionViewModel
import order.list.viewmodel.SearchOrderViewModel
import widgets.Divider
import widgets.OrderSections
import widgets.Panel
import widgets.UpdateAwbSheet
import wrappers.CallbackLambda

/**
 * Content lambdas of the order screens; [caseIndex] selects which one runs.
 */
class OrderComposableLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Used by cases 4 and 6, which read the items state from fifth and the package detail state
     * from sixth. The values passed as third and fourth keep those slots: actions and callbacks in
     * case 4, header state and actions in case 6. The caller supplies caseIndex.
     */
    constructor(
        screen: PackageListScreen,
        info: OrderExternalPackageInfoUiModel,
        itemsState: MutableValue,
        detailState: MutableValue,
        third: Any?,
        fourth: Any?,
        caseIndex: Int
    ) : this(screen, info, third, fourth, itemsState, detailState, caseIndex)

    /**
     * Builds case 1. config goes to first, intState to second, the plain content to third, header
     * to fourth, listState to fifth and footer to sixth, matching the casts in that branch.
     */
    constructor(
        config: TopBarConfig,
        listState: MutableValue,
        intState: IntValueState,
        content: Function3<Any?, Any?, Any?, Any?>,
        header: Function4<Any?, Any?, Any?, Any?, Any?>,
        footer: Function4<Any?, Any?, Any?, Any?, Any?>
    ) : this(config, intState, content, header, listState, footer, 1)

    /**
     * Builds case 3. historyState moves to fourth, and queryState and resultState shift to fifth
     * and sixth. The search branch reads the query state when it builds the input callback and
     * reads the result list to choose between results and history.
     */
    constructor(
        viewModel: SearchOrderViewModel,
        focusController: FocusController,
        activity: SearchOrderActivity,
        queryState: MutableValue,
        resultState: MutableValue,
        historyState: MutableValue
    ) : this(viewModel, focusController, activity, historyState, queryState, resultState, 3)

    /**
     * Builds case 5. primaryAction is stored in second, ahead of histories and detail.
     * secondaryAction and onAwbChange land in fifth and sixth, the slots the print and update
     * sheets read.
     */
    constructor(
        host: OrderDetailHost,
        histories: List<*>,
        detail: OrderExternalPackageDetailUiModel,
        primaryAction: Function0<Any?>,
        secondaryAction: Function0<Any?>,
        onAwbChange: Function1<Any?, Any?>
    ) : this(host, primaryAction, histories, detail, secondaryAction, onAwbChange, 5)

    /**
     * Builds case 7, which is served by the else branch. Items move to third and screen to fourth,
     * so listState sits in fifth and actions in sixth.
     */
    constructor(
        customerState: CustomerInfoState,
        customerInfo: OrderExternalPackageCustomerInfoUiModel,
        listState: MutableValue,
        items: List<*>,
        screen: CustomerInfoScreen,
        actions: PackageActions
    ) : this(customerState, customerInfo, items, screen, listState, actions, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Root modifier shared by every branch as the start of its modifier chains.
        val modifierRoot = ModifierRoot.instance
        // Sentinel compared by identity with rememberedValue(). A slot still holding it means
        // nothing has been stored, so the first pass always builds the callback.
        val empty = ComposerDefaults.empty
        when (caseIndex) {
            // Pager body. p1 is the per-page content, first is the pager state and second its
            // Function0. The tab content is built from the values in third to sixth.
            0 -> {
                val pageContent = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as ComposerApi
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the change state is filled in by asking the
                // composer about the content instance: 4 if it changed, 2 if not. For example, p3
                // of 16 with an unchanged instance becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerCore).changedInstance(pageContent)) 4 else 2)
                }
                // The masked value equals 18 only with bit 0 clear and bits 1 and 4 set, as with
                // 18 itself. Then, if the composer is skipping, the rest of the group is skipped
                // and the branch returns without emitting anything.
                if ((changed and 0x13) == 18) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val pageModifier = ModifierTags.fillPage(modifierRoot)
                val background = Tokens.pageBackground
                val spacing = Tokens.pagePadding
                // The same spacing value fills three of the numeric arguments, and the second one
                // is 0.
                val contentPadding = androidx.compose.foundation.layout.a_2.b(spacing, 0.0f, spacing, spacing, 2)
                val resultState = sixth as MutableValue
                val context = third as Context
                val tabs = fourth as PagerTabs
                val listState = fifth as MutableValue
                // Given a fixed integer key and the composer; the lambda captures context, tabs,
                // the list state and the result state.
                val tabContent = ComposableLambdas.remember(
                    526851682, OrderTabContentLambda(context, tabs, listState, resultState), composer
                )
                // The flags combine the constant 0xc001c0 with the mask shifted left 24 and
                // limited to 0xe000000. For example, changed 4 becomes 0x4000000, so the call
                // receives 0x4c001c0.
                OrderPager.Pager(
                    pageModifier, first as PageState, background, contentPadding, null, null,
                    second as Function0<Any?>, tabContent, pageContent, composer,
                    0xc001c0 or ((changed shl 24) and 0xe000000), 48
                )
            }
            // Scaffold body. p1 is the inner padding. A visible top bar config renders the header
            // with the header and footer content around it; otherwise the plain content in third
            // gets the padding.
            1 -> {
                val padding = p1 as Padding
                val composer = p2 as ComposerApi
                var changed = (p3 as Number).toInt()
                // Same fill-in as case 0, but the padding is compared by value with changed()
                // instead of by instance.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerCore).changed(padding)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val config = first as TopBarConfig
                // Each branch opens its own replace group with a distinct key and closes it before
                // leaving, so the group nesting stays balanced on either path.
                if (config.visible) {
                    val impl = composer as ComposerCore
                    impl.startReplaceGroup(1670929903)
                    val header = fourth as Function4<Any?, Any?, Any?, Any?, Any?>
                    val headerContent = ComposableLambdas.remember(1496030457, SlotLambda(header, 1), impl)
                    val footer = sixth as Function4<Any?, Any?, Any?, Any?, Any?>
                    // The footer lambda captures the current padding along with the footer
                    // function.
                    val footerContent = ComposableLambdas.remember(-1488849718, ContentLambda(10, footer, padding), impl)
                    val onChange = config.onChange
                    TopBar.Header(
                        config.content, onChange, headerContent, fifth as MutableValue, second as IntValueState,
                        footerContent, impl, 224640
                    )
                    impl.endGroup(false)
                } else {
                    val impl = composer as ComposerCore
                    impl.startReplaceGroup(1671253760)
                    (third as Function3<Any?, Any?, Any?, Any?>).invoke(padding, impl, changed and 0xe)
                    impl.endGroup(false)
                }
            }
            // Action bar body. It has no skip check, so every call re-checks the five callbacks
            // and emits the bar.
            2 -> {
                p1 as VisibilityScope
                val composer = p2 as ComposerApi
                (p3 as Number).toInt()
                val impl = composer as ComposerCore
                impl.startReplaceGroup(2028778879)
                val viewModel = first as OrderActionViewModel
                val viewModelChanged = impl.changed(viewModel)
                val handler = second as OrderActionHandler
                // Using or instead of || evaluates every changed check on each pass. The composer
                // therefore sees the same sequence of calls whatever the earlier results were.
                val handlerChanged = viewModelChanged or impl.changedInstance(handler)
                val launcher = third as ResultLauncher
                val firstInvalid = handlerChanged or impl.changedInstance(launcher)
                var onFirst = impl.rememberedValue()
                // Rebuilt when the view model, handler or first launcher changed, or when the slot
                // still holds the sentinel; otherwise the stored instance is reused.
                if (firstInvalid || onFirst === empty) {
                    onFirst = ActionLambda(viewModel, handler, launcher)
                    impl.updateRememberedValue(onFirst)
                }
                val firstAction = onFirst as Function0<Any?>
                impl.endGroup(false)
                // Each callback sits in its own replace group with a distinct key, so each one has
                // a separate remembered slot.
                impl.startReplaceGroup(2028786559)
                val viewModelChanged2 = impl.changed(viewModel)
                val secondLauncher = fourth as ResultLauncher
                val secondInvalid = viewModelChanged2 or impl.changedInstance(secondLauncher) or impl.changedInstance(handler)
                var onSecond = impl.rememberedValue()
                if (secondInvalid || onSecond === empty) {
                    // Same ActionLambda type as the first callback, but built from the second
                    // launcher with selector 1. The fourth callback uses selector 2 with the same
                    // inputs.
                    onSecond = ActionLambda(viewModel, secondLauncher, handler, 1)
                    impl.updateRememberedValue(onSecond)
                }
                val secondAction = onSecond as Function0<Any?>
                impl.endGroup(false)
                impl.startReplaceGroup(2028797130)
                val scope = fifth as ViewScope
                // The selection callback depends only on the view scope from fifth and the view
                // model.
                val selectInvalid = impl.changedInstance(scope) or impl.changed(viewModel)
                var onSelect = impl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    onSelect = SelectionLambda(scope, viewModel, 0)
                    impl.updateRememberedValue(onSelect)
                }
                val selectAction = onSelect as Function1<Any?, Any?>
                impl.endGroup(false)
                impl.startReplaceGroup(2028810792)
                val thirdInvalid = impl.changed(viewModel) or impl.changedInstance(handler)
                var onThird = impl.rememberedValue()
                if (thirdInvalid || onThird === empty) {
                    // Captures only the view model and the handler; no launcher takes part.
                    onThird = PairLambda(9, viewModel, handler)
                    impl.updateRememberedValue(onThird)
                }
                val thirdAction = onThird as Function0<Any?>
                impl.endGroup(false)
                impl.startReplaceGroup(2028819769)
                val fourthInvalid = impl.changed(viewModel) or impl.changedInstance(secondLauncher) or impl.changedInstance(handler)
                var onFourth = impl.rememberedValue()
                if (fourthInvalid || onFourth === empty) {
                    onFourth = ActionLambda(viewModel, secondLauncher, handler, 2)
                    impl.updateRememberedValue(onFourth)
                }
                val fourthAction = onFourth as Function0<Any?>
                impl.endGroup(false)
                // All five callbacks go to the bar together with the view model and the labels
                // from sixth.
                OrderActionBar.Content(
                    viewModel, firstAction, secondAction, selectAction, thirdAction, fourthAction,
                    sixth as ActionLabels, impl, 432
                )
            }
            // Search screen body. It builds a column layout node by hand, then emits the search-by
            // selector and the search field. Below them it shows either the result list or the
            // search history.
            3 -> {
                val innerPadding = p1 as Padding
                val composer = p2 as ComposerApi
                val changed = (p3 as Number).toInt()
                // Fill-in and skip test as in case 1, kept in a separate dirty value so that
                // changed itself is left as passed.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerCore).changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The column fills the area inside innerPadding and gets horizontal padding from
                // the current spacing. Its children are spaced by the vertical spacing and aligned
                // to the start.
                val filled = androidx.compose.foundation.layout.a_2.k(modifierRoot, innerPadding)
                    .then(androidx.compose.foundation.layout.c_2.c)
                val padded = androidx.compose.foundation.layout.a_2.n(
                    filled, Units.toDp(Spacing.current().horizontal()), 0.0f, 2
                )
                val measurePolicy = ColumnPolicies.column(
                    Arrangements.spacedBy(Units.toDp(Spacing.current().vertical())), Alignments.start, composer, 0
                )
                val impl = composer as ComposerCore
                // The key hash and local map are read here, before the node opens, and written
                // into the node below.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(padded, composer)
                val create = NodeSetters.create
                // A new node is created only while inserting; on later passes the existing node is
                // reused and its properties are set again.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(create)
                } else {
                    impl.useNode()
                }
                // The measure policy and local map are passed to Updates.set on every pass, not
                // only on insert.
                Updates.set(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                Updates.set(NodeSetters.setLocalMap, localMap, composer)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insert, or when the remembered value differs from the
                // current hash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updates.set(NodeSetters.setModifier, materialized, composer)
                // This group and the reusable node are both closed at the end of the branch, in
                // that order. The early return above therefore has to happen before the node
                // opens.
                impl.startReplaceGroup(-2027718973)
                val searchByModifier = ModifierTags.tag(modifierRoot, "btf_order_search_by")
                val viewModel = first as SearchOrderViewModel
                // The current search-by option and the enabled state are read fresh on each pass
                // and are not remembered.
                val searchBy = viewModel.searchBy.value as SearchByOption
                val searchEnabled = viewModel.searchOptions.isEnabled()
                impl.startReplaceGroup(179916331)
                val openChanged = impl.changedInstance(viewModel)
                var onOpen = impl.rememberedValue()
                if (openChanged || onOpen === empty) {
                    // The open and close callbacks are the same lambda type with selectors 0 and
                    // 1. Each is rebuilt only when the view model instance changes.
                    onOpen = SearchByLambda(viewModel, 0)
                    impl.updateRememberedValue(onOpen)
                }
                val openAction = onOpen as Function0<Any?>
                impl.endGroup(false)
                impl.startReplaceGroup(179918794)
                val closeChanged = impl.changedInstance(viewModel)
                var onClose = impl.rememberedValue()
                if (closeChanged || onClose === empty) {
                    onClose = SearchByLambda(viewModel, 1)
                    impl.updateRememberedValue(onClose)
                }
                val closeAction = onClose as Function0<Any?>
                impl.endGroup(false)
                SearchBySelector.Selector(
                    searchByModifier, searchBy, null, searchEnabled, openAction, closeAction, composer, 64, 4
                )
                val searchBarModifier = ModifierTags.tag(modifierRoot, "bsb_order_search")
                val searchValue = viewModel.searchValue()
                val keyboardSettings = KeyboardSettings(0, 7, 119)
                impl.startReplaceGroup(179942338)
                val focusController = second as FocusController
                val focusChanged = impl.changedInstance(focusController)
                var onDone = impl.rememberedValue()
                // The keyboard done callback needs only the focus controller.
                if (focusChanged || onDone === empty) {
                    onDone = FocusLambda(focusController, 0)
                    impl.updateRememberedValue(onDone)
                }
                val doneAction = onDone as Function1<Any?, Any?>
                impl.endGroup(false)
                val keyboardHandlers = KeyboardHandlers(62, doneAction, null, null)
                impl.startReplaceGroup(179927134)
                val activity = third as SearchOrderActivity
                val backChanged = impl.changedInstance(activity) or impl.changedInstance(viewModel)
                var onBack = impl.rememberedValue()
                if (backChanged || onBack === empty) {
                    // The back callback captures both the activity and the view model, and is
                    // rebuilt if either instance changes.
                    onBack = PairLambda(13, activity, viewModel)
                    impl.updateRememberedValue(onBack)
                }
                val backAction = onBack as Function0<Any?>
                impl.endGroup(false)
                impl.startReplaceGroup(179944504)
                val valueChanged = impl.changedInstance(viewModel)
                var onValueChange = impl.rememberedValue()
                // Rebuilt only when the view model instance changes; the query state from fifth is
                // captured when the callback is built.
                if (valueChanged || onValueChange === empty) {
                    val queryState = fifth as MutableValue
                    onValueChange = InputLambda(27, viewModel, queryState)
                    impl.updateRememberedValue(onValueChange)
                }
                val valueChangeAction = onValueChange as Function1<Any?, Any?>
                impl.endGroup(false)
                SearchBar.Field(
                    searchBarModifier, searchValue, 0, keyboardSettings, keyboardHandlers, null, backAction, null,
                    valueChangeAction, composer, 3136, 164
                )
                val results: ValueState = sixth as MutableValue
                // A non-empty result list takes priority, so the history is shown only while the
                // results are empty.
                if (!(results.value as List<*>).isEmpty()) {
                    impl.startReplaceGroup(1283472786)
                    val resultList = results.value as List<*>
                    val query = viewModel.searchValue().text
                    impl.startReplaceGroup(179956036)
                    val selectChanged = impl.changedInstance(viewModel) or impl.changedInstance(activity) or
                        impl.changedInstance(focusController)
                    var onSelect = impl.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        // The select callback captures the view model, activity and focus
                        // controller, and is rebuilt if any of the three instances changes.
                        onSelect = ResultLambda(viewModel, activity, focusController, 18)
                        impl.updateRememberedValue(onSelect)
                    }
                    val selectAction = onSelect as Function1<Any?, Any?>
                    impl.endGroup(false)
                    ResultList.Items(resultList, query, selectAction, composer, 0)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(1283904523)
                    // A null history value yields an empty keyword list, so the history section is
                    // still emitted, just with no keywords. For example, three stored histories
                    // give their three keywords in the same order.
                    val histories = (fourth as MutableValue).value as HistoryList?
                    val keywords = if (histories != null) {
                        (histories as Iterable<SearchHistory>).map { it.keyword }
                    } else {
                        emptyList()
                    }
                    // historyViewModel() is called once here for delete-all and again below for
                    // single deletes. Each bound reference is keyed on the instance it received.
                    val historyViewModel = activity.historyViewModel()
                    impl.startReplaceGroup(179968604)
                    val deleteAllChanged = impl.changedInstance(historyViewModel)
                    var deleteAll = impl.rememberedValue()
                    if (deleteAllChanged || deleteAll === empty) {
                        // Bound method reference, so the stored callback calls deleteAllHistory on
                        // that exact view model instance.
                        deleteAll = historyViewModel::deleteAllHistory
                        impl.updateRememberedValue(deleteAll)
                    }
                    impl.endGroup(false)
                    val deleteAllAction = deleteAll as Function0<Any?>
                    impl.startReplaceGroup(179970730)
                    val keywordChanged = impl.changedInstance(viewModel)
                    var onKeyword = impl.rememberedValue()
                    if (keywordChanged || onKeyword === empty) {
                        // Bound to the search view model; rebuilt when that instance changes.
                        onKeyword = viewModel::onSearchKeywordSelected
                        impl.updateRememberedValue(onKeyword)
                    }
                    impl.endGroup(false)
                    val keywordAction = onKeyword as Function1<Any?, Any?>
                    val deleteViewModel = activity.historyViewModel()
                    impl.startReplaceGroup(179973465)
                    val deleteChanged = impl.changedInstance(deleteViewModel)
                    var deleteOne = impl.rememberedValue()
                    if (deleteChanged || deleteOne === empty) {
                        deleteOne = deleteViewModel::deleteHistory
                        impl.updateRememberedValue(deleteOne)
                    }
                    impl.endGroup(false)
                    // Receives the keywords, then the delete-all, keyword-select and single-delete
                    // callbacks, in that order.
                    kotlin.jvm.internal.m_2.O(
                        keywords, deleteAllAction, keywordAction, deleteOne as Function1<Any?, Any?>, composer, 0
                    )
                    impl.endGroup(false)
                }
                // Closes the group opened after the node first, then the reusable node itself with
                // true.
                impl.endGroup(false)
                impl.endGroup(true)
            }
            // Lazy list content for an external package: the item card, a divider and the customer
            // info section. The lazy scope in p1 is not compared, so the skip test uses mask 0x11:
            // 16 can skip, while 0 or 17 cannot.
            4 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as ComposerApi
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val itemsState = fifth as MutableValue
                val items = itemsState.value as List<*>
                val screen = first as ExternalPackageScreen
                val featureFlags = screen.featureFlags
                // Reads "featureFlagImageHeader" with true as the default; that flag and the base
                // URL together form the image config.
                val imageHeaderEnabled = featureFlags.isEnabled("featureFlagImageHeader", true)
                val imageBaseUrl = screen.imageSettings.baseUrl()
                val imageConfig = ImageConfig(imageHeaderEnabled, imageBaseUrl)
                // The negation of isBigProduct from the current detail state. For example,
                // isBigProduct false gives true.
                val smallProduct =
                    !((sixth as MutableValue).value as OrderExternalPackageDetailUiModel).info.isBigProduct
                val impl = composer as ComposerCore
                impl.startReplaceGroup(-1716139917)
                val itemsChanged = impl.changed(itemsState)
                var onItemsChange = impl.rememberedValue()
                // Rebuilt whenever the items state object itself changes, compared with changed().
                if (itemsChanged || onItemsChange === empty) {
                    onItemsChange = ItemsLambda(itemsState, 28)
                    impl.updateRememberedValue(onItemsChange)
                }
                val itemsAction = onItemsChange as Function1<Any?, Any?>
                impl.endGroup(false)
                val header = DetailSingletons.header
                val actions = third as PackageActions
                val callbacks = fourth as PackageCallbacks
                // The footer lambda captures the screen, actions and callbacks.
                val footer = ComposableLambdas.remember(854752716, ItemContentLambda(screen, actions, callbacks, 5), impl)
                // The boolean after the header is fixed to true here, while case 6 passes
                // shouldConfirmPackage in the same position.
                PackageCard.Content(
                    second as OrderExternalPackageInfoUiModel, items, imageConfig, itemsAction, header, true,
                    smallProduct, null, footer, impl, 100884480, 128
                )
                // The divider colour is resolved from a resource id through the composer.
                Divider.Line(null, ResourceColors.color(impl, 2131100816), 4, 0.0f, impl, 384, 9)
                // Customer info comes from the package info in second.
                OrderSections.CustomerInfo(
                    (second as OrderExternalPackageInfoUiModel).orderExternalPackageCustomerInfoUiModel, false,
                    false, null, null, null, impl, 0, 62
                )
            }
            // Bottom sheet body of the detail host. The host's current sheet name picks the
            // history, print or update sheet. Any other value, null included, shows the text
            // "EMPTY".
            5 -> {
                p1 as ScaffoldScope
                val composer = p2 as ComposerApi
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val host = first as OrderDetailHost
                val sheet = host.sheetState.currentSheet.value as String?
                if (sheet == "OrderDetailHistoryBottomSheet") {
                    val impl = composer as ComposerCore
                    impl.startReplaceGroup(-1691076359)
                    val detail = fourth as OrderExternalPackageDetailUiModel
                    val info = detail.info
                    val firstItem = detail.productInStock.firstOrNull() as OrderExternalItemDetailUiModel?
                    val customerConfirmationStatus = if (firstItem != null) {
                        firstItem.customerConfirmationStatus
                    } else {
                        null
                    }
                    // True only when a first in-stock item exists and its confirmation status is
                    // non-null and non-empty. An empty product list, a null status or an empty
                    // status all give false.
                    val hasConfirmationStatus =
                        !(customerConfirmationStatus == null || customerConfirmationStatus.length == 0)
                    val histories = third as List<*>
                    OrderSections.HistorySheet(host.history, histories, info, hasConfirmationStatus, impl, 0)
                    impl.endGroup(false)
                } else if (sheet == "PrintOrderBottomSheet") {
                    val impl = composer as ComposerCore
                    impl.startReplaceGroup(-1691064479)
                    val packageInfo = host.packageInfo
                    // The non-short-circuit and of isRegular and isDropshipDelivery, true only
                    // when both are true.
                    val regularDropship = packageInfo.isRegular and packageInfo.isDropshipDelivery
                    impl.startReplaceGroup(-1691060702)
                    val primaryAction = second as Function0<Any?>
                    val primaryChanged = impl.changed(primaryAction)
                    var onPrimary = impl.rememberedValue()
                    if (primaryChanged || onPrimary === empty) {
                        // The primary action is wrapped in a CallbackLambda, rebuilt when the
                        // wrapped action differs by changed(); the secondary one below follows the
                        // same pattern.
                        onPrimary = CallbackLambda(23, primaryAction)
                        impl.updateRememberedValue(onPrimary)
                    }
                    val primary = onPrimary as Function0<Any?>
                    impl.endGroup(false)
                    impl.startReplaceGroup(-1691059004)
                    val secondaryAction = fifth as Function0<Any?>
                    val secondaryChanged = impl.changed(secondaryAction)
                    var onSecondary = impl.rememberedValue()
                    if (secondaryChanged || onSecondary === empty) {
                        onSecondary = CallbackLambda(24, secondaryAction)
                        impl.updateRememberedValue(onSecondary)
                    }
                    val secondary = onSecondary as Function0<Any?>
                    impl.endGroup(false)
                    PrintOrderSheet.Content(regularDropship, primary, secondary, impl, 0, 0)
                    impl.endGroup(false)
                } else if (sheet == "OrderUpdateAwbBottomSheet") {
                    val impl = composer as ComposerCore
                    impl.startReplaceGroup(-1691056208)
                    impl.startReplaceGroup(-1691052221)
                    val onAwbChange = sixth as Function1<Any?, Any?>
                    val awbChanged = impl.changed(onAwbChange)
                    var onSubmit = impl.rememberedValue()
                    if (awbChanged || onSubmit === empty) {
                        // Wraps onAwbChange in a CallbackForwarder, rebuilt only when that
                        // function changes.
                        onSubmit = CallbackForwarder(22, onAwbChange)
                        impl.updateRememberedValue(onSubmit)
                    }
                    val submitAction = onSubmit as Function1<Any?, Any?>
                    impl.endGroup(false)
                    impl.startReplaceGroup(-1691054512)
                    val hostChanged = impl.changed(host)
                    var onClose = impl.rememberedValue()
                    if (hostChanged || onClose === empty) {
                        // The close callback is built from the host and rebuilt when the host
                        // changes.
                        onClose = SheetLambda(host, 2)
                        impl.updateRememberedValue(onClose)
                    }
                    val closeAction = onClose as Function0<Any?>
                    impl.endGroup(false)
                    UpdateAwbSheet.Content(submitAction, closeAction, impl, 0)
                    impl.endGroup(false)
                } else {
                    val impl = composer as ComposerCore
                    impl.startReplaceGroup(-882924342)
                    // Fallback for a null or unrecognised sheet name: a fixed text with every
                    // other argument left at zero, false or null.
                    ReturnTextField.show(
                        "EMPTY", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 6, 0, 131070
                    )
                    impl.endGroup(false)
                }
            }
            // Lazy list content for a ready package. It follows case 4, but takes the confirmation
            // flag from the detail, the header from the header state and the divider colour from
            // the palette.
            6 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as ComposerApi
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val detailState: ValueState = sixth as MutableValue
                // Computed from the detail state on each pass rather than remembered.
                val shouldConfirmPackage =
                    (detailState.value as OrderExternalPackageDetailUiModel).shouldConfirmPackage()
                val itemsState = fifth as MutableValue
                val items = itemsState.value as List<*>
                // Typed as the base screen, so imageConfig() is called through that type.
                val screen: BasePackageScreen = first as ReadyPackageScreen
                val imageConfig = screen.imageConfig()
                val smallProduct = !(detailState.value as OrderExternalPackageDetailUiModel).info.isBigProduct
                val impl = composer as ComposerCore
                impl.startReplaceGroup(-137885975)
                val itemsChanged = impl.changed(itemsState)
                var onItemsChange = impl.rememberedValue()
                if (itemsChanged || onItemsChange === empty) {
                    onItemsChange = ItemsStateLambda(itemsState, 1)
                    impl.updateRememberedValue(onItemsChange)
                }
                val itemsAction = onItemsChange as Function1<Any?, Any?>
                impl.endGroup(false)
                val headerState = third as HeaderState
                // The header lambda is built from the header state in third.
                val header = ComposableLambdas.remember(-344099983, HeaderLambda(headerState, 0), impl)
                val actions = fourth as PackageActions
                // The footer captures the detail state here, where case 4 captures its callbacks.
                val footer = ComposableLambdas.remember(
                    -495872067, ItemContentLambda(screen, actions, detailState, 6), impl
                )
                PackageCard.Content(
                    second as OrderExternalPackageInfoUiModel, items, imageConfig, itemsAction, header,
                    shouldConfirmPackage, smallProduct, null, footer, impl, 100687872, 128
                )
                impl.startReplaceGroup(-1513136368)
                // The palette is read from its composition local inside its own replace group and
                // used only for the divider colour.
                val palette = impl.consume(PaletteLocals.local) as Palette
                impl.endGroup(false)
                Divider.Line(null, palette.divider, 4, 0.0f, impl, 384, 9)
                OrderSections.CustomerInfo(
                    (second as OrderExternalPackageInfoUiModel).orderExternalPackageCustomerInfoUiModel, false,
                    false, null, null, null, impl, 0, 62
                )
            }
            else -> {
                // Handles case 7 and any other index not listed above: a weighted lazy list of
                // customer info followed by a full-width footer panel.
                val scope = p1 as ScaffoldScope
                val composer = p2 as ComposerApi
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerCore).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The list takes the remaining weight of the scaffold scope, with fill set to
                // true.
                val listModifier = scope.fillWeight(modifierRoot, true)
                val impl = composer as ComposerCore
                impl.startReplaceGroup(989982601)
                val customerState = first as CustomerInfoState
                // The list content depends on five inputs: the customer state, customer info, list
                // state, items and screen. Any one of them changing rebuilds it.
                val customerChanged = impl.changed(customerState) or
                    impl.changedInstance(second as OrderExternalPackageCustomerInfoUiModel)
                val listState = fifth as MutableValue
                val listChanged = customerChanged or impl.changed(listState)
                val items = third as List<*>
                val itemsChanged = listChanged or impl.changedInstance(items)
                val screen = fourth as CustomerInfoScreen
                val invalid = itemsChanged or impl.changedInstance(screen)
                var listContent = impl.rememberedValue()
                if (invalid || listContent === empty) {
                    // Reads the same slots already checked above, so the new lambda matches the
                    // inputs that were compared.
                    val currentItems = third as List<*>
                    val customerInfo = second as OrderExternalPackageCustomerInfoUiModel
                    listContent = ListLambda(customerInfo, currentItems, screen, customerState, listState, 4)
                    impl.updateRememberedValue(listContent)
                }
                val listAction = listContent as Function1<Any?, Any?>
                impl.endGroup(false)
                LazyList.Column(listModifier, null, null, false, null, null, null, false, listAction, impl, 0, 254)
                val footerModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f)
                val actions = sixth as PackageActions
                // The panel content is built from the items, actions and screen.
                Panel.Content(
                    footerModifier, null, 0L, 0L, null, 6,
                    ComposableLambdas.remember(-2044234412, PanelLambda(items, actions, screen, 19), impl), impl,
                    1769478, 30
                )
            }
        }
        // Every branch that does not return early ends here, so callers receive Unit either way.
        return Unit
    }
}

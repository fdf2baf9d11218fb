package app.order.pickup

import androidx.lifecycle.O0_2
import androidx.lifecycle.z_2
import app.order.action.OrderActionViewModel
import app.order.actionbar.OrderActionBar
import app.order.callback.SheetStateCallback
import app.order.coachmarkscope.UnifyCoachmarkScope
import app.order.content.OrderListContent
import app.order.header.SheetHeaderContent
import app.order.packagebar.PackageFormBottomBar
import app.order.packagefooter.ExternalPackageBottomBar
import app.order.packageform.PackageFormItems
import app.order.packagelist.ExternalPackageItems
import app.order.packages.PackageForm
import app.order.packages.PackageListActions
import app.order.packages.PackageSelection
import app.order.packageui.ExternalPackageViewModel
import app.order.packageui.PackageFormActions
import app.order.result.OrderResultContract
import app.order.routes.OrderRoutes
import app.order.scaffold.orderSheetScaffold
import app.order.sheet.SheetSectionContent
import app.order.state.OrderListState
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Composable body with three variants selected by [kind]: the order sheet shown inside
 * UnifyCoachmark (0), the package form scaffold body (1) and the external package scaffold body (2).
 */
class OrderSheetBodyLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
    @JvmField val model: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val leading: Any?,
    @JvmField val trailing: Any?,
    @JvmField val bottomSlot: Any?,
    @JvmField val bodySlot: Any?,
) : kotlin.jvm.functions.Function3 {

    /**
     * Kind 0 keeps the fragment in holder and the list state in model; leading and trailing must
     * be f.i_2, bottomSlot the coroutine scope and bodySlot the action-bar callback, because kind
     * 0 casts them back to exactly these types.
     */
    constructor(
        holder: CentralizedOrderFragment,
        model: OrderListState,
        enabled: Boolean,
        leading: f.i_2,
        trailing: f.i_2,
        bottomSlot: kotlinx.coroutines.CoroutineScope,
        bodySlot: f.i_2,
    ) : this(0, holder, model, enabled, leading, trailing, bottomSlot, bodySlot)

    /**
     * Kind 1 packs the package form flag into holder and its two field states into leading and
     * trailing; bottomSlot carries a third state that only the bottom bar reads.
     */
    constructor(
        holder: MutableState<Any?>,
        model: PackageForm,
        leading: MutableState<Any?>,
        trailing: MutableState<Any?>,
        bodySlot: PackageFormActions,
        enabled: Boolean,
        bottomSlot: MutableState<Any?>,
    ) : this(1, holder, model, enabled, leading, trailing, bottomSlot, bodySlot)

    /**
     * Kind 2 stores the selection state in holder and the expanded state in model, so the argument
     * order differs from the field order; swapping them would still compile and would mix up the
     * two states.
     */
    constructor(
        holder: MutableState<Any?>,
        model: MutableState<Any?>,
        leading: ExternalPackageViewModel,
        trailing: OrderExternalPackageInfoUiModel,
        bodySlot: PackageSelection,
        bottomSlot: PackageListActions,
        enabled: Boolean,
    ) : this(2, holder, model, enabled, leading, trailing, bottomSlot, bodySlot)

    /**
     * For kind 0, p1 is the coachmark scope and p3 is ignored; for the other kinds p1 is the
     * scaffold scope and p3 carries the changed flags.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as UnifyCoachmarkScope
                val composer = p2 as Composer
                val fragment = holder as CentralizedOrderFragment
                val coachmarkShown = fragment.coachmarkState.value as Boolean
                composer.startReplaceGroup(922951710)
                val state = model as OrderListState
                // Each remembered effect is rebuilt only when an object it captures changes, so
                // the effect never runs against a stale fragment or state.
                val coachmarkChanged = composer.changedInstance(fragment) or composer.changed(state)
                var coachmarkEffect = composer.rememberedValue()
                val empty = Composer.Empty
                if (coachmarkChanged || coachmarkEffect === empty) {
                    coachmarkEffect = CoachmarkVisibilityEffect(null, fragment, state)
                    composer.updateRememberedValue(coachmarkEffect)
                }
                composer.endReplaceGroup()
                // The effect restarts whenever the coachmark visibility flips, not when the effect
                // object alone is replaced.
                x0.d_2.f(coachmarkEffect as kotlin.jvm.functions.Function2, coachmarkShown, composer)
                val unit = Unit
                composer.startReplaceGroup(922957794)
                val startChanged = composer.changedInstance(fragment) or composer.changedInstance(scope)
                var startEffect = composer.rememberedValue()
                if (startChanged || startEffect === empty) {
                    startEffect = CoachmarkStartEffect(fragment, scope, null)
                    composer.updateRememberedValue(startEffect)
                }
                composer.endReplaceGroup()
                // Keyed on Unit, so this effect restarts only when the effect object itself is
                // rebuilt, not on later recompositions.
                x0.d_2.f(startEffect as kotlin.jvm.functions.Function2, unit, composer)
                val sharedFilter: OrderFilterModel = fragment.filterSource.current()
                composer.startReplaceGroup(922962120)
                val sharedChanged = composer.changedInstance(fragment) or composer.changed(state)
                var sharedEffect = composer.rememberedValue()
                if (sharedChanged || sharedEffect === empty) {
                    sharedEffect = FilterSyncEffect(null, fragment, state)
                    composer.updateRememberedValue(sharedEffect)
                }
                composer.endReplaceGroup()
                // Keyed on the fragment's shared filter, so a filter set elsewhere restarts the
                // sync into the list state.
                x0.d_2.f(sharedEffect as kotlin.jvm.functions.Function2, sharedFilter, composer)
                val currentPage = state.pagerState.i()
                composer.startReplaceGroup(922978638)
                val pageChanged = composer.changed(enabled) or composer.changedInstance(fragment) or composer.changedInstance(scope) or composer.changed(state)
                var pageEffect = composer.rememberedValue()
                if (pageChanged || pageEffect === empty) {
                    // enabled is captured and is part of the key check, so a flip in the
                    // second-page flag rebuilds the effect even when the page has not changed.
                    pageEffect = TabChangeEffect(enabled, fragment, scope, state, null)
                    composer.updateRememberedValue(pageEffect)
                }
                composer.endReplaceGroup()
                // Restarts on every page change of the list pager.
                x0.d_2.f(pageEffect as kotlin.jvm.functions.Function2, currentPage, composer)
                val refresh = fragment.refreshState.value as Boolean
                composer.startReplaceGroup(922991496)
                val refreshChanged = composer.changedInstance(fragment) or composer.changed(state)
                var refreshEffect = composer.rememberedValue()
                if (refreshChanged || refreshEffect === empty) {
                    refreshEffect = RefreshEffect(null, fragment, state)
                    composer.updateRememberedValue(refreshEffect)
                }
                composer.endReplaceGroup()
                x0.d_2.f(refreshEffect as kotlin.jvm.functions.Function2, refresh, composer)
                val appliedFilter: OrderFilterModel = state.currentFilter()
                composer.startReplaceGroup(922999382)
                val appliedChanged = composer.changed(state) or composer.changedInstance(fragment)
                var appliedEffect = composer.rememberedValue()
                if (appliedChanged || appliedEffect === empty) {
                    appliedEffect = FilterApplyEffect(null, fragment, state)
                    composer.updateRememberedValue(appliedEffect)
                }
                composer.endReplaceGroup()
                // The applied filter is read from the state, so this effect fires on the list's
                // own filter changes, while the effect before it fires on the shared ones.
                x0.d_2.f(appliedEffect as kotlin.jvm.functions.Function2, appliedFilter, composer)
                composer.startReplaceGroup(923042760)
                val showChanged = composer.changedInstance(fragment)
                var showBottomNav = composer.rememberedValue()
                if (showChanged || showBottomNav === empty) {
                    // Tag 0 and tag 1 give two callbacks over the same fragment, one that shows
                    // the main bottom navigation bar and one that hides it.
                    showBottomNav = BottomNavToggle(fragment, 0)
                    composer.updateRememberedValue(showBottomNav)
                }
                val showMainBottomNavBar = showBottomNav as kotlin.jvm.functions.Function0
                composer.endReplaceGroup()
                composer.startReplaceGroup(923045352)
                val hideChanged = composer.changedInstance(fragment)
                var hideBottomNav = composer.rememberedValue()
                if (hideChanged || hideBottomNav === empty) {
                    hideBottomNav = BottomNavToggle(fragment, 1)
                    composer.updateRememberedValue(hideBottomNav)
                }
                val hideMainBottomNavBar = hideBottomNav as kotlin.jvm.functions.Function0
                composer.endReplaceGroup()
                composer.startReplaceGroup(-786037436)
                composer.startReplaceableGroup(1890788296)
                // Composition fails here when no ViewModelStoreOwner is in scope, so this content
                // must be hosted under one.
                val owner: O0_2 = U2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = Vp.c_2.M(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that are not z_2 provide no default extras, so the empty extras object is
                // used instead.
                val extras: T2.b_2 = if (owner is z_2) owner.defaultViewModelCreationExtras else T2.a_2.b
                val actionViewModel = android.support.v4.media.session.b_2.X(
                    OrderActionViewModel::class.java, owner, null, koinScope, extras, composer
                ) as OrderActionViewModel
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // Sheet title follows the current route
                val title: String = when (state.navigator.currentRoute()) {
                    OrderRoutes.Filter -> {
                        composer.startReplaceGroup(1229985387)
                        val text = n.t_2.p(composer, 2131954171)
                        composer.endReplaceGroup()
                        text
                    }
                    OrderRoutes.Detail -> {
                        composer.startReplaceGroup(1230102443)
                        // The detail route can show an empty title when the state says the detail
                        // title is hidden.
                        val text = if (state.showsDetailTitle) n.t_2.p(composer, 2131952016) else ""
                        composer.endReplaceGroup()
                        text
                    }
                    OrderRoutes.Sort -> {
                        composer.startReplaceGroup(1230305338)
                        val text = n.t_2.p(composer, 2131955053)
                        composer.endReplaceGroup()
                        text
                    }
                    OrderRoutes.Home -> {
                        composer.startReplaceGroup(1230407793)
                        val text = n.t_2.p(composer, 2131954047)
                        composer.endReplaceGroup()
                        text
                    }
                    else -> {
                        composer.startReplaceGroup(1230477419)
                        composer.endReplaceGroup()
                        ""
                    }
                }
                val contract = OrderResultContract(4)
                composer.startReplaceGroup(-930133364)
                val stateChanged = composer.changed(state)
                var resultHandler = composer.rememberedValue()
                if (stateChanged || resultHandler === empty) {
                    resultHandler = ActivityResultHandler(state, 3)
                    composer.updateRememberedValue(resultHandler)
                }
                composer.endReplaceGroup()
                val sheetLauncher = Xn.b_2.W(contract, resultHandler as kotlin.jvm.functions.Function1, composer)
                composer.startReplaceGroup(-930044505)
                // The sheet callback captures both bottom-navigation toggles, so it is rebuilt
                // when either of them changes, as well as when the state changes.
                val callbackChanged = composer.changed(state) or composer.changed(hideMainBottomNavBar) or composer.changed(showMainBottomNavBar)
                var sheetCallback = composer.rememberedValue()
                if (callbackChanged || sheetCallback === empty) {
                    sheetCallback = SheetStateCallback(state, hideMainBottomNavBar, showMainBottomNavBar, 19)
                    composer.updateRememberedValue(sheetCallback)
                }
                composer.endReplaceGroup()
                val sheetContent = F0.f_2.d(842835930, SheetSectionContent(state, actionViewModel, sheetLauncher, 14), composer)
                val sheetTitle = F0.f_2.d(900818203, SheetHeaderContent(12, state, title), composer)
                val sheetFooter = F0.f_2.d(958800476, SheetHeaderContent(13, state, actionViewModel), composer)
                val input = SaBottomSheetInput(
                    onStateChange = sheetCallback as kotlin.jvm.functions.Function1,
                    content = sheetContent,
                    title = sheetTitle,
                    footer = sheetFooter,
                )
                composer.endReplaceGroup()
                val coroutineScope = bottomSlot as kotlinx.coroutines.CoroutineScope
                val listContent = F0.f_2.d(
                    -786748100,
                    OrderListContent(fragment, state, leading as f.i_2, trailing as f.i_2, coroutineScope, scope, 1),
                    composer
                )
                val actionBar = F0.f_2.d(345073729, OrderActionBar(enabled, state, bodySlot as f.i_2, 3), composer)
                val overlay = F0.f_2.d(1907067953, SheetSectionContent(fragment, state, scope, 13), composer)
                // These packed flags tell the scaffold which arguments are stable; they must
                // change when the arguments passed change.
                val changedFlags = 0x1c9030 or (SaBottomSheetInput.`$stable` shl 27)
                orderSheetScaffold(
                    null, listContent, null, state.sheetHostState, state.dialogHostState, state.navigator,
                    actionBar, 1, null, input, null, null, overlay, composer, changedFlags, 384, 3333
                )
                return unit
            }
            1 -> {
                val scaffoldScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller has not yet recorded the scope's change state, it is checked
                // here: 4 means changed and 2 means unchanged.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scaffoldScope)) 4 else 2) else changed
                // If nothing changed and the composer may skip, the whole body is skipped and
                // earlier output is reused.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = androidx.compose.ui.Modifier
                    val listModifier = scaffoldScope.a(companion, true)
                    val spacing = 16f
                    // 16 on every side of the list.
                    val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
                    composer.startReplaceGroup(1829002130)
                    val formFlag = holder as MutableState<Any?>
                    val form = model as PackageForm
                    val formChanged = composer.changed(formFlag) or composer.changed(form)
                    var items = composer.rememberedValue()
                    val secondState = trailing as MutableState<Any?>
                    val firstState = leading as MutableState<Any?>
                    // The list items are rebuilt only when the form flag or the form changes; the
                    // two field states are captured without being part of the key.
                    if (formChanged || items === Composer.Empty) {
                        items = PackageFormItems(form, formFlag, firstState, secondState, 15)
                        composer.updateRememberedValue(items)
                    }
                    composer.endReplaceGroup()
                    a.a_2.g(listModifier, null, contentPadding, false, null, null, null, false, items as kotlin.jvm.functions.Function1, composer, 384, 250)
                    val barModifier = companion.fillMaxWidth(1.0f)
                    val actions = bodySlot as PackageFormActions
                    val extraState = bottomSlot as MutableState<Any?>
                    n.o.a(
                        barModifier, null, 0L, 0L, null, 6,
                        F0.f_2.d(-35843318, PackageFormBottomBar(actions, enabled, firstState, secondState, extraState), composer),
                        composer, 1769478, 30
                    )
                }
                return Unit
            }
            else -> {
                val scaffoldScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scaffoldScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = androidx.compose.ui.Modifier
                    val listModifier = scaffoldScope.a(companion, true)
                    composer.startReplaceGroup(-1852157441)
                    val selectionState = holder as MutableState<Any?>
                    val expandedState = model as MutableState<Any?>
                    val viewModel = leading as ExternalPackageViewModel
                    // Every object the items lambda captures is part of the key, so any one of
                    // them changing rebuilds the list items.
                    val baseChanged = composer.changed(selectionState) or composer.changed(expandedState) or
                        composer.changedInstance(viewModel) or composer.changedInstance(trailing as OrderExternalPackageInfoUiModel)
                    val selection = bodySlot as PackageSelection
                    val selectionChanged = baseChanged or composer.changed(selection)
                    val actions = bottomSlot as PackageListActions
                    val itemsChanged = selectionChanged or composer.changed(actions)
                    var items = composer.rememberedValue()
                    if (itemsChanged || items === Composer.Empty) {
                        val packageInfo = trailing as OrderExternalPackageInfoUiModel
                        items = ExternalPackageItems(viewModel, packageInfo, expandedState, selectionState, selection, actions, 4)
                        composer.updateRememberedValue(items)
                    }
                    composer.endReplaceGroup()
                    // No content padding here, unlike the package form list, which is why the
                    // default mask is 254 rather than 250.
                    a.a_2.g(listModifier, null, null, false, null, null, null, false, items as kotlin.jvm.functions.Function1, composer, 0, 254)
                    val barModifier = companion.fillMaxWidth(1.0f)
                    n.o.a(
                        barModifier, null, 0L, 0L, null, 6,
                        F0.f_2.d(
                            -1978400967,
                            ExternalPackageBottomBar(selectionState, actions, viewModel, enabled, expandedState, selection),
                            composer
                        ),
                        composer, 1769478, 30
                    )
                }
                return Unit
            }
        }
    }
}

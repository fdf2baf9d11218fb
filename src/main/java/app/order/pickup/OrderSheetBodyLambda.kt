/*
 * Supplies the composable body for three screens through one class, with kind choosing the branch
 * in a. The order sheet branch (kind 0) sets up a chain of effects tied to the fragment and
 * OrderListState, obtains an OrderActionViewModel, picks a sheet title from the current route and
 * hands list, action bar, overlay and bottom sheet pieces to orderSheetScaffold. The two package
 * branches (kinds 1 and 2) each lay out a list of items followed by a bottom bar inside a scaffold
 * scope. Every branch reads its inputs back out of the shared untyped fields, so the casts in a
 * only hold when the instance came from the matching constructor.
 */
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
import e0.j0_2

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
) : Kt.q_2 {

    /**
     * Kind 0 form: holder is the fragment and model the list state. Branch 0 passes leading and
     * trailing to OrderListContent, casts bottomSlot back to the coroutine scope, and gives
     * bodySlot to OrderActionBar.
     */
    constructor(
        holder: CentralizedOrderFragment,
        model: OrderListState,
        enabled: Boolean,
        leading: f.i_2,
        trailing: f.i_2,
        bottomSlot: bu.c_2,
        bodySlot: f.i_2,
    ) : this(0, holder, model, enabled, leading, trailing, bottomSlot, bodySlot)

    /**
     * Kind 1 form. The argument order differs from the field order, so PackageFormActions lands in
     * bodySlot and the third state lands in bottomSlot, which is exactly where branch 1 casts them
     * back.
     */
    constructor(
        holder: x0.W_2,
        model: PackageForm,
        leading: x0.W_2,
        trailing: x0.W_2,
        bodySlot: PackageFormActions,
        enabled: Boolean,
        bottomSlot: x0.W_2,
    ) : this(1, holder, model, enabled, leading, trailing, bottomSlot, bodySlot)

    /**
     * Kind 2 form: the view model travels in leading, the package info in trailing,
     * PackageSelection in bodySlot and PackageListActions in bottomSlot. The else arm in a handles
     * this kind.
     */
    constructor(
        holder: x0.W_2,
        model: x0.W_2,
        leading: ExternalPackageViewModel,
        trailing: OrderExternalPackageInfoUiModel,
        bodySlot: PackageSelection,
        bottomSlot: PackageListActions,
        enabled: Boolean,
    ) : this(2, holder, model, enabled, leading, trailing, bottomSlot, bodySlot)

    /**
     * Every branch ends by returning xt.A_2.a, the same object the order sheet branch keeps as
     * unit.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as UnifyCoachmarkScope
                val composer = p2 as x0.o
                val fragment = holder as CentralizedOrderFragment
                // The coachmark flag is read from fragment.coachmarkState on each call and then
                // paired with CoachmarkVisibilityEffect below.
                val coachmarkShown = fragment.coachmarkState.value as Boolean
                composer.X(922951710)
                val state = model as OrderListState
                val coachmarkChanged = composer.i(fragment) or composer.g(state)
                var coachmarkEffect = composer.N()
                val empty = x0.k_2.a
                // This pattern repeats for every effect here. The object from composer.N() is
                // reused unless composer.i or composer.g reports a change in one of its inputs, or
                // it is the same object as x0.k_2.a (held in empty). Only then is a new instance
                // built and passed to composer.h0.
                if (coachmarkChanged || coachmarkEffect === empty) {
                    coachmarkEffect = CoachmarkVisibilityEffect(null, fragment, state)
                    composer.h0(coachmarkEffect)
                }
                composer.q(false)
                // Each effect is handed to x0.d_2.f together with a value: here the coachmark
                // flag. For CoachmarkStartEffect that value is unit, which is the same object on
                // every call.
                x0.d_2.f(coachmarkEffect as Kt.p_2, coachmarkShown, composer)
                val unit = xt.A_2.a
                composer.X(922957794)
                val startChanged = composer.i(fragment) or composer.i(scope)
                var startEffect = composer.N()
                if (startChanged || startEffect === empty) {
                    startEffect = CoachmarkStartEffect(fragment, scope, null)
                    composer.h0(startEffect)
                }
                composer.q(false)
                x0.d_2.f(startEffect as Kt.p_2, unit, composer)
                // The shared filter comes from the fragment's filterSource, while appliedFilter
                // further down comes from the list state. Each goes to its own effect:
                // FilterSyncEffect and FilterApplyEffect.
                val sharedFilter: OrderFilterModel = fragment.filterSource.current()
                composer.X(922962120)
                val sharedChanged = composer.i(fragment) or composer.g(state)
                var sharedEffect = composer.N()
                if (sharedChanged || sharedEffect === empty) {
                    sharedEffect = FilterSyncEffect(null, fragment, state)
                    composer.h0(sharedEffect)
                }
                composer.q(false)
                x0.d_2.f(sharedEffect as Kt.p_2, sharedFilter, composer)
                val currentPage = state.pagerState.i()
                composer.X(922978638)
                // TabChangeEffect is the only effect here that also checks enabled and the
                // coachmark scope. A change in either, as well as in the fragment or state, makes
                // a new instance, and it is paired with the current page from state.pagerState.
                val pageChanged = composer.h(enabled) or composer.i(fragment) or composer.i(scope) or composer.g(state)
                var pageEffect = composer.N()
                if (pageChanged || pageEffect === empty) {
                    pageEffect = TabChangeEffect(enabled, fragment, scope, state, null)
                    composer.h0(pageEffect)
                }
                composer.q(false)
                x0.d_2.f(pageEffect as Kt.p_2, currentPage, composer)
                val refresh = fragment.refreshState.value as Boolean
                composer.X(922991496)
                val refreshChanged = composer.i(fragment) or composer.g(state)
                var refreshEffect = composer.N()
                if (refreshChanged || refreshEffect === empty) {
                    refreshEffect = RefreshEffect(null, fragment, state)
                    composer.h0(refreshEffect)
                }
                composer.q(false)
                x0.d_2.f(refreshEffect as Kt.p_2, refresh, composer)
                val appliedFilter: OrderFilterModel = state.currentFilter()
                composer.X(922999382)
                val appliedChanged = composer.g(state) or composer.i(fragment)
                var appliedEffect = composer.N()
                if (appliedChanged || appliedEffect === empty) {
                    appliedEffect = FilterApplyEffect(null, fragment, state)
                    composer.h0(appliedEffect)
                }
                composer.q(false)
                x0.d_2.f(appliedEffect as Kt.p_2, appliedFilter, composer)
                composer.X(923042760)
                val showChanged = composer.i(fragment)
                var showBottomNav = composer.N()
                if (showChanged || showBottomNav === empty) {
                    // The two BottomNavToggle objects differ only by their second argument: 0 for
                    // the show action and 1 for the hide action. Both are built from the fragment
                    // alone and are later handed to SheetStateCallback.
                    showBottomNav = BottomNavToggle(fragment, 0)
                    composer.h0(showBottomNav)
                }
                val showMainBottomNavBar = showBottomNav as Kt.a_2
                composer.q(false)
                composer.X(923045352)
                val hideChanged = composer.i(fragment)
                var hideBottomNav = composer.N()
                if (hideChanged || hideBottomNav === empty) {
                    hideBottomNav = BottomNavToggle(fragment, 1)
                    composer.h0(hideBottomNav)
                }
                val hideMainBottomNavBar = hideBottomNav as Kt.a_2
                composer.q(false)
                composer.X(-786037436)
                composer.Y(1890788296)
                // The view model lookup throws IllegalStateException when U2.b_2.a yields null, so
                // this branch requires a ViewModelStoreOwner in the composition.
                val owner: O0_2 = U2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = Vp.c_2.M(owner, composer)
                composer.Y(1729797275)
                // Owners implementing z_2 supply their own defaultViewModelCreationExtras; any
                // other owner gets T2.a_2.b.
                val extras: T2.b_2 = if (owner is z_2) owner.defaultViewModelCreationExtras else T2.a_2.b
                val actionViewModel = android.support.v4.media.session.b_2.X(
                    OrderActionViewModel::class.java, owner, null, koinScope, extras, composer
                ) as OrderActionViewModel
                composer.q(false)
                composer.q(false)
                // Sheet title follows the current route
                val title: String = when (state.navigator.currentRoute()) {
                    OrderRoutes.Filter -> {
                        composer.X(1229985387)
                        val text = n.t_2.p(composer, 2131954171)
                        composer.q(false)
                        text
                    }
                    OrderRoutes.Detail -> {
                        composer.X(1230102443)
                        // The Detail route has a title only when state.showsDetailTitle is true.
                        // Otherwise the sheet gets an empty title, as it does for any route not
                        // matched above.
                        val text = if (state.showsDetailTitle) n.t_2.p(composer, 2131952016) else ""
                        composer.q(false)
                        text
                    }
                    OrderRoutes.Sort -> {
                        composer.X(1230305338)
                        val text = n.t_2.p(composer, 2131955053)
                        composer.q(false)
                        text
                    }
                    OrderRoutes.Home -> {
                        composer.X(1230407793)
                        val text = n.t_2.p(composer, 2131954047)
                        composer.q(false)
                        text
                    }
                    else -> {
                        composer.X(1230477419)
                        composer.q(false)
                        ""
                    }
                }
                // The handler for this contract is ActivityResultHandler variant 3, rebuilt only
                // when the state changes. The resulting sheetLauncher goes to SheetSectionContent
                // for the sheet body.
                val contract = OrderResultContract(4)
                composer.X(-930133364)
                val stateChanged = composer.g(state)
                var resultHandler = composer.N()
                if (stateChanged || resultHandler === empty) {
                    resultHandler = ActivityResultHandler(state, 3)
                    composer.h0(resultHandler)
                }
                composer.q(false)
                val sheetLauncher = Xn.b_2.W(contract, resultHandler as Kt.l_2, composer)
                composer.X(-930044505)
                // The sheet callback checks both bottom nav toggles as well as the state, so a new
                // toggle instance also produces a new SheetStateCallback.
                val callbackChanged = composer.g(state) or composer.g(hideMainBottomNavBar) or composer.g(showMainBottomNavBar)
                var sheetCallback = composer.N()
                if (callbackChanged || sheetCallback === empty) {
                    sheetCallback = SheetStateCallback(state, hideMainBottomNavBar, showMainBottomNavBar, 19)
                    composer.h0(sheetCallback)
                }
                composer.q(false)
                // Body, title and footer all receive the state. The body and footer also receive
                // actionViewModel, and the title receives the route-dependent text chosen above.
                val sheetContent = F0.f_2.d(842835930, SheetSectionContent(state, actionViewModel, sheetLauncher, 14), composer)
                val sheetTitle = F0.f_2.d(900818203, SheetHeaderContent(12, state, title), composer)
                val sheetFooter = F0.f_2.d(958800476, SheetHeaderContent(13, state, actionViewModel), composer)
                val input = SaBottomSheetInput(
                    onStateChange = sheetCallback as Kt.l_2,
                    content = sheetContent,
                    title = sheetTitle,
                    footer = sheetFooter,
                )
                composer.q(false)
                // bottomSlot carries the coroutine scope only in kind 0. It is passed to
                // OrderListContent together with leading, trailing and the coachmark scope.
                val coroutineScope = bottomSlot as bu.c_2
                val listContent = F0.f_2.d(
                    -786748100,
                    OrderListContent(fragment, state, leading as f.i_2, trailing as f.i_2, coroutineScope, scope, 1),
                    composer
                )
                // The action bar gets enabled, which OrderSheetContentLambda sets to true only
                // while the pager is on page 1, and it gets the launcher stored in bodySlot.
                val actionBar = F0.f_2.d(345073729, OrderActionBar(enabled, state, bodySlot as f.i_2, 3), composer)
                val overlay = F0.f_2.d(1907067953, SheetSectionContent(fragment, state, scope, 13), composer)
                // Merges the fixed value 0x1c9030 with SaBottomSheetInput.$stable shifted left 27
                // bits. For example, a $stable of 0 leaves the result at 0x1c9030.
                val changedFlags = 0x1c9030 or (SaBottomSheetInput.`$stable` shl 27)
                // The scaffold receives the list content, the sheet and dialog host states and the
                // navigator from OrderListState, followed by the action bar, the bottom sheet
                // input and the overlay.
                orderSheetScaffold(
                    null, listContent, null, state.sheetHostState, state.dialogHostState, state.navigator,
                    actionBar, 1, null, input, null, null, overlay, composer, changedFlags, 384, 3333
                )
                return unit
            }
            1 -> {
                val scaffoldScope = p1 as e0.A_2
                val composer = p2 as x0.o
                val changed = (p3 as Number).toInt()
                // Bits 2 and 4 of changed are tested first. When neither is set,
                // composer.g(scaffoldScope) adds 4 if it reports a change and 2 otherwise.
                // Example: changed 16 with no change gives dirty 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scaffoldScope)) 4 else 2) else changed
                // The mask 0x13 keeps the values 1, 2 and 16. Only the result 18 (16 and 2 set, 1
                // clear), together with composer.E(), leads to composer.R() instead of the layout.
                // Example: dirty 20 masks to 16, so the layout runs.
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val companion = K0.l_2.a
                    val listModifier = scaffoldScope.a(companion, true)
                    val spacing = 16f
                    // The list content padding is 16 on each of the four sides.
                    val contentPadding = j0_2(spacing, spacing, spacing, spacing)
                    composer.X(1829002130)
                    val formFlag = holder as x0.W_2
                    val form = model as PackageForm
                    val formChanged = composer.g(formFlag) or composer.g(form)
                    var items = composer.N()
                    val secondState = trailing as x0.W_2
                    val firstState = leading as x0.W_2
                    // PackageFormItems is rebuilt only when formFlag or form reports a change, or
                    // when the stored value is the sentinel.
                    if (formChanged || items === x0.k_2.a) {
                        items = PackageFormItems(form, formFlag, firstState, secondState, 15)
                        composer.h0(items)
                    }
                    composer.q(false)
                    a.a_2.g(listModifier, null, contentPadding, false, null, null, null, false, items as Kt.l_2, composer, 384, 250)
                    val barModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                    val actions = bodySlot as PackageFormActions
                    val extraState = bottomSlot as x0.W_2
                    // PackageFormBottomBar receives the actions, enabled and all three states. It
                    // sees the same two states as the items, plus the extra one from bottomSlot.
                    n.o.a(
                        barModifier, null, 0L, 0L, null, 6,
                        F0.f_2.d(-35843318, PackageFormBottomBar(actions, enabled, firstState, secondState, extraState), composer),
                        composer, 1769478, 30
                    )
                }
                return xt.A_2.a
            }
            else -> {
                val scaffoldScope = p1 as e0.A_2
                val composer = p2 as x0.o
                val changed = (p3 as Number).toInt()
                // This uses the same dirty-bit computation as the package form branch.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scaffoldScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val companion = K0.l_2.a
                    val listModifier = scaffoldScope.a(companion, true)
                    composer.X(-1852157441)
                    val selectionState = holder as x0.W_2
                    val expandedState = model as x0.W_2
                    val viewModel = leading as ExternalPackageViewModel
                    // The change flags are chained through baseChanged, selectionChanged and
                    // itemsChanged. A change in any of the six inputs (two states, view model,
                    // package info, selection, actions) rebuilds ExternalPackageItems.
                    val baseChanged = composer.g(selectionState) or composer.g(expandedState) or
                        composer.i(viewModel) or composer.i(trailing as OrderExternalPackageInfoUiModel)
                    val selection = bodySlot as PackageSelection
                    val selectionChanged = baseChanged or composer.g(selection)
                    val actions = bottomSlot as PackageListActions
                    val itemsChanged = selectionChanged or composer.g(actions)
                    var items = composer.N()
                    if (itemsChanged || items === x0.k_2.a) {
                        val packageInfo = trailing as OrderExternalPackageInfoUiModel
                        items = ExternalPackageItems(viewModel, packageInfo, expandedState, selectionState, selection, actions, 4)
                        composer.h0(items)
                    }
                    composer.q(false)
                    // Unlike the package form list, this list passes no content padding.
                    a.a_2.g(listModifier, null, null, false, null, null, null, false, items as Kt.l_2, composer, 0, 254)
                    val barModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                    // ExternalPackageBottomBar gets the same selection state, expanded state, view
                    // model, selection and actions as the items, plus enabled.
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
                return xt.A_2.a
            }
        }
    }
}

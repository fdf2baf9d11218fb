/*
 * Builds the fragment's composable content in two layers selected by kind, where any kind other
 * than 0 wraps a kind-0 instance in x0.d_2.a. Kind 0 reads fragment arguments and session data,
 * creates two pagers and one OrderListState, and registers three result handlers and two startup
 * effects. It then passes the state, launchers and coroutine scope through OrderSheetBodyLambda
 * kind 0 into UnifyCoachmark. OrderListState is the shared object that every handler, effect and
 * child body reads.
 */
package app.order.pickup

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.order.coachmark.UnifyCoachmark
import app.order.coachmarkstyle.CoachmarkStyle
import app.order.common.CommonLambdas
import app.order.dialog.rememberDialogHostState
import app.order.hoststate.rememberSheetHostState
import app.order.navigation.rememberScreenNavigator
import app.order.paging.statusPageIndex
import app.order.paging.tabPageIndex
import app.order.result.OrderResultContract
import app.order.screen.LocalScreenHandle
import app.order.state.OrderListState
import app.order.tabs.TabCountProvider
import app.order.topbar.FragmentTopBar
import app.order.util.isTrue
import com.midarix.blibli.mta.base.model.OrderItemUiModel

/**
 * Composable content of [CentralizedOrderFragment]: kind 0 builds the order list state and
 * the coachmark host, any other kind provides the screen handle around kind 0.
 */
class OrderSheetContentLambda(
    @JvmField val fragment: CentralizedOrderFragment,
    @JvmField val kind: Int,
) : Kt.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = xt.A_2.a
        when (kind) {
            0 -> {
                val composer = p1 as x0.o
                // A p2 of 2 masks to 2, so the body is skipped when composer.E() also holds; a p2
                // of 3 masks to 3 and always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                    return unit
                }
                val remembered = composer.N()
                val empty = x0.k_2.a
                // The scope holder is the value from composer.N() unless that is the sentinel, in
                // which case X.K_2.g builds one from x0.d_2.C(composer). Its field a is the scope
                // later stored in bottomSlot of OrderSheetBodyLambda.
                val coroutineScope = ((if (remembered === empty) X.K_2.g(x0.d_2.C(composer), composer) else remembered) as x0.v_2).a
                val embedded = fragment.isEmbeddedMode()
                val onlineOrderAccess = fragment.accessRepository.hasAccess("ACCESS_MENU_ORDER_ONLINE")
                // Opens on status tab 1 only when the openAlteZa argument is true; a missing
                // argument or missing arguments bundle gives tab 0.
                val initialTab = if (isTrue(fragment.arguments?.getBoolean("openAlteZa"))) 1 else 0
                // This is true only for exactly one store code; zero or several codes give false.
                val singleStore = fragment.loginSessionRepository.storeCodes().size == 1
                // A non-empty pendingStatus decides the start page through statusPageIndex.
                // pendingTab is used only when pendingStatus is empty.
                val initialPage = if (fragment.pendingStatus.isEmpty()) {
                    tabPageIndex(fragment.pendingTab)
                } else {
                    statusPageIndex(fragment.pendingStatus)
                }
                val sessionUserId = fragment.loginSessionRepository.userId()
                val sessionStoreCode = fragment.loginSessionRepository.storeCode()
                composer.X(-1344091335)
                val context = composer.l(LocalContext) as Context
                val sheetHostState = rememberSheetHostState(composer)
                val dialogHostState = rememberDialogHostState(composer)
                val navigator = rememberScreenNavigator(composer)
                composer.X(-543739115)
                // statusCount and tabCount are created only when the stored value is the sentinel,
                // with no change check, so each pager keeps its first count provider.
                var statusCount = composer.N()
                if (statusCount === empty) {
                    statusCount = CommonLambdas(29)
                    composer.h0(statusCount)
                }
                composer.q(false)
                val statusPager = i0.J_2.b(initialTab, statusCount as Kt.a_2, composer, 384, 2)
                composer.X(-543735443)
                var tabCount = composer.N()
                if (tabCount === empty) {
                    tabCount = TabCountProvider(4)
                    composer.h0(tabCount)
                }
                composer.q(false)
                val tabPager = i0.J_2.b(initialPage, tabCount as Kt.a_2, composer, 384, 2)
                composer.X(-543734185)
                var rememberedState = composer.N()
                // OrderListState is built only when the stored value is the sentinel. Later values
                // of the access flag, pages, session ids or context do not reach an existing
                // state, since nothing here rebuilds it.
                if (rememberedState === empty) {
                    val created = OrderListState(
                        embedded, onlineOrderAccess, xt.k_2("", 0), statusPager, tabPager, singleStore,
                        OrderItemUiModel(), sessionUserId, sessionStoreCode, sheetHostState, dialogHostState,
                        navigator, context, initialTab
                    )
                    composer.h0(created)
                    rememberedState = created
                }
                val state = rememberedState as OrderListState
                composer.q(false)
                composer.q(false)
                // Three launchers follow the same pattern: contracts 6, 3 and 5 pair with
                // ActivityResultHandler variants 0, 1 and 2. Each handler is rebuilt whenever the
                // state changes.
                val detailContract = OrderResultContract(6)
                composer.X(436962169)
                val detailChanged = composer.g(state)
                var detailHandler = composer.N()
                if (detailChanged || detailHandler === empty) {
                    detailHandler = ActivityResultHandler(state, 0)
                    composer.h0(detailHandler)
                }
                composer.q(false)
                val detailLauncher = Xn.b_2.W(detailContract, detailHandler as Kt.l_2, composer)
                val filterContract = OrderResultContract(3)
                composer.X(436969402)
                val filterChanged = composer.g(state)
                var filterHandler = composer.N()
                if (filterChanged || filterHandler === empty) {
                    filterHandler = ActivityResultHandler(state, 1)
                    composer.h0(filterHandler)
                }
                composer.q(false)
                val filterLauncher = Xn.b_2.W(filterContract, filterHandler as Kt.l_2, composer)
                val packageContract = OrderResultContract(5)
                composer.X(436982008)
                val packageChanged = composer.g(state)
                var packageHandler = composer.N()
                if (packageChanged || packageHandler === empty) {
                    packageHandler = ActivityResultHandler(state, 2)
                    composer.h0(packageHandler)
                }
                composer.q(false)
                val packageLauncher = Xn.b_2.W(packageContract, packageHandler as Kt.l_2, composer)
                // This becomes enabled in OrderSheetBodyLambda, so it is true only while the pager
                // shows page 1.
                val secondPageSelected = state.pagerState.i() == 1
                composer.X(436995757)
                // ScreenInitEffect checks both fragment and state, while ScreenStartEffect below
                // checks the fragment only. Both are paired with unit.
                val initChanged = composer.i(fragment) or composer.g(state)
                var initEffect = composer.N()
                if (initChanged || initEffect === empty) {
                    initEffect = ScreenInitEffect(null, fragment, state)
                    composer.h0(initEffect)
                }
                composer.q(false)
                x0.d_2.f(initEffect as Kt.p_2, unit, composer)
                composer.X(437010142)
                val startChanged = composer.i(fragment)
                var startEffect = composer.N()
                if (startChanged || startEffect === empty) {
                    startEffect = ScreenStartEffect(fragment, null)
                    composer.h0(startEffect)
                }
                composer.q(false)
                x0.d_2.f(startEffect as Kt.p_2, unit, composer)
                // The body gets packageLauncher and detailLauncher as leading and trailing,
                // coroutineScope as bottomSlot and filterLauncher as bodySlot, matching the kind-0
                // constructor's parameter order.
                UnifyCoachmark(
                    CoachmarkStyle(R0.u_2.b(0.6f, R0.u_2.b), 6), null,
                    F0.f_2.d(-1269488457, FragmentTopBar(fragment, 2), composer),
                    F0.f_2.d(
                        -420821942,
                        OrderSheetBodyLambda(
                            fragment, state, secondPageSelected, packageLauncher, detailLauncher, coroutineScope, filterLauncher
                        ),
                        composer
                    ),
                    composer, 3464, 2
                )
                return unit
            }
            else -> {
                val composer = p1 as x0.l_2
                // The composer is cast to x0.l_2 here and only cast to x0.o for the E() check. The
                // same mask rule as in kind 0 applies.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as x0.o).E()) {
                    composer.R()
                    return unit
                }
                val screenLocal = LocalScreenHandle
                x0.d_2.a(
                    screenLocal.a(fragment.screenHandle),
                    F0.f_2.d(610098297, OrderSheetContentLambda(fragment, 0), composer),
                    composer, 56
                )
                return unit
            }
        }
    }
}

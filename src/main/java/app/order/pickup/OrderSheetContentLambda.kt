@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Composable content of [CentralizedOrderFragment]: kind 0 builds the order list state and
 * the coachmark host, any other kind provides the screen handle around kind 0.
 */
class OrderSheetContentLambda(
    @JvmField val fragment: CentralizedOrderFragment,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When no parameter changed and skipping is allowed, recomposition is skipped.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // The coroutine scope is remembered once and bound to this composition, so
                // launched work is cancelled when the content leaves composition.
                val coroutineScope = ((if (remembered === empty) X.K_2.g(x0.d_2.C(composer), composer) else remembered) as x0.v_2).a
                val embedded = fragment.isEmbeddedMode()
                val onlineOrderAccess = fragment.accessRepository.hasAccess("ACCESS_MENU_ORDER_ONLINE")
                // Opens on status tab 1 only when the openAlteZa argument is true; a missing
                // argument or missing arguments bundle gives tab 0.
                val initialTab = if (isTrue(fragment.arguments?.getBoolean("openAlteZa"))) 1 else 0
                val singleStore = fragment.loginSessionRepository.storeCodes().size == 1
                // A pending status takes priority over the pending tab when choosing the first
                // list page.
                val initialPage = if (fragment.pendingStatus.isEmpty()) {
                    tabPageIndex(fragment.pendingTab)
                } else {
                    statusPageIndex(fragment.pendingStatus)
                }
                val sessionUserId = fragment.loginSessionRepository.userId()
                val sessionStoreCode = fragment.loginSessionRepository.storeCode()
                composer.startReplaceGroup(-1344091335)
                val context = composer.consume(LocalContext) as Context
                val sheetHostState = rememberSheetHostState(composer)
                val dialogHostState = rememberDialogHostState(composer)
                val navigator = rememberScreenNavigator(composer)
                composer.startReplaceGroup(-543739115)
                var statusCount = composer.rememberedValue()
                // The count provider does not depend on any input, so it is created once and never
                // rebuilt.
                if (statusCount === empty) {
                    statusCount = CommonLambdas(29)
                    composer.updateRememberedValue(statusCount)
                }
                composer.endReplaceGroup()
                val statusPager = i0.J_2.b(initialTab, statusCount as kotlin.jvm.functions.Function0, composer, 384, 2)
                composer.startReplaceGroup(-543735443)
                var tabCount = composer.rememberedValue()
                if (tabCount === empty) {
                    tabCount = TabCountProvider(4)
                    composer.updateRememberedValue(tabCount)
                }
                composer.endReplaceGroup()
                val tabPager = i0.J_2.b(initialPage, tabCount as kotlin.jvm.functions.Function0, composer, 384, 2)
                composer.startReplaceGroup(-543734185)
                var rememberedState = composer.rememberedValue()
                // The list state is created only on first composition; later changes to the
                // session, access or arguments do not reach an already created state.
                if (rememberedState === empty) {
                    val created = OrderListState(
                        embedded, onlineOrderAccess, Pair("", 0), statusPager, tabPager, singleStore,
                        OrderItemUiModel(), sessionUserId, sessionStoreCode, sheetHostState, dialogHostState,
                        navigator, context, initialTab
                    )
                    composer.updateRememberedValue(created)
                    rememberedState = created
                }
                val state = rememberedState as OrderListState
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val detailContract = OrderResultContract(6)
                composer.startReplaceGroup(436962169)
                val detailChanged = composer.changed(state)
                var detailHandler = composer.rememberedValue()
                if (detailChanged || detailHandler === empty) {
                    detailHandler = ActivityResultHandler(state, 0)
                    composer.updateRememberedValue(detailHandler)
                }
                composer.endReplaceGroup()
                val detailLauncher = Xn.b_2.W(detailContract, detailHandler as kotlin.jvm.functions.Function1, composer)
                val filterContract = OrderResultContract(3)
                composer.startReplaceGroup(436969402)
                val filterChanged = composer.changed(state)
                var filterHandler = composer.rememberedValue()
                if (filterChanged || filterHandler === empty) {
                    filterHandler = ActivityResultHandler(state, 1)
                    composer.updateRememberedValue(filterHandler)
                }
                composer.endReplaceGroup()
                val filterLauncher = Xn.b_2.W(filterContract, filterHandler as kotlin.jvm.functions.Function1, composer)
                val packageContract = OrderResultContract(5)
                composer.startReplaceGroup(436982008)
                val packageChanged = composer.changed(state)
                var packageHandler = composer.rememberedValue()
                if (packageChanged || packageHandler === empty) {
                    packageHandler = ActivityResultHandler(state, 2)
                    composer.updateRememberedValue(packageHandler)
                }
                composer.endReplaceGroup()
                val packageLauncher = Xn.b_2.W(packageContract, packageHandler as kotlin.jvm.functions.Function1, composer)
                // This flag becomes enabled in the body, so it is true only while the list pager
                // shows page 1.
                val secondPageSelected = state.pagerState.i() == 1
                composer.startReplaceGroup(436995757)
                val initChanged = composer.changedInstance(fragment) or composer.changed(state)
                var initEffect = composer.rememberedValue()
                if (initChanged || initEffect === empty) {
                    initEffect = ScreenInitEffect(null, fragment, state)
                    composer.updateRememberedValue(initEffect)
                }
                composer.endReplaceGroup()
                // Keyed on Unit, so initialisation runs once for each fragment and state pair.
                x0.d_2.f(initEffect as kotlin.jvm.functions.Function2, unit, composer)
                composer.startReplaceGroup(437010142)
                val startChanged = composer.changedInstance(fragment)
                var startEffect = composer.rememberedValue()
                if (startChanged || startEffect === empty) {
                    startEffect = ScreenStartEffect(fragment, null)
                    composer.updateRememberedValue(startEffect)
                }
                composer.endReplaceGroup()
                x0.d_2.f(startEffect as kotlin.jvm.functions.Function2, unit, composer)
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
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val screenLocal = LocalScreenHandle
                // The fragment's screen handle is provided to kind 0 and to everything under it
                // through the composition local.
                CompositionLocalProvider(
                    screenLocal.a(fragment.screenHandle),
                    F0.f_2.d(610098297, OrderSheetContentLambda(fragment, 0), composer),
                    composer, 56
                )
                return unit
            }
        }
    }
}

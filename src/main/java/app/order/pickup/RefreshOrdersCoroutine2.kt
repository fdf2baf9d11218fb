/*
 * Prepares the order screen after a refresh. With showTutorial it suspends in loadTutorialState.
 * Otherwise it closes the list sheet when the web toolbar is hidden, and hides the activity's
 * bottom navigation when the web page hides it. Both paths then copy the selected tab index into
 * the fragment's tabIndexState, restore that tab's filter from filterHistory, and set
 * isRefreshing. label is 0 on entry and 1 after resuming from the tutorial load.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order.pickup

import app.onboarding3.CoachMarkHost
import app.order.filter.OrderFilterLambda
import app.order.search.OrderSearchViewModel
import app.util.ObjectCopier
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RefreshOrdersCoroutine2(
    val showTutorial: Boolean,
    val fragment: CentralizedOrderFragment,
    val coachMarkHost: CoachMarkHost,
    val searchViewModel: OrderSearchViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshOrdersCoroutine2(showTutorial, fragment, coachMarkHost, searchViewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RefreshOrdersCoroutine2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val centralizedOrderFragment = fragment
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                if (showTutorial) {
                    // label is set before the call so that, if the call suspends, the resume
                    // enters state 1 and then runs the shared tail below.
                    this.label = 1
                    if (CentralizedOrderFragment.loadTutorialState(centralizedOrderFragment, coachMarkHost, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    val webViewFragment = centralizedOrderFragment.webFragment
                    // toggleSheet runs only while the sheet is visible and the web toolbar is
                    // hidden. A missing web fragment skips both checks.
                    if (webViewFragment != null && webViewFragment.toolbarHidden && centralizedOrderFragment.getOrderListViewModel().isSheetVisible()) {
                        centralizedOrderFragment.getOrderListViewModel().toggleSheet()
                    }
                    val webViewFragment2 = centralizedOrderFragment.webFragment
                    if (webViewFragment2 != null && webViewFragment2.bottomNavigationHidden) {
                        val activityHost = centralizedOrderFragment.activityHost
                        if (activityHost != null) {
                            (activityHost as MainActivity).hideBottomNavigation()
                        }
                    }
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val orderSearchViewModel = searchViewModel
        val selectedTab = orderSearchViewModel.selectedTab
        // The selected tab is read twice. If nothing changes it in between, both reads give the
        // same index: tab 2 sets tabIndexState to 2 and loads filterHistory[2].
        val index = selectedTab.intValue
        centralizedOrderFragment.tabIndexState.intValue = index
        val index2 = selectedTab.intValue
        orderSearchViewModel.setFilterModel(
            ObjectCopier.copy(orderSearchViewModel.filterHistory[index2], OrderFilterLambda(3)) as OrderFilterModel
        )
        // isRefreshing becomes true only when the restored filter has no pickup point codes, and
        // false otherwise.
        val isEmpty = orderSearchViewModel.getFilterModel().pickupPointCodes.isEmpty()
        orderSearchViewModel.isRefreshing.value = isEmpty
        return Unit
    }
}

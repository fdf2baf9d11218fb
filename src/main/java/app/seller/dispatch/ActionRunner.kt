/*
 * Runs one of seventeen click actions, chosen by the integer key fixed at construction. It casts
 * the three untyped captured values to whatever types that branch reads. Keys 0 through 15 each
 * have their own branch; any other key falls to the else branch, which marks a sheet option
 * selected and hides a bottom sheet. Every capture is cast without a check, so a runner must be
 * built with values of exactly the types its key's branch expects, or invoke throws
 * ClassCastException. Branches keep no state between calls.
 */
package app.seller.dispatch

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import chatfilter.SellerChatListViewModel
import app.onboarding3.CoachMarkScope
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.mfa.UntrustAndSignOutDeviceRequest
import com.midarix.blibli.mta.order.model.OrderOnboardingKey
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.device2.DeviceCallback
import devices.DeviceDialog
import devices.OrderPresenter
import kotlin.jvm.internal.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listitem.EmptySlot
import app.measure.event.AnalyticsPlatform
import order.detail.OrderFulfillViewModel
import order.detail.OrderViewModel
import app.coroutines2.OrderNavigator
import ordersheet.SheetOption
import app.router.LevelRouter
import routes.replacePlaceholder
import app.chat2.ChatEventListener
import app.chat2.CylaRiaListener
import app.chat2.CylaRiaRepository
import app.rentatro.CylaRiaListFragment
import sheet.BottomSheetState
import storeinfo.FragmentStoreInfoBinding
import app.device3.DeviceViewModel
import app.device3.SendEventCallback
import app.util4.AppUtils2
import webinar.WebinarAnalytics2
import webview.WebViewRouteArguments

/** Runs the click action chosen by [_arityKey] with the captured [owner], [state] and [providerInfo]. */
class ActionRunner(
    private val owner: Any?,
    private val state: Any?,
    private val providerInfo: Any?,
    private val _arityKey: Int
) : Function0<Unit> {

    override fun invoke() {
        when (_arityKey) {
            0 -> (owner as BaseVeltaZaWebViewFragment)
                .startPerformanceTracker(state as String, providerInfo as AnalyticsPlatform)

            1 -> {
                val vm = owner as SellerChatListViewModel
                // The cast to Boolean requires the toggle to already hold a non-null Boolean; true
                // becomes false and false becomes true.
                vm.filterState.toggleState.value = !(vm.filterState.toggleState.value as Boolean)
                val fragment = state as CylaRiaListFragment
                val chatVM = fragment.cylaRiaViewModel
                // The toggle is written before collectFilterState runs and before the screen pops
                // back to the main view.
                chatVM.collectFilterState()
                CylaRiaListFragment.popBackAndOpenMain(providerInfo as NavController, fragment)
            }

            2 -> {
                val cb = state as w_2
                val provider = providerInfo as Function2<*, *, *>
                // The dialog gets exactly one entry, the buyer-delivery label paired with this
                // callback, so it offers a single transportation choice.
                val callback = DeviceCallback(cb, provider, 2)

                val presenter = owner as OrderPresenter
                val context = presenter.context
                presenter.dialogState.setItems(
                    items = listOf(Pair(
                        EmptySlot(
                            text = context.getString(R.string.buyer_delivery),
                            isLeftArrow = 0,
                        ), callback
                    )),
                )
                // Items are set before showDialog, so the dialog opens with its one entry already
                // present.
                presenter.dialogState.showDialog(
                    title          = context.getString(R.string.transportation_method),
                    subtitle   = context.getString(R.string.transportation_method_description),
                )
            }

            3 -> {
                // Order is fixed: dismiss first, then tracking, which the safe call skips when the
                // analytics object is null, then the follow-up action.
                val onDismiss = owner as () -> Unit
                onDismiss()
                (state as WebinarAnalytics2?)
                    ?.trackButtonClick("Create broadcast")
                (providerInfo as () -> Unit).invoke()
            }

            4 -> {
                val vm = owner as DeviceViewModel
                // The dialog switches to LOADING before the request is built and sent.
                vm.uiState.update {
                    it.copy(
                        dialog = DeviceDialog.LOADING,
                    )
                }
                // Each call untrusts exactly one device, the id captured in state.
                val signedDeviceIds = listOf(state as String)
                val request = UntrustAndSignOutDeviceRequest(
                    signedDeviceIds = signedDeviceIds,
                )
                val d = vm.deviceRepository.api.untrustAndSignOut(request)
                // The subscription is registered through addDisposable. Errors are set to show as
                // a dialog, and SendEventCallback receives the string captured in providerInfo.
                vm.addDisposable(
                    AppUtils2.withLoading(d, vm, ErrorDisplayMode.DIALOG)
                        .subscribeWith(SendEventCallback(vm, providerInfo as String))
                )
            }

            5 -> {
                (owner as (String, String) -> Unit).invoke("buttonIconClick", "Cancel")
                val packageId = (providerInfo as OrderExternalPackageInfoUiModel).packageId
                val navigator = state as OrderNavigator
                navigator.navController.navigate(
                    replacePlaceholder("orderCancelPackage/{packageId}", packageId), null)
            }

            6 -> {
                val toggleState = providerInfo as MutableState<ToggleableState>
                // On becomes Off, while Off and Indeterminate both become On, so a partly checked
                // header checks every item.
                toggleState.value = when (toggleState.value) {
                    ToggleableState.On -> ToggleableState.Off
                    ToggleableState.Off, ToggleableState.Indeterminate -> ToggleableState.On
                }
                // After the flip above the state is never Indeterminate, so isChecking simply
                // follows On; the Indeterminate arm only keeps the when exhaustive.
                val isChecking = when (toggleState.value) {
                    ToggleableState.On -> true
                    ToggleableState.Off -> false
                    ToggleableState.Indeterminate -> true
                }
                // When owner is null the toggle still flips, but no item list is sent anywhere.
                @Suppress("UNCHECKED_CAST")
                (owner as ((List<OrderExternalItemDetailUiModel>) -> Unit)?)?.let { cb ->
                    val items = state as List<OrderExternalItemDetailUiModel>
                    val result = items.map {
                        // Each item is copied before selected is set, so the selected flags of the
                        // items in the captured list are left as they were.
                        it.copy().apply { selected = isChecking }
                    }
                    cb.invoke(yt.n_2.w0(result))
                }
            }

            7 -> {
                // The web view opens the settlement path of the package, titled with the string
                // captured in state.
                val url = (providerInfo as OrderExternalPackageDetailUiModel)
                    .settlementInfo.draleLixPath
                val title = state as String
                val args = WebViewRouteArguments(
                    title = title,
                    url = url,
                )
                LevelRouter.openWebView(owner as Context, args)
            }

            8 -> {
                val vm = owner as OrderFulfillViewModel
                // The tracking event is sent before navigation, using Order Confirmed popup as its
                // screen value.
                vm.trackEvent("buttonIconClick", "Next", vm.buildTrackerValue(), "Order Confirmed popup")
                val packageId = (providerInfo as MutableState<OrderExternalPackageDetailUiModel>)
                    .value.info.packageId
                val navigator = state as OrderNavigator
                navigator.navigateToOrderDetail(packageId)
            }

            9 -> {
                val vm = owner as OrderFulfillViewModel
                // This tracking call passes null where branch 8 passes a popup name.
                vm.trackEvent("buttonIconClick", "Change quantity", vm.buildTrackerValue(), null)
                val orderItemId = (providerInfo as OrderExternalItemDetailUiModel).orderItemNo
                val navigator = state as OrderNavigator
                navigator.navController.navigate(
                    replacePlaceholder("orderUpdateQuantity/{orderItemId}", orderItemId), null
                )
            }

            10 -> {
                val repo = owner as CylaRiaRepository
                // Keys 10 and 12 build the same chat path from the customer id in state and the
                // seller id, using an empty seller id when sellerId() is null. For example, C1 and
                // S9 give cylaRia/chatRooms/C1_S9/chats/. Key 10 calls n with the listener; key 12
                // calls o.
                repo.getDatabase().b("cylaRia/chatRooms/%s_%s/chats/".format(
                    state as String,
                    repo.userSession.sellerId() ?: "",
                )).n(providerInfo as ChatEventListener)
            }

            11 -> {
                val repo = owner as CylaRiaRepository
                // For customer C1 the path is cylaRia/connections/customer-C1/, and the listener
                // is passed to o.
                repo.getDatabase().b("cylaRia/connections/customer-%s/".format(
                    state as String,
                )).o(providerInfo as CylaRiaListener)
            }

            12 -> {
                val repo = owner as CylaRiaRepository
                repo.getDatabase().b("cylaRia/chatRooms/%s_%s/chats/".format(
                    state as String,
                    repo.userSession.sellerId() ?: "",
                )).o(providerInfo as ChatEventListener)
            }

            13 -> {
                val repo = owner as CylaRiaRepository
                // Unlike keys 10 to 12, the captured state string is used unchanged as the whole
                // path.
                repo.getDatabase().b(state as String).o(providerInfo as CylaRiaListener)
            }

            14 -> {
                (owner as () -> Unit).invoke()
                val maskHelper = providerInfo as BottomSheetState
                (state as CoroutineScope).launch {
                    maskHelper.hide()
                }
            }

            15 -> {
                (owner as CoachMarkScope).reset()
                val item = state
                val onboardingViewModel = providerInfo as OrderViewModel
                // Keys are compared by identity. Only the pickup-point filter also goes on to the
                // next onboarding; the package tutorial is only marked as shown.
                if (item === OrderOnboardingKey.ORDER_PICKUP_POINT_FILTER) {
                    onboardingViewModel.orderTabRepository.markOnboardingShown("pickupPointFilter")
                    onboardingViewModel.viewModelScope.launch {
                        onboardingViewModel.showNextOnboarding()
                    }
                } else if (item === OrderOnboardingKey.ORDER_NUMBER_PACKAGE_TUTORIAL) {
                    onboardingViewModel.orderTabRepository.markOnboardingShown("orderNumberPackageTutorial")
                }
            }

            else -> {
                (state as MutableState<SheetOption>).value = SheetOption.SELECTED
                // The option is marked SELECTED before the hide is launched, so the selection does
                // not wait for the sheet animation.
                val sheetState = providerInfo as BottomSheetState
                (owner as CoroutineScope).launch {
                    sheetState.hide()
                }
            }
        }
    }
}

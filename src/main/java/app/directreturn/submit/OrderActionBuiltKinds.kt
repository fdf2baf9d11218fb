/*
 * Runs one of two click actions chosen by kind: kind 1 opens AlteZaDetailActivity with five string
 * extras, and any other kind reports a package action label, then navigates. The seven fields are
 * untyped and cast per kind, so a caller must put the expected type in each slot, or invoke()
 * fails with ClassCastException. For other kinds, the label and the navigation are picked by two
 * separate chains over the same package checks in the same priority order: create, check, ready to
 * ship, customer confirmation, confirm.
 */
package app.directreturn.submit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.coroutines2.ExternalPackageSheet
import app.coroutines2.OrderNavigator
import app.textfield.TextFieldState
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel

// The kinds of OrderAction that the program builds (1: app/settlement/ui/CallTarget.kt; any other: the order detail's
// action button, components/PackageDetailScreen.kt); the secondary constructors
// and the other kinds stay in OrderAction.kt, which stays out (nothing live builds them).
/**
 * Click action shared by several order and return screens. [kind] selects the action;
 * the captured values are interpreted per action.
 */
class OrderAction(
    @JvmField val receiver: Any?,
    @JvmField val subject: Any?,
    @JvmField val detail: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                // Launching AlteZaDetailActivity from here needs an Activity, not just any
                // Context.
                val activity: Context = receiver as Activity
                // Slots map to extras as subject to packageId, detail to orderNo, extra to
                // orderItemNo, callback to orderStatus and state to settlementCode; a null slot
                // becomes a null extra.
                val intent = Intent(activity, AlteZaDetailActivity::class.java)
                intent.putExtra("packageId", subject as String?)
                intent.putExtra("orderNo", detail as String?)
                intent.putExtra("orderItemNo", extra as String?)
                intent.putExtra("orderStatus", callback as String?)
                intent.putExtra("settlementCode", state as String?)
                activity.startActivity(intent)
            }
            else -> {
                val sheet = subject as ExternalPackageSheet
                val shouldCreatePackage = sheet.packageDetail.shouldCreatePackage()
                val model = sheet.packageDetail
                // The first matching check wins: a package that is both checkable and ready to
                // ship is labelled "Check package". When none match, the label is null and is
                // still passed to receiver.
                val eventAction = if (shouldCreatePackage) {
                    "Create package"
                } else if (model.shouldCheckPackage()) {
                    "Check package"
                } else if (model.shouldReadyToShipPackage()) {
                    "Ready to ship"
                } else if (sheet.needsCustomerConfirmation()) {
                    "Confirm order completed"
                } else if (model.shouldConfirmPackage()) {
                    "Confirm order"
                } else {
                    null
                }
                (receiver as (String, String?) -> Unit)("buttonIconClick", eventAction)

                val orderNavigator = detail as OrderNavigator
                val navController = orderNavigator.navController
                // Navigation follows the same priority as the label. When none of the checks
                // match, the label is reported but nothing navigates.
                if (model.shouldCreatePackage()) {
                    navController.navigate("orderCreatePackage", null)
                } else if (model.shouldCheckPackage()) {
                    navController.navigate("orderCheckPackage", null)
                } else {
                    val shouldReadyToShipPackage = model.shouldReadyToShipPackage()
                    val updatedDetail = extra as OrderExternalPackageDetailUiModel
                    val packageInfo = sheet.packageInfo
                    if (shouldReadyToShipPackage) {
                        // A big product that is ready to ship goes to the ready-to-ship form
                        // route. Otherwise the fulfill screen opens for extra's packageId, with
                        // false.
                        if (model.shouldReadyToShipPackage() && packageInfo.isBigProduct()) {
                            navController.navigate("orderReadyToShipForm", null)
                        } else {
                            orderNavigator.navigateToOrderFulfill(updatedDetail.info.packageId, false)
                        }
                    } else if (sheet.needsCustomerConfirmation()) {
                        // A big product whose package can be completed goes to the confirm form
                        // route. Otherwise callback receives the current text of the
                        // TextFieldState held in state.
                        if (model.shouldCompletePackage() && packageInfo.isBigProduct()) {
                            navController.navigate("orderConfirmForm", null)
                        } else {
                            val text = ((state as MutableState<*>).value as TextFieldState).text
                            (callback as (String) -> Unit)(text)
                        }
                    } else if (model.shouldConfirmPackage()) {
                        // This also uses the packageId from extra and false, like the non-big
                        // ready-to-ship case.
                        orderNavigator.navigateToOrderFulfill(updatedDetail.info.packageId, false)
                    }
                }
            }
        }
    }
}

/*
 * Composable content for two navigation destinations, chosen by the mode given at construction.
 * Mode 0 reads packageId from the back stack entry's arguments and shows the package info screen.
 * Any other mode gathers the order identifiers and three success flags from the entry into an
 * AlteZaDetailNavigationUiModel and shows the order detail screen with the same NavController. The
 * third invoke argument is not read.
 */
package cnc.order

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import analytics.orDefault
import app.order.ui.DispatchAction
import app.ui.util.UiHelpers
import app.util4.AppUtils2
import cncpackage.CncPackageScreens
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel
import x0.k_2
import x0.o

class OrderDetailNavComposable(
    val _navController: NavController,
    val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ) {
        when (this.mode) {
            0 -> {
                // Both branches cast the first argument to NavBackStackEntry and throw
                // ClassCastException for anything else.
                val navBackStackEntry = first as NavBackStackEntry
                val composer = second as x0.l_2
                val arguments = navBackStackEntry.c
                // A missing bundle or key yields an empty packageId rather than null.
                val packageId = arguments?.getString("packageId") ?: ""
                CncPackageScreens.PackageInfoScreen(
                    this._navController,
                    packageId,
                    composer,
                    0
                )
            }

            else -> {
                val navBackStackEntry = first as NavBackStackEntry
                val composer = second as o
                val arguments = navBackStackEntry.c
                val packageIdArg = arguments?.getString("packageId")
                composer.X(2117893653)
                val entryChanged = composer.i(navBackStackEntry)
                var defaultPackageId = composer.N()
                // A new DispatchAction is built only when composer.i reports true for this entry
                // or N returns the k_2.a value, and h0 receives each new one; otherwise the object
                // from N is reused.
                if (entryChanged || defaultPackageId == k_2.a) {
                    defaultPackageId = DispatchAction(
                        navBackStackEntry,
                        23
                    )
                    composer.h0(defaultPackageId)
                }
                composer.q(false)
                @Suppress("UNCHECKED_CAST")
                val packageId = packageIdArg.orDefault(defaultPackageId as () -> String) as String
                // Every other string argument falls back to empty when absent.
                val orderNo = arguments?.getString("orderNo") ?: ""
                val orderItemNo = arguments?.getString("orderItemNo") ?: ""
                val orderStatus = arguments?.getString("orderStatus") ?: ""
                val settlementCode = arguments?.getString("settlementCode") ?: ""
                val entryMethod = arguments?.getString("entryMethod") ?: ""
                // Each flag read through a() is cast to Boolean?, so a non-Boolean value under the
                // key throws, while an absent one passes through AppUtils2.orFalse.
                val successAcceptOrder =
                    AppUtils2.orFalse(navBackStackEntry.a().b("successAcceptOrder") as Boolean?)
                val successCompleteOrder =
                    AppUtils2.orFalse(navBackStackEntry.a().b("successCompleteOrder") as Boolean?)
                val successCancelOrder =
                    AppUtils2.orFalse(navBackStackEntry.a().b("successCancelOrder") as Boolean?)
                // packageId is the third positional argument here, after orderNo and orderItemNo.
                val model = AlteZaDetailNavigationUiModel(
                    orderNo,
                    orderItemNo,
                    packageId,
                    orderStatus,
                    settlementCode,
                    entryMethod,
                    successAcceptOrder = successAcceptOrder,
                    successCompleteOrder = successCompleteOrder,
                    successCancelOrder = successCancelOrder
                )
                UiHelpers.OrderDetailScreen(
                    this._navController,
                    model,
                    composer,
                    AlteZaDetailNavigationUiModel.`$stable` shl 3
                )
            }
        }
    }
}

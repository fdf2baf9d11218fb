/*
 * Builds a navigation graph when invoked with kind 0: the argument is the NavGraphBuilder, and the
 * captured constructor values are read as nullable strings, with null turned into an empty string,
 * before four routes are added. The detail route carries all six order values through one
 * navigation model. The accept, complete and cancel routes each carry only the package id, and the
 * NavController is captured into every route's content. Any other kind returns Unit and touches
 * nothing.
 */
package app.activity

// Kind 0 of app.activity.AlteZaDetailLambda (copied unchanged from AlteZaDetailLambda.kt, which stays out): the CNC
// order detail's navigation graph that AlteZaScreenContent builds; the list-content branch is built by nothing, and
// kind 1 (the upload size check of app.datepicker2.MediaUploadCoroutine, which nothing reached builds) moved unchanged
// to the stays-out AlteZaDetailLambdaUnbuiltKinds.kt. Only this comment, the import
// selection and the closing else are new, and the navigation model's parameter names orderId/orderItemId.

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.navArgument
import arguments.StringDefaultArgument
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel
import navigation.AcceptOrderDestination
import navigation.OrderArgumentBuilder
import navigation.OrderDestination
import screens.NavControllerContent

/**
 * All fields are typed Any? and are cast only inside invoke, so a value of the wrong type fails
 * there, not at construction.
 */
class AlteZaDetailLambda(
    private val navController: Any?,
    private val packageId: Any?,
    private val orderNo: Any?,
    private val orderItemNo: Any?,
    private val orderStatus: Any?,
    private val settlementCode: Any?,
    private val entryMethod: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val navGraphBuilder = argument as NavGraphBuilder
            // A null value becomes "", so every route argument is a non-null string. A non-String
            // value throws ClassCastException.
            val packageId = packageId as String? ?: ""
            val orderNo = orderNo as String? ?: ""
            val orderItemNo = orderItemNo as String? ?: ""
            val orderStatus = orderStatus as String? ?: ""
            val settlementCode = settlementCode as String? ?: ""
            val entryMethod = entryMethod as String? ?: ""
            // The model receives orderNo as orderId and orderItemNo as orderItemId.
            val navigation = AlteZaDetailNavigationUiModel(
                orderId = orderNo,
                orderItemId = orderItemNo,
                packageId = packageId,
                orderStatus = orderStatus,
                settlementCode = settlementCode,
                entryMethod = entryMethod,
            )
            val navController = navController as NavController
            // The six arguments are built by OrderArgumentBuilder from the same model, with
            // indexes 0 to 5 in the order the names are listed.
            I.j_2.C(
                navGraphBuilder,
                "alteZaDetail",
                listOf(
                    navArgument("packageId", OrderArgumentBuilder(navigation, 0)),
                    navArgument("orderNo", OrderArgumentBuilder(navigation, 1)),
                    navArgument("orderItemNo", OrderArgumentBuilder(navigation, 2)),
                    navArgument("orderStatus", OrderArgumentBuilder(navigation, 3)),
                    navArgument("settlementCode", OrderArgumentBuilder(navigation, 4)),
                    navArgument("entryMethod", OrderArgumentBuilder(navigation, 5)),
                ),
                F0.e_2(OrderDestination(navController, 1), true, -169047691),
                4,
            )
            // AcceptOrderDestination gets true only when entryMethod is exactly "Scan QR". The
            // comparison is case-sensitive, and an empty or any other entry method gives false.
            I.j_2.C(
                navGraphBuilder,
                "cncAcceptOrder",
                listOf(navArgument("packageId", StringDefaultArgument(packageId, 2))),
                F0.e_2(AcceptOrderDestination(navController, entryMethod == "Scan QR"), true, -1202713259),
                4,
            )
            // Besides the NavController, the complete route's content also captures the settlement
            // code, which is "" when none was given.
            I.j_2.C(
                navGraphBuilder,
                "cncCompleteOrder",
                listOf(navArgument("packageId", StringDefaultArgument(packageId, 4))),
                F0.e_2(NavControllerContent(6, navController, settlementCode), true, -53660135),
                4,
            )
            I.j_2.C(
                navGraphBuilder,
                "cncCancelOrder",
                listOf(navArgument("packageId", StringDefaultArgument(packageId, 3))),
                F0.e_2(OrderDestination(navController, 0), true, 387561763),
                4,
            )
            Unit
        }
        // Nothing builds another kind.
        else -> Unit
    }
}

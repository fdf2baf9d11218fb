package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel

/**
 * The CNC order detail route's arguments (AlteZaDetailLambda kind 0): a string argument whose default is the
 * [navigation] model's field [index] (0 packageId, 1 order id, 2 order item id, 3 order status, 4 settlement code,
 * 5 entry method).
 */
class OrderArgumentBuilder(
    private val navigation: AlteZaDetailNavigationUiModel,
    private val index: Int,
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = when (index) {
            0 -> navigation.packageId
            1 -> navigation.orderId
            2 -> navigation.orderItemId
            3 -> navigation.orderStatus
            4 -> navigation.settlementCode
            else -> navigation.entryMethod
        }
    }
}

/*
 * Sets up one navigation argument from an order detail model, with argIndex choosing the field: 0
 * packageId, 1 orderId, 2 orderItemId, 3 orderStatus, 4 settlementCode.
 */
package cnc.order

import W3.NavArgumentBuilder
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel

class NavArgsInitializer(
    val model: AlteZaDetailNavigationUiModel,
    val argIndex: Int
): Function1<NavArgumentBuilder, Unit> {
    override fun invoke(argument: NavArgumentBuilder) {
        when (this.argIndex) {
            0 -> {
                argument.b()
                argument.a(this.model.packageId)
            }

            1 -> {
                argument.b()
                argument.a(this.model.orderId)
            }

            2 -> {
                argument.b()
                argument.a(this.model.orderItemId)
            }

            3 -> {
                argument.b()
                argument.a(this.model.orderStatus)
            }

            4 -> {
                argument.b()
                argument.a(this.model.settlementCode)
            }

            else -> {
                argument.b()
                argument.a(this.model.entryMethod)
            }
        }
    }
}

package app.order

import app.common.mapper.MapperFunction
import io.reactivex.Observable
import app.order.mapping.ResponseMapper
import app.ui.util.ListFactory
import api.OrderExternalApi
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel

/**
 * The part of WrappedValueAdapter that the program uses: the order API's ready-to-ship call (OrderFulfillViewModel's
 * readyToShipRepository, [wrapped] the OrderExternalApi) and the wrapped value itself (the description and
 * key-feature screens' ProductEditRepository). The rest of the class, which nothing built names,
 * stays in WrappedValueAdapter.kt, out of the build.
 */
class WrappedValueAdapter(@JvmField var wrapped: Any?) {

    fun markReadyToShip(orderExternalReadyToShipUiModel: OrderExternalReadyToShipUiModel): Observable<*> {
        val request = ListFactory.toFulfillOrderRequest(orderExternalReadyToShipUiModel)
        val result = (wrapped as OrderExternalApi).fulfillOrder(request)
        // The two mappers run in order, the second on the first's output.
        return result.map(MapperFunction(ResponseMapper(5), 15)).map(
            MapperFunction(
                ResponseMapper(6),
                16
            )
        )
    }
}

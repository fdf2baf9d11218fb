// Stays out of the build: the roles of app.notification.receiver.CallbackAdapter that nothing constructs: accept() kinds 1, 2 and 3
// (their delegates app.session4.LambdaFactory and app.ui.dispatch.ActionDispatcher are declared nowhere) and the BiFunction apply over
// app.product.ui.PairActionHandler (declared nowhere; only app/returns/address/PickupPointLoader, which nothing constructs, zips with it).
// Moved here unchanged (lead 03:40, 13 lines), Decision 6.
package app.notification.receiver

import app.product.creation.ResponseMapper
import app.returns.ui2.ReturnListEventHandler
import returns.viewmodel.ClosedReturnsCallback
import returns.viewmodel.ReturnListCallback
import app.session4.AccessPresenter
import app.ui.callbacks.ActionLambda
import com.midarix.blibli.mta.lib.model.response.order.OrderFilterTimestampResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import com.midarix.blibli.mta.syvilia.model.SyviLiaModel
import com.midarix.blibli.mta.shared.order.model.ui.FilterPickupPointUiModel
import retrofit2.Response
import app.product.ui.PairActionHandler
import app.session4.LambdaFactory
import app.ui.dispatch.ActionDispatcher

class CallbackAdapterUnbuiltKinds(val delegate: Any, val kind: Int) : io.reactivex.functions.BiFunction<Any, Any, Any> {

    fun accept(o1: Any) {
        when (kind) {
            1, 2 -> (delegate as LambdaFactory).invoke(o1)
            3 -> (delegate as ActionDispatcher).invoke(o1)
        }
    }

    /**
     * Ignores kind entirely; the delegate must always be a PairActionHandler.
     */
    override fun apply(o1: Any, o2: Any): Any {
        (delegate as PairActionHandler).invoke(o1, o2)
        return Unit
    }
}

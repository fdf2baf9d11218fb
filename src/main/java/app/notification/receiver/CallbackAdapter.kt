/*
 * Lets one object stand in for several callback interfaces by wrapping a delegate and an integer
 * kind. Each override casts the delegate to the type that its kind selects and forwards its
 * argument. A delegate of the wrong type for its kind fails with ClassCastException.
 */
package app.notification.receiver

import app.product.creation.ResponseMapper
import app.product.ui.PairActionHandler
import app.returns.ui2.ReturnListEventHandler
import returns.viewmodel.ClosedReturnsCallback
import returns.viewmodel.ReturnListCallback
import app.session4.AccessPresenter
import app.session4.LambdaFactory
import app.ui.callbacks.ActionLambda
import app.ui.dispatch.ActionDispatcher
import com.midarix.blibli.mta.lib.model.response.order.OrderFilterTimestampResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import com.midarix.blibli.mta.syvilia.model.SyviLiaModel
import com.midarix.blibli.mta.shared.order.model.ui.FilterPickupPointUiModel
import retrofit2.Response

class CallbackAdapter(val delegate: Any, val kind: Int) : Xs.f_2, Xs.a_2, Xs.n_2, Xs.c_2 {
    /**
     * The delegate's result is cast to the type tied to the kind; for example, kind 6 yields an
     * OrderFilterTimestampResponse. Any kind not listed falls to the else branch, which expects a
     * PickupPointFilterResponse.
     */
    override fun apply_3(o1: Any): Any {
        return when (kind) {
            6 -> (delegate as ResponseMapper).invoke(o1) as OrderFilterTimestampResponse
            7 -> (delegate as ResponseMapper).invoke(o1) as FilterPickupPointUiModel
            9 -> (delegate as ResponseMapper).invoke(o1) as SyviLiaModel
            10 -> (delegate as ResponseMapper).invoke(o1) as SyviLiaModel
            // Kinds 19 and 20 call the callback only for its effect and return Unit as the result.
            19 -> {
                (delegate as ReturnListCallback).invoke(o1)
                Unit
            }
            20 -> {
                (delegate as ReturnListCallback).invoke(o1)
                Unit
            }
            28 -> (delegate as ResponseMapper).invoke(o1) as Response<*>
            else -> (delegate as ResponseMapper).invoke(o1) as PickupPointFilterResponse
        }
    }

    /**
     * Routes by kind to a delegate that returns nothing. A kind not listed, such as 4 or 6, ends
     * in the ActionLambda branch.
     */
    override fun g(o1: Any) {
        when (kind) {
            0 -> (delegate as TwoHourDeliveryErrorCallback).invoke(o1)
            1, 2 -> (delegate as LambdaFactory).invoke(o1)
            3 -> (delegate as ActionDispatcher).invoke(o1)
            5 -> (delegate as ResponseMapper).invoke(o1)
            11, 12, 14, 15 -> (delegate as ClosedReturnsCallback).invoke(o1)
            13, 16, 23 -> (delegate as ActionLambda).invoke(o1)
            17, 18, 21, 22 -> (delegate as ReturnListCallback).invoke(o1)
            24, 25 -> (delegate as ReturnListEventHandler).invoke(o1)
            else -> (delegate as ActionLambda).invoke(o1)
        }
    }

    /**
     * The kind is ignored here, and the delegate must be a PairActionHandler.
     */
    override fun h(o1: Any, o2: Any): Any {
        (delegate as PairActionHandler).invoke(o1, o2)
        return Unit
    }

    /**
     * The kind is ignored here. The delegate must be an AccessPresenter, and its dialog is
     * dismissed only while showLoading is set.
     */
    override fun run() {
        val b = delegate as AccessPresenter
        val x = b.view
        val z = b.showLoading
        if (z) x.dismissLoadingDialog()
    }
}

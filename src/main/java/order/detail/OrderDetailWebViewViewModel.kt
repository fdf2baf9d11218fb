package order.detail

import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.order.model.OrderDetailParamUiModel
import com.google.gson.Gson
import app.core.NotificationRepo

public class OrderDetailWebViewViewModel(
    public val orderRepository: NotificationRepo,
    public val gson: Gson,
) : BaseViewModel() {
    /**
     * Null until the order detail response observer fills it.
     */
    public val paramState: MutableLiveData<OrderDetailParamUiModel?> = MutableLiveData()

    /**
     * Publishes the order parameters read from the loaded page's URL; [OrderDetailParamUiModel.cnc]
     * keeps its current value (false before the first order detail response).
     */
    public fun updateParams(orderNo: String, orderItemNo: String, packageId: String, status: String) {
        val current = paramState.value ?: OrderDetailParamUiModel()
        paramState.value = current.copy(orderNo = orderNo, orderItemNo = orderItemNo, packageId = packageId, status = status)
    }

    /**
     * Asks the detail of the order's item; [OrderDetailResponseObserver] publishes its package id,
     * status and instant pick-up flag in [paramState].
     */
    public fun getOrderDetail(orderNo: String, orderItemNo: String) {
        addDisposable(orderRepository.getOrderDetail(orderNo, orderItemNo).subscribeWith(OrderDetailResponseObserver(this)))
    }

    /** The survey event codes of a print-label result, read from its JSON. */
    public fun parseOrderEvent(data: String): OrderEventCodes = gson.fromJson(data, OrderEventCodes::class.java)

    override val logTag: String 
        get() = "com.midarix.blibli.mta.order.viewmodel.OrderDetailWebViewViewModel"
}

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
    override val logTag: String 
        get() = "com.midarix.blibli.mta.order.viewmodel.OrderDetailWebViewViewModel"
}

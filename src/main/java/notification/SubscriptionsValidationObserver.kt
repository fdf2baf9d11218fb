package notification

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse

/**
 * Observer of NotificationViewModel's subscriptions validation: a successful answer goes to the
 * view model's subscriptionResult (the validation value the server sent); errors go to the view
 * model's messages, as ViewModelErrorObserver posts them.
 */
class SubscriptionsValidationObserver(private val viewModel: NotificationViewModel) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(responseBody: GdnRestCommonResponse) {
        viewModel.subscriptionResult.setValue((responseBody as GdnRestSingleResponse<*>).value)
    }
}

/*
 * Handles a successful store response by passing the store's responsible person to local storage,
 * then setting the view model's eventLogger flag.
 */
package app.dashboard3

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.store.StoreResponse
import kotlin.text.orEmpty as orEmptyString

internal class ResponsiblePersonCallback(private val viewModel: DashboardWebViewViewModel) : ViewModelErrorObserver<Any?>(viewModel) {
    override fun onSuccess(response: GdnRestCommonResponse) {
        (response as GdnRestSingleResponse<StoreResponse>).value?.run {
            responsiblePerson?.run {
                // Null name, email or ID become empty strings.
                viewModel.localStorage.showResponsiblePerson(
                    name.orEmptyString(),
                    email.orEmptyString(),
                    numberId.orEmptyString(),
                )
            }
            // Set whenever the store value is present, even when it has no responsible person.
            viewModel.eventLogger.value = true
        }
    }
}

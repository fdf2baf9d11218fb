/*
 * Observes REST results for session presenters and picks its behaviour from status. With status 0
 * it treats the response as one page of stores: it appends them to SelectStorePresenterImpl's
 * selectStoreUiModel, advances the page and submits the list to the bottom sheet's adapter. With
 * any other status it runs the default success handling, records the refresh time and subscribes
 * to session events. On failure, status 1 reacts only to one error code, and every other status
 * uses the default handling.
 */
package app.session

import app.network.observer.ViewErrorObserver
import app.partners.PartnersView
import app.session.store.SessionPresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse
import com.midarix.blibli.mta.user.model.StoreLoadMoreUiModel
import com.midarix.blibli.mta.user.model.StoreUiModel
import java.util.Date

class SelectStoreCallback(
    val presenter: SessionPresenter,
    view: PartnersView,
    val status: Int
) : ViewErrorObserver<Any>(view) {

    override fun onSuccess(response: GdnRestCommonResponse, args: Map<String, List<String>>) {
        when (status) {
            0 -> {
                // These unchecked casts require status 0 to be used only with a
                // SelectStorePresenterImpl and a partners list response. Anything else throws
                // ClassCastException.
                val restBlibli = response as PartnersRestListResponse<StoreResponse>
                val realPresenter = presenter as SelectStorePresenterImpl
                val content = restBlibli.content

                realPresenter.selectStoreUiModel.apply {
                    // The page moves forward on every successful response, even an empty one, so
                    // the next loadStores asks for the following page (0 becomes 1). totalRecords
                    // changes only when the metadata carries a total.
                    this.currentPage++
                    restBlibli.metaData?.totalItems?.let {
                        this.totalRecords = it.toInt()
                    }
                }

                // A null or empty page leaves both the stored list and the view untouched.
                if (!content.isNullOrEmpty()) {
                    val storeList = realPresenter.selectStoreUiModel.storeLoadMoreUiModels
                    val mapped = content.map {
                        val store = StoreUiModel()
                        store.code = it.code
                        store.state = it.state
                        store.name = it.name
                        StoreLoadMoreUiModel(store)
                    }
                    // New stores are appended, so the list builds up across pages. The same
                    // accumulated list is then handed to the adapter.
                    storeList.addAll(mapped)
                    realPresenter.selectStoreUiModel.storeLoadMoreUiModels.run {
                        realPresenter.selectStoreView.showStoreList()
                        realPresenter.selectStoreView.storeLoadMoreAdapter
                            .submitList(this)
                    }
                }
            }

            else -> {
                super.onSuccess(response, args)
                // The refresh time is stored as epoch milliseconds in string form.
                val currentTime = Date().time.toString()
                presenter.sessionManager.setLastSessionRefresh(currentTime)
                presenter.subscribeSessionEvents()
            }
        }
    }

    override fun handleFailure(
        response: GdnRestCommonResponse,
        errorResponse: Map<String, List<String>>,
        statusCode: Int,
        responseBody: String
    ) {
        when (status) {
            1 -> {
                // With status 1, any other error code is ignored and does not reach the default
                // failure handling.
                if ("ERR-PE401010" == response.errorCode) {
                    presenter.view.showInvalidSessionDialog(responseBody, statusCode)
                }
            }

            else -> super.handleFailure(response, errorResponse, statusCode, responseBody)
        }
    }
}

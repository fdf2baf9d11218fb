/*
 * Loads product edit history one page at a time and publishes display rows through histories.
 * filterHistories builds a request from the filter model, and requestHistories asks the repository
 * for that page of 10 rows. It maps each returned entry into a ProductHistoryUiModel. A page-0
 * request raises listGeneration, so any reply that arrives for an earlier list is dropped. Later
 * pages add to the rows on screen, and failures publish the current rows again.
 */
package com.midarix.blibli.mta.product.history.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.request.product.ProductFilterEditHistoryRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductEditHistoryResponse
import com.midarix.blibli.mta.product.history.model.ProductHistoryFilterUiModel
import com.midarix.blibli.mta.product.history.model.ProductHistoryUiModel
import formatting.toDisplayText
import historydata.ProductHistoryRepository
import observer.ResponseObserver
import utils.applySchedulers
import utils.formatInMillis
import utils.orZero

class ProductHistoryViewModel(
    private val repository: ProductHistoryRepository
) : BaseViewModel() {

    companion object {
        /**
         * Copies the filter fields into the request in the constructor's positional order. A null
         * filter yields a request where every field but code is null.
         */
        fun createRequest(
            code: String?,
            productHistoryFilterUiModel: ProductHistoryFilterUiModel?
        ): ProductFilterEditHistoryRequest {
            return ProductFilterEditHistoryRequest(
                productHistoryFilterUiModel?.moreThanOneMonth,
                productHistoryFilterUiModel?.endDate,
                productHistoryFilterUiModel?.startDate,
                code,
                productHistoryFilterUiModel?.searchBy,
                productHistoryFilterUiModel?.keyword
            )
        }
    }

    val histories = MutableLiveData<List<ProductHistoryUiModel>>()

    /**
     * Set from each reply that passes the generation check.
     */
    private var metaData: MetaData? = null

    /**
     * Counts page-0 requests, and each reply is only applied if it was made under the current
     * count. Example: page 0 is requested (count 1) and then requested again (count 2). The first
     * reply then arrives with 1, which does not equal 2, so it is ignored.
     */
    private var listGeneration = 0

    fun filterHistories(page: Int, code: String?, productHistoryFilterUiModel: ProductHistoryFilterUiModel) {
        requestHistories(page, createRequest(code, productHistoryFilterUiModel))
    }

    private fun requestHistories(page: Int, request: ProductFilterEditHistoryRequest) {
        // Read when the reply arrives, so page 0 always starts a fresh list, a later page appends
        // to the rows then shown, and a failed call keeps those rows.
        val generation = if (page == 0) ++listGeneration else listGeneration
        fun currentList(): List<ProductHistoryUiModel> =
            if (page == 0) emptyList() else histories.value.orEmpty()
        // Always asks for 10 rows per page. The subscription's callbacks decide whether the reply
        // is still wanted.
        val disposable =
            repository.getEditHistories(page, 10, request).applySchedulers(this)
                .subscribeWith(object : ResponseObserver(this) {
                    override fun onSuccess(response: GdnRestCommonResponse) {
                        // A newer page-0 request has started another list since this one was sent,
                        // so this reply is stale.
                        if (generation != listGeneration) return
                        // Only the outer response class is checked at runtime, because the element
                        // type is erased. Any other reply class throws here.
                        @Suppress("UNCHECKED_CAST")
                        val productHistoryResponse =
                            response as PartnersRestListResponse<ProductEditHistoryResponse>
                        metaData = productHistoryResponse.metaData
                        // Null content adds nothing, so the current list is published unchanged.
                        histories.value = currentList() + productHistoryResponse.content
                            ?.map {
                                // Formats the access time as day, short month, year and then
                                // hour.minute, with a dot between hour and minute.
                                val formattedDate = formatInMillis(
                                    it.accessTime.orZero(),
                                    "dd MMM yyyy, HH.mm"
                                )
                                val activity = it.activity.orEmpty()
                                val skuCode = it.gdnSku.orEmpty()
                                // Only SKUs made of four dash-separated parts show the SKU with its name
                                val skuDetail =
                                    if (skuCode.split("-").size == 4) buildString {
                                        append(skuCode)
                                        append("\n")
                                        append(it.gdnName.orEmpty())
                                    } else ""
                                val oldField = it.oldValues.orEmpty()
                                val newField = it.newValues.orEmpty()
                                val changedBy = it.changedBy.orEmpty()
                                val pickupPoints = it.pickupPointName.toDisplayText()
                                ProductHistoryUiModel(
                                    formattedDate,
                                    activity,
                                    skuDetail,
                                    oldField,
                                    newField,
                                    changedBy,
                                    pickupPoints = pickupPoints
                                )
                            }.orEmpty()

                    }

                    override fun onFailure(
                        errorCode: Int?,
                        message: String?,
                        data: String?,
                        requestId: String?
                    ) {
                        super.onFailure(
                            errorCode,
                            message,
                            data,
                            requestId
                        )
                        // Publishes the current rows so observers still get a value. Page 0 gives
                        // an empty list, and a later page keeps the rows already shown.
                        if (generation == listGeneration) histories.value = currentList()
                    }

                    override fun onError(t: Throwable, userMessage: String?, errorCode: Int?) {
                        super.onError(t, userMessage, errorCode)
                        // Same rule as onFailure, applied to thrown errors.
                        if (generation == listGeneration) histories.value = currentList()
                    }
                })
        // Kept in compositeDisposable so the request's lifetime is tied to this view model.
        compositeDisposable.add(disposable)
    }


    override val tagName: String
        get() = "com.midarix.blibli.mta.product.ProductHistoryViewModel"

}

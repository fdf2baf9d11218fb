/*
 * Loads pickup points page by page for a keyword and publishes the growing list through
 * pickupPoints. A keyword that differs from the last one resets to page zero with an empty list;
 * the first call always does, since currentKeyword starts null. Repeat calls copy the published
 * list and append the next page. The page counter advances only on success, so after an error the
 * same page is requested again.
 */
package com.midarix.blibli.mta.instantpickup.viewmodel

import androidx.lifecycle.MutableLiveData

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.instantpickup.model.PickupPointUiModel

import config.AppConfig

import pickup.CncRepository
import pickup.CncRepositoryImpl

import util.applyLoading

import javax.inject.Inject

class FilterPickupPointViewModel @Inject constructor(
    appConfig: AppConfig,
    cncRepositoryImpl: CncRepositoryImpl
) : BaseViewModel() {
    private var currentPage = 0
    private var totalRecords = 0
    private var currentKeyword: String? = null
    private val cncRepository: CncRepository = cncRepositoryImpl
    val pickupPoints = MutableLiveData<List<PickupPointUiModel>>()
    val searchKeywords = MutableLiveData<List<String>>()

    override fun getClassName() = FilterPickupPointViewModel::class.java.name

    /**
     * Read once at construction from shared preferences, defaulting to 100 when the key is absent.
     */
    val accessThreshold =
        appConfig.sharedPreferences.getInt("pickupPointAccessThreshold", 100)

    fun loadPickupPoints(searchKeyword: String, loadingType: LoadingType) {
        if (searchKeyword != currentKeyword) {
            currentKeyword = searchKeyword
            currentPage = 0
        }
        val currentList =
            if (currentPage == 0) mutableListOf<PickupPointUiModel>() else pickupPoints.value.orEmpty()
                .toMutableList()
        val disposable = cncRepository.getPickupPoints(currentPage, searchKeyword)
            .applyLoading(this, loadingType)
            .subscribe(
                { pickupPoint ->
                    currentList.addAll(pickupPoint.pickupPoints)
                    totalRecords = pickupPoint.totalRecords
                    pickupPoints.value = currentList
                    // Example: the first call for a keyword publishes 10 items and moves to page
                    // 1; the next call with the same keyword appends page 1's items to those 10.
                    currentPage++
                },
                {
                    logger.error("Error Get CNC Pickup Points", it)
                    handleError(it)
                }
            )
        compositeDisposable.add(disposable)
    }
}

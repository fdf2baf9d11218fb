/*
 * Holds the instant pickup, config, store and status repositories, each injected as an
 * implementation and kept under its interface type. Loading and status-count state are exposed as
 * read-only LiveData backed by private mutable fields, so only this class can change them.
 */
package com.midarix.blibli.mta.instantpickup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

import config.ConfigRepository
import config.ConfigRepositoryImpl

import status.StatusRepository

import statusdata.StatusRepositoryImpl

import pickup.InstantPickupRepository
import pickup.InstantPickupRepositoryImpl

import store.StoreRepository

import javax.inject.Inject

class InstantPickupTabViewModel @Inject constructor(
    instantPickupRepositoryImpl: InstantPickupRepositoryImpl,
    configRepositoryImpl: ConfigRepositoryImpl,
    storeRepository: StoreRepository,
    statusRepositoryImpl: StatusRepositoryImpl
) : BaseViewModel() {
    private val repository: InstantPickupRepository = instantPickupRepositoryImpl
    private val configRepository: ConfigRepository = configRepositoryImpl
    private val orderRepository: StoreRepository = storeRepository
    private val statusRepository: StatusRepository = statusRepositoryImpl

    override fun getClassName() = InstantPickupTabViewModel::class.java.name

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    /**
     * Holds no value until one is set, so observers receive nothing at first.
     */
    private val _statusCountsState = MutableLiveData<Map<Int, Int>>()
    val statusCounts: LiveData<Map<Int, Int>> = _statusCountsState

}

/*
 * Converts the store-type strings from SelectStoreTypeUseCase into StoreType values for the
 * screen, producing one value per upstream emission.
 */
package com.midarix.blibli.mta.deleteaccount.viewmodel

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.map
import model.StoreType
import usecase.SelectStoreTypeUseCase

/**
 * Only the exact, case-sensitive string ALL-STORE yields AllStore; for example, all-store in
 * lowercase becomes SelectedStore.
 */
class SelectStoreTypeViewModel(
    private val selectStoreTypeUseCase: SelectStoreTypeUseCase
) : BaseViewModel() {

    override fun getViewModelTag(): String = this::class.java.name

    /** Memetakan tipe toko: "ALL-STORE" jadi AllStore, selain itu SelectedStore */
    val storeTypeFlow = selectStoreTypeUseCase.storeTypeFlow().map { FSTypeFlow ->
        when (FSTypeFlow) {
            "ALL-STORE" -> StoreType.AllStore
            else -> StoreType.SelectedStore
        }
    }

}

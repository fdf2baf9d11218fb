/*
 * Lazily creates one shared LiveData of chat session state. save updates it through postValue, so
 * it can be called off the main thread. reset drops the instance so the next getInstance builds a
 * new one, while earlier holders keep the old one.
 */
package com.midarix.blibli.mta.base.root.module.cylaria.model

import androidx.lifecycle.MutableLiveData

/**
 * Holds the status of the Seller CARE Chat session as a single shared instance.
 */
class CylaRiaChatSessionLiveData : MutableLiveData<CylaRiaChatSessionUiModel>() {

    fun save(cylaRiaChatSessionUiModel: CylaRiaChatSessionUiModel) {
        this.postValue(cylaRiaChatSessionUiModel)
    }

    companion object {
        private var cylaRiaChatSessionLiveData: CylaRiaChatSessionLiveData? = null

        fun getInstance(): CylaRiaChatSessionLiveData {
                if (cylaRiaChatSessionLiveData == null) {
                    cylaRiaChatSessionLiveData = CylaRiaChatSessionLiveData()
                }
                return cylaRiaChatSessionLiveData!!
        }

        fun reset() {
            cylaRiaChatSessionLiveData = null
        }
    }
}

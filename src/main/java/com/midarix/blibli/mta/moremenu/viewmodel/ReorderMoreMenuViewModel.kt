/*
 * Holds the dependencies and observable state used when reordering more-menu items. It keeps the
 * visible and hidden item lists, a plain list of reordered items, and flags for loading,
 * processing and saved state; tag supplies the fixed identifier.
 */
package com.midarix.blibli.mta.moremenu.viewmodel

import androidx.lifecycle.t0_2

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem

import menustore.MoreMenuStorage
import menustore.MoreMenuStorageImpl

import menu.MoreMenuRepository
import menu.MoreMenuRepositoryImpl

class ReorderMoreMenuViewModel(
    menuRepository: MoreMenuRepositoryImpl,
    menuStorage: MoreMenuStorageImpl
) : BaseViewModel() {

    val menuRepository: MoreMenuRepository = menuRepository
    val menuStorage: MoreMenuStorage = menuStorage
    val visibleMenuItems = t0_2<List<MoreMenuItem>>()
    val hiddenMenuItems = t0_2<List<MoreMenuItem>>()
    /**
     * Typed as a read-only List though initialised with an empty mutable list, so changing the
     * order means reassigning it.
     */
    var reorderedItems: List<MoreMenuItem> = mutableListOf()
    val isLoading = t0_2<Boolean>()
    val isProcessing = t0_2<Boolean>()
    val isSaved = t0_2<Boolean>()

    override fun tag(): String {
        return "com.midarix.blibli.mta.moremenu.viewmodel.ReorderMoreMenuViewModel"
    }
}

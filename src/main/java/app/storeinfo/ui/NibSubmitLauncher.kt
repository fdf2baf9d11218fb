/*
 * Collects the view model's submitFlow and hands each result to NibSubmitResultHandler;
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package app.storeinfo.ui

import kotlinx.coroutines.flow.collectLatest

class NibSubmitLauncher(private val owner: ProductVariantAttributeHolder) {
    suspend fun launch() {
        val vm = owner.nibViewModel()
        vm.submitFlow.collectLatest { envelope -> NibSubmitResultHandler(envelope, owner).handle() }
    }
}

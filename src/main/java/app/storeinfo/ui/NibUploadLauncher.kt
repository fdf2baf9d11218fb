/*
 * Collects the view model's excuseFlow and passes each upload result to NibUploadUiCollector,
 * cancelling an unfinished collector when a newer value arrives.
 */
package app.storeinfo.ui

import kotlinx.coroutines.flow.collectLatest

class NibUploadLauncher(private val owner: ProductVariantAttributeHolder) {
    suspend fun launch() {
        val vm = owner.nibViewModel()
        vm.excuseFlow.collectLatest { envelope -> NibUploadUiCollector(envelope, owner).collect() }
    }
}

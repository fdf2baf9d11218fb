/*
 * Collects the filter channel from the fragment's viewModelV2, passing each item to
 * ReturnListFlowCollector2.
 */
package com.midarix.blibli.mta.returns.view.list

class ReturnListEventCollector2(private val fragment: ReturnListFragment) {
    suspend fun invoke() {
        fragment.viewModelV2.filterChannel.collect(ReturnListFlowCollector2(fragment, 0))
    }
}

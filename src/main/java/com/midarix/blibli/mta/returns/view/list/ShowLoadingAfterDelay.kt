/*
 * Shows delayed content through the banner controller, but only when loading is requested and the
 * coroutine survives the wait.
 */
package com.midarix.blibli.mta.returns.view.list

import banner.BannerController
import app.choice.ChoiceOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowLoadingAfterDelay(
    private val showLoading: Boolean,
    private val stateHolder: BannerController
) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (showLoading) {
            // Cancelling the coroutine within the 500 ms wait skips the call below.
            delay(DELAY_BEFORE_SHOWING_LOADING)
            stateHolder.showContentDelayed(ChoiceOption.firstChoice)
        }
    }

    companion object {
        private const val DELAY_BEFORE_SHOWING_LOADING = 500L
    }
}

/*
 * Sends a response's success flag into EditStoreNameViewModel's storeNameUseCase channel. check
 * must be called from a coroutine and suspends until the channel accepts the value.
 */
package app.storeinfo

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

class ResponseCheckCoroutine(
    private val viewModel: EditStoreNameViewModel,
    private val response: GdnRestCommonResponse
) {

    suspend fun check() {
        (viewModel.storeNameUseCase.value as kotlinx.coroutines.channels.Channel<Boolean>).send(response.isSuccess)
    }

}

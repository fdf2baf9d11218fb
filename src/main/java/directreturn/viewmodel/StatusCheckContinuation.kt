/*
 * Emits to selectedStoreState whether the body's status equals "OK". A missing body falls back to
 * a default PyeongyangCommonResponse before the check.
 */
package directreturn.viewmodel

import com.midarix.blibli.mta.lib.model.response.PyeongyangCommonResponse
import retrofit2.Response

private suspend fun ReturnListViewModel.checkStatus(response: Response<PyeongyangCommonResponse>) {
    val body = response.body()
    val model =
        body
            ?: PyeongyangCommonResponse()
    selectedStoreState.emit(
        model.status == "OK"
    )
}

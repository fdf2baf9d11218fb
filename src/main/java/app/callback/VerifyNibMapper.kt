/*
 * Verifies an uploaded NIB file name with the partner API and turns the verification response into
 * a NibUploadUiModel. Kind 0 makes the call and chains two map steps. The second step is a new
 * VerifyNibMapper of kind 1, so this class both starts the request and maps its result.
 */
package app.callback

import com.midarix.blibli.mta.lib.model.request.store.VerifyNibRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.store.VerifyNibResponse
import com.midarix.blibli.mta.storeinfo.model.ui.NibUploadUiModel
import retrofit2.Response
import api.BusinessPartnerApi
import repository.NibRepositoryImpl
import Ss.l_2

class VerifyNibMapper(
    val repository: NibRepositoryImpl,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fileNameResponse = p1 as String
            val request = VerifyNibRequest(fileNameResponse)
            val response: l_2<Response<GdnRestSingleResponse<VerifyNibResponse>>> =
                (repository.api as BusinessPartnerApi).verifyNib(request)
            response.map(DispatchingCallback(1, IdentityFunction(0)))
                .map(DispatchingCallback(2, VerifyNibMapper(repository, 1)))
        }
        else -> {
            // Any kind other than 0 expects a VerifyNibResponse and copies its valid flag and NIB
            // number.
            val verifyNib = p1 as VerifyNibResponse
            NibUploadUiModel(
                isValid = verifyNib.valid,
                nibNumber = verifyNib.nibNumber
            )
        }
    }
}

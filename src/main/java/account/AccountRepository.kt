package account

import api.ChangePasswordApi
import com.midarix.blibli.mta.lib.model.ChangePasswordModel
import com.midarix.blibli.mta.lib.model.request.changepassword.ChangePasswordRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import io.reactivex.Observable
import retrofit2.Response

/**
 * The account's password requests (the password screens' view models). The token of a reset or
 * expired-password link goes along as a query parameter, beside the request body.
 */
class AccountRepository(val api: ChangePasswordApi) {

    fun changePassword(model: ChangePasswordModel): Observable<Response<GdnRestCommonResponse>> =
        api.changePassword(ChangePasswordRequest(model.username, model.password, model.newPassword), model.token)
}

package app.storeinfo.data

import api.BusinessPartnerApi
import app.product.ui.ResponseMappingLambda
import app.storeapi.StoreInfoApi
import com.midarix.blibli.mta.lib.model.request.store.ChangeBankAccountRequest
import com.midarix.blibli.mta.storeinfo.model.ChangeBankAccountFilesCreationModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The bank-account change's repository (ChangeBankAccountViewModel.storeInfoRepository, which the
 * view model types under the retry dialog's name): the store-data-change OTP and the change
 * request with its documents.
 */
class StoreInfoRepository(
    val businessPartnerApi: BusinessPartnerApi,
    val storeInfoApi: StoreInfoApi
) {

    /** Sends a new OTP for a store-data change (ChangeBankAccountOTPBottomSheetFragment.subscribeToOtp). */
    fun requestOtp() = storeInfoApi.requestOtp()

    /**
     * Sends the change with the picked documents (a document not picked is left out) and maps the
     * answer to a ChangeBankAccountUiModel (ResponseMappingLambda kinds 17 and 18).
     */
    fun changeBankAccount(files: ChangeBankAccountFilesCreationModel, request: ChangeBankAccountRequest): Observable<Any> =
        businessPartnerApi.changeBankAccount(
            part("oldBankBookFile", files.oldBankBookFileName, files.oldBankBookFileRequestBody),
            part("newBankBookFile", files.newBankBookFileName, files.newBankBookFileRequestBody),
            part("oldKtpFile", files.oldKtpFileName, files.oldKtpFileRequestBody),
            part("newKtpFile", files.newKtpFileName, files.newKtpFileRequestBody),
            part("authorityFile", files.authorityFileName, files.authorityFileRequestBody),
            request
        )
            .map { ResponseMappingLambda(17).invoke(it)!! }
            .map { ResponseMappingLambda(18).invoke(it)!! }

    private fun part(name: String, fileName: String?, body: RequestBody?): MultipartBody.Part? =
        body?.let { MultipartBody.Part.createFormData(name, fileName, it) }
}

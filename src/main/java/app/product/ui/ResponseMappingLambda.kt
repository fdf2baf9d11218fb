/*
 * Maps one argument to a result by an integer code fixed at construction, so a single class can
 * serve as many different callbacks. Fifteen codes only dismiss a ModalDialogHelper, two act on a
 * Blue3TextField, and the rest unwrap or check API responses, turn a Throwable into a fallback
 * value, or build a ChangeBankAccountUiModel. Each branch casts its argument to the type it
 * expects, so passing the wrong type for a code fails at that cast. Branches that work only by
 * side effect return Unit.
 */
package app.product.ui

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.store.ChangeBankAccountInformationResponse
import com.midarix.blibli.mta.lib.model.response.store.ChangeBankAccountResponse
import com.midarix.blibli.mta.lib.model.response.store.SubmitDocumentNibResponse
import com.midarix.blibli.mta.lib.model.response.store.UploadDocumentResponse
import com.midarix.blibli.mta.storeinfo.model.NibStatusModel
import com.midarix.blibli.mta.storeinfo.model.ui.ChangeBankAccountUiModel
import app.delegate.SdkRegistry
import app.ui.dialog.ModalDialogHelper
import app.util4.ApiResponses
import app.util4.AppUtils2
import retrofit2.Response
import com.midarix.blibli.mta.R

/**
 * The code is read on every call and never changes, so one instance always takes the same branch.
 */
class ResponseMappingLambda(private val type: Int) : Function1<Any?, Any?> {

    public override operator fun invoke(t: Any?): Any? {
        // Codes 0 to 5 and 8 to 16 share one dismiss action, and any code outside 0 to 28,
        // negative ones included, falls to the last branch.
        when (type) {
            0 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            1 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            2 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            3 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            4 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            5 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            6 -> {
                val textField: Blue3TextField = t as Blue3TextField
                // Non-empty text in state 3 is moved to state 1, and a field in state 1 then gets
                // the edit icon; for example, text "a" in state 3 ends in state 1 with the icon,
                // while empty text in state 3 is left as it is.
                if (textField.getText().length > 0 && textField.state == 3) {
                    textField.state = 1
                }
                if (textField.state == 1) {
                    textField.setActionIcon(R.drawable.blue3_ic_outline_edit)
                }
                return Unit
            }
            7 -> {
                val field: Blue3TextField = t as Blue3TextField
                // Focus is cleared before the keyboard is hidden for the same field.
                field.clearFocus()
                AppUtils2.hideKeyboard(field)
                return Unit
            }
            8 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            9 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            10 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            11 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            12 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            13 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            14 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            15 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            16 -> {
                val dialog: ModalDialogHelper = t as ModalDialogHelper
                dialog.dismissDialog()
                return Unit
            }
            // Delegates to ApiResponses.unwrapValue with the flag set to true; the type argument
            // is erased at runtime, so this cast only checks that the argument is a Response.
            17 -> return ApiResponses.unwrapValue(t as Response<*>? as Response<ChangeBankAccountResponse?>, true)
            18 -> {
                val changedBankResponse: ChangeBankAccountResponse = t as ChangeBankAccountResponse
                val changedBankInfo: ChangeBankAccountInformationResponse? = changedBankResponse.changeBankAccountInformation
                // Each missing bank field becomes an empty string, so a response without
                // changeBankAccountInformation gives a model with five empty strings and an
                // isNewOwner taken from toBooleanOrFalse(null).
                return ChangeBankAccountUiModel(changedBankInfo?.bankCode ?: "", changedBankInfo?.branchAddress ?: "", changedBankInfo?.accountNumber ?: "", changedBankInfo?.accountName ?: "", changedBankInfo?.verifiedAccountName ?: "", AppUtils2.toBooleanOrFalse(changedBankInfo?.isNewOwner))
            }
            19 -> {
                val it: Response<*> = t as Response<*>
                // The Response is returned unchanged once ApiResponses.checkSuccess returns
                // normally.
                ApiResponses.checkSuccess(it)
                return it
            }
            // Yields null when the body is null; a body of any other type fails the cast.
            20 -> return (t as Response<*>).body() as GdnRestListResponse<*>?
            21 -> {
                val response: GdnRestListResponse<*> = t as GdnRestListResponse<*>
                val content: List<*>? = response.content
                val success: Boolean = response.isSuccess
                // An unsuccessful flag or null content throws ApiErrorException with the
                // response's message and code, while an empty list still counts as success.
                if (!success || content == null) {
                    throw ApiErrorException(response.errorMessage, response.errorCode)
                }
                return content
            }
            22 -> {
                val it: Response<*> = t as Response<*>
                val response: GdnRestListResponse<*>? = it.body() as GdnRestListResponse<*>?
                val content: List<*>? = if (response != null) response.content else null
                // This reads as (response != null && !isSuccess) || content == null, so a null
                // body also throws, with a null message and a null code, because content is then
                // null.
                if (response != null && !response.isSuccess || content == null) {
                    throw ApiErrorException(if (response != null) response.errorMessage else null, if (response != null) response.errorCode else null)
                }
                return content
            }
            23 -> {
                // Codes 23, 24 and 25 ignore the Throwable and return false, a default
                // NibStatusModel and an empty list, in that order.
                val it: Throwable = t as Throwable
                return false
            }
            24 -> {
                val it: Throwable = t as Throwable
                return NibStatusModel()
            }
            25 -> {
                val it: Throwable = t as Throwable
                return emptyList<Any>()
            }
            26 -> {
                val response: GdnRestSingleResponse<*> = t as GdnRestSingleResponse<*>
                val status: Any? = response.value
                val success: Boolean = response.isSuccess
                if (!success || status == null) {
                    throw ApiErrorException(response.errorMessage, response.errorCode)
                }
                // A non-null value that is not a Boolean fails this cast instead of raising
                // ApiErrorException.
                return status as Boolean
            }
            // Codes 27 and 28 unwrap the same way as 17 for their own response types; any other
            // code reads fileName from an UploadDocumentResponse through SdkRegistry.orEmpty.
            27 -> return ApiResponses.unwrapValue(t as Response<*>? as Response<SubmitDocumentNibResponse?>, true)
            28 -> return ApiResponses.unwrapValue(t as Response<*>? as Response<UploadDocumentResponse?>, true)
            else -> return SdkRegistry.orEmpty((t as UploadDocumentResponse).fileName)
        }
    }
}

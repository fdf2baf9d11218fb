package form

import com.midarix.blibli.mta.lib.model.request.store.BankAccountDataRequest
import com.midarix.blibli.mta.storeinfo.model.ChangeBankAccountFilesCreationModel

/**
 * Whether the bank account change form is complete: a bank is chosen, the account number, the
 * account holder name and the branch address are filled in (and, for international sellers, the
 * branch name, the field that only they are shown), and every document picker that the form shows
 * holds a file: the old and new bank book and the old identity card always, the new owner's
 * identity card and the authority letter when the account goes to a new owner.
 */
fun BankAccountDataRequest.isFormValid(
    files: ChangeBankAccountFilesCreationModel,
    isInternationalSeller: Boolean
): Boolean {
    val fieldsFilled = !bankCode.isNullOrBlank() && !accountNumber.isNullOrBlank() &&
        !accountName.isNullOrBlank() && !branchAddress.isNullOrBlank() &&
        (!isInternationalSeller || !branchName.isNullOrBlank())
    val filesPicked = files.oldBankBookFileRequestBody != null && files.newBankBookFileRequestBody != null &&
        files.oldKtpFileRequestBody != null &&
        (!isNewOwner || (files.newKtpFileRequestBody != null && files.authorityFileRequestBody != null))
    return fieldsFilled && filesPicked
}

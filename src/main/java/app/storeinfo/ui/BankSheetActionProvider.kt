/*
 * Maps an index to an action or a value for the change-bank-account sheet, and returns Any so
 * callers cast the result. Indexes 0 to 3 return BankFieldListener instances, 4 and 11 open child
 * sheets, and 5 to 9 each clear one uploaded document pair from the view model. Index 10 queues a
 * download through the system DownloadManager, and any other index returns the owner's
 * appViewModelFactory. The action cases return Unit, so only the listener and factory cases give a
 * result worth keeping.
 */
package app.storeinfo.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import app.bank.BankSheetFactory
import app.core.LanguageRepository
import app.ui.MessagePopup
import com.midarix.blibli.mta.storeinfo.R
import java.util.UUID

class BankSheetActionProvider(
    private val owner: ChangeBankAccountBottomSheet,
    private val caseIndex: Int,
) : Function0<Any> {
    /**
     * Listener mapping: 0 gives BankFieldListener case 3 (branchAddress), 1 gives case 4
     * (branchName), 2 gives case 2 (accountNumber) and 3 gives case 1 (accountName).
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> BankFieldListener(owner, 3)
        1 -> BankFieldListener(owner, 4)
        2 -> BankFieldListener(owner, 2)
        3 -> BankFieldListener(owner, 1)
        4 -> showSelectBankBottomSheet(owner)
        5 -> removeWhiteCheckedFile(owner)
        6 -> removeMongkokFile(owner)
        7 -> removeRsiFile(owner)
        8 -> removeDirectorFile(owner)
        9 -> removeCompanyFile(owner)
        10 -> downloadAccountLetter(owner)
        11 -> showOtpBottomSheet(owner)
        else -> owner.appViewModelFactory
    }

    private fun showOtpBottomSheet(owner: ChangeBankAccountBottomSheet) {
        // Reached from the submit button of the dialog in BankFieldListener case 5; on
        // childFragmentManager the OTP sheet is a child of the owner.
        ChangeBankAccountOTPBottomSheetFragment().show(
            owner.childFragmentManager,
            "ChangeBankAccountOTPBottomSheetFragment"
        )
    }

    private fun downloadAccountLetter(owner: ChangeBankAccountBottomSheet) {
        // Without a context nothing happens. Otherwise the URL is built from
        // navigator.getBaseUrl(), a new random requestId and a language flag: language=en when
        // LanguageRepository reports English, else language=id.
        owner.context?.let { context ->
            try {
                val requestId = UUID.randomUUID().toString()
                val defaultLang =
                    if (LanguageRepository(context).isEnglish()) "language=en" else "language=id"
                val link: String =
                    "${owner.navigator.getBaseUrl()}bp/store-data-change/download/loa" +
                            "?storeId=10001&channelId=App&clientId=MTAApp&requestId=$requestId&$defaultLang"
                val uri = Uri.parse(link)
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                // The request is signed with the session's Partners-Signature header. Its MIME
                // type comes from the docx extension via MimeTypeMap, and the file is saved as
                // loa-template.docx in the public Downloads folder with a notification when it
                // completes.
                val request = DownloadManager.Request(uri)
                    .addRequestHeader(
                        "Partners-Signature",
                        owner.loginSessionRepository.getPartnersSignature()
                    )
                    .setMimeType(
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(
                                "loa-template.docx"
                            )
                        )
                    )
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "loa-template.docx"
                    )

                // enqueue only queues the download, so the toast below reports that it was queued,
                // not that the file has arrived.
                downloadManager.enqueue(request)
                MessagePopup(
                    context,
                    owner.getString(R.string.message_download_success),
                    3,
                    4
                ).showToast(null, null)
            } catch (e: Exception) {
                // Any exception while building or queuing the request shows an error toast and is
                // logged with its message.
                owner.showErrorBlue3Toast(owner.getString(R.string.message_download_failed))
                owner.logger.logError(e.message, e)
            }
        }
    }

    /**
     * Each remove* clears the file and its name together in one copy of the files model and then
     * validates the form again, so the pair never goes out of step.
     */
    private fun removeCompanyFile(owner: ChangeBankAccountBottomSheet) {
        // run exposes the current model as this, so copy() keeps every other field at its current
        // value before the property is reassigned.
        owner.viewModel.changeBankAccountFilesCreationModel.run {
            owner.viewModel.changeBankAccountFilesCreationModel = (
                copy(
                    newBankBookFileName = null,
                    newBankBookFileRequestBody = null
                )
            )
            owner.viewModel.onFormValidation()
        }
    }

    /**
     * Clears the authorityFileName and authorityFileRequestBody pair.
     */
    private fun removeDirectorFile(owner: ChangeBankAccountBottomSheet) {
        owner.viewModel.changeBankAccountFilesCreationModel.run {
            owner.viewModel.changeBankAccountFilesCreationModel = (
                copy(
                    authorityFileName = null,
                    authorityFileRequestBody = null
                )
            )
            owner.viewModel.onFormValidation()
        }
    }

    /**
     * Clears the oldBankBookFileName and oldBankBookFileRequestBody pair.
     */
    private fun removeRsiFile(owner: ChangeBankAccountBottomSheet) {
        owner.viewModel.changeBankAccountFilesCreationModel.run {
            owner.viewModel.changeBankAccountFilesCreationModel = (
                copy(
                    oldBankBookFileName = null,
                    oldBankBookFileRequestBody = null
                )
            )
            owner.viewModel.onFormValidation()
        }
    }

    private fun removeMongkokFile(owner: ChangeBankAccountBottomSheet) {
        // Clears the newKtpFileName and newKtpFileRequestBody pair.
        owner.viewModel.changeBankAccountFilesCreationModel.run {
            owner.viewModel.changeBankAccountFilesCreationModel = (
                copy(
                    newKtpFileName = null,
                    newKtpFileRequestBody = null
                )
            )
            owner.viewModel.onFormValidation()
        }
    }

    private fun removeWhiteCheckedFile(owner: ChangeBankAccountBottomSheet) {
        // Clears the oldKtpFileName and oldKtpFileRequestBody pair.
        owner.viewModel.changeBankAccountFilesCreationModel.run {
            owner.viewModel.changeBankAccountFilesCreationModel = (
                copy(
                    oldKtpFileName = null,
                    oldKtpFileRequestBody = null
                )
            )
            owner.viewModel.onFormValidation()
        }
    }

    private fun showSelectBankBottomSheet(owner: ChangeBankAccountBottomSheet) {
        // Shows the same sheet under the same tag as BankFieldListener case 0.
        BankSheetFactory.createSelectBankSheet().show(owner.childFragmentManager, "SelectBankBottomSheetFragment")
    }
}

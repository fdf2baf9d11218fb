/*
 * Routes the change-bank-account sheet's callbacks by caseIndex, and the no-argument form forwards
 * null to the one-argument form. Field cases copy the edited text into a copy of the view model's
 * bankAccountDataRequest and run validation again. Dialog cases build prompts on the owner's
 * context, and the result cases refresh the hosting activity or report an error code. Every case
 * works through state held by the owner sheet, and the cases that call getString need that sheet
 * to be attached.
 */
package app.storeinfo.ui

import app.bank.BankSheetFactory
import app.util4.withLoading
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.storeinfo.R
import com.midarix.blibli.mta.storeinfo.model.ui.ChangeBankAccountUiModel
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity

/**
 * caseIndex picks one branch for the object's whole life: 0 to 8 are listed explicitly, and any
 * other value, negative included, takes the error-code branch.
 */
class BankFieldListener(
    private val owner: ChangeBankAccountBottomSheet,
    private val caseIndex: Int,
) : Function1<Any?, Unit>, () -> Unit {
    /**
     * Passing null suits only cases 0, 5 and 6, which ignore the argument; case 7 would throw at
     * p1!!, and the casting cases would throw when casting null to a non-null type.
     */
    override fun invoke() = invoke(null)

    /**
     * p1 must match the case: a Blue3TextField for 1 to 4, a Boolean for 7, a
     * ChangeBankAccountUiModel for 8 and a String error code otherwise, or the cast throws.
     */
    override fun invoke(p1: Any?): Unit = when (caseIndex) {
        0 -> showSelectBank(owner)
        1 -> updateName(p1 as Blue3TextField, owner)
        2 -> updateBankAccount(p1 as Blue3TextField, owner)
        3 -> updateCity(p1 as Blue3TextField, owner)
        4 -> updatePhoneNumber(p1 as Blue3TextField, owner)
        5 -> showOtpConfirmation(owner)
        6 -> owner.dismiss()
        7 -> enableSubmitButton(p1!!, owner)
        8 -> onSuccess(p1 as ChangeBankAccountUiModel, owner)
        else -> onSuccessModel(p1 as String, owner)
    }

    private fun showSelectBank(owner: ChangeBankAccountBottomSheet) {
        // Showing the picker on childFragmentManager makes the owner its parent fragment, which
        // SelectBankBottomSheetFragment.onAttach reads into parentListener.
        BankSheetFactory.createSelectBankSheet().show(owner.childFragmentManager, "SelectBankBottomSheetFragment")
    }

    /**
     * Each update* replaces one request field in a copy and validates the form again at once, so
     * every call keeps the current text.
     */
    private fun updateName(it: Blue3TextField, owner: ChangeBankAccountBottomSheet) {
        owner.viewModel.bankAccountDataRequest =
            owner.viewModel.bankAccountDataRequest.copy(accountName = it.getText())
        owner.viewModel.onFormValidation()
    }

    /**
     * Stores and validates first, then compares the text length with the limit for the chosen
     * bank: with a 13 limit, 12 or 13 characters set state 1, while 14 leaves the field's state as
     * it was.
     */
    private fun updateBankAccount(p1: Blue3TextField, owner: ChangeBankAccountBottomSheet) {
        val text = (p1).getText()
        owner.viewModel.bankAccountDataRequest = owner.viewModel.bankAccountDataRequest.copy(accountNumber = text)
        owner.viewModel.onFormValidation()
        val length = text.length
        val maxLength = getBankAccountLength(owner)

        if (length <= maxLength) {
            p1.setState(1)
        }
    }

    /**
     * Matches substrings of bankUiModel.biCode, case-sensitively, and the first branch that
     * matches wins; a code containing none of them gets 20. For example, a code containing 20307
     * gets 15.
     */
    private fun getBankAccountLength(owner: ChangeBankAccountBottomSheet): Int {
        val biCode = owner.bankUiModel.biCode
        return if (biCode.contains("80017", false)) {
            13
        } else if (biCode.contains("11111111", false) || biCode.contains("90010", false)) {
            10
        } else if (biCode.contains("20307", false)) {
            15
        } else {
            20
        }
    }

    private fun updateCity(p1: Blue3TextField, owner: ChangeBankAccountBottomSheet) {
        owner.viewModel.bankAccountDataRequest =
            owner.viewModel.bankAccountDataRequest.copy(branchAddress = p1.getText())
        owner.viewModel.onFormValidation()
    }

    private fun updatePhoneNumber(it: Blue3TextField, owner: ChangeBankAccountBottomSheet) {
        owner.viewModel.bankAccountDataRequest =
            owner.viewModel.bankAccountDataRequest.copy(branchName = it.getText())
        owner.viewModel.onFormValidation()
    }

    private fun showOtpConfirmation(owner: ChangeBankAccountBottomSheet) {
        val title = owner.getString(R.string.title_confirm_change_bank)
        // The message is formatted with the review-day count from
        // analyticsTracker.getChangeBankReviewDays().
        val message = owner.getString(
            R.string.desc_confirm_change_bank,
            owner.analyticsTracker.getChangeBankReviewDays()
        )
        // Submitting closes the dialog and runs BankSheetActionProvider case 11, which opens the
        // OTP sheet. Cancel closes the dialog.
        val showOtpAction = BankSheetActionProvider(owner, 11)
        // With no context the method returns before any dialog is built, so the OTP action above
        // is never run.
        val context = owner.context ?: return
        ModalDialogHelper(
            context = context,
            type = 2,
            title = title,
            message = message,
            orientation = 1
        ).apply {
            setPrimaryButton(
                text = owner.getString(R.string.title_btn_submit),
                listener = { it.dismissDialog(); showOtpAction() }
            )
            setSecondaryButton(
                text = owner.getString(R.string.title_btn_cancel),
                listener = { it.dismissDialog() }
            )
            showDialog(true)
        }
    }

    /**
     * p1 must be a Boolean, and binding!! throws if the sheet's binding has already been cleared.
     */
    private fun enableSubmitButton(p1: Any, owner: ChangeBankAccountBottomSheet) {
        (owner.binding!!.secondaryButton as Blue3Button).setEnable(p1 as Boolean)
    }

    private fun onSuccess(p1: ChangeBankAccountUiModel, owner: ChangeBankAccountBottomSheet) {
        // Refreshes store info only when markerHost is set, and that host must then be a
        // StoreInfoProfileActivity or the cast throws. The toast and the dismiss run in either
        // case.
        owner.markerHost?.let { listener ->
            val activity = listener as StoreInfoProfileActivity
            val storeInfoViewModel = activity.viewModel
            storeInfoViewModel.loadStoreInfo()
        }
        owner.showLoadingToast(owner.getString(R.string.message_success_change_bank))
        owner.dismiss()
    }

    private fun onSuccessModel(p1: String, owner: ChangeBankAccountBottomSheet) {
        // The two listed codes get a modal with a single cancel button, but only when the owner
        // has a context; any other code goes to showSystemError with the code itself.
        if (p1 == "XBP-400198" || p1 == "XBP-400200") {
            owner.context?.let {
                ModalDialogHelper(
                    context = it,
                    type = 4,
                    title = owner.getString(R.string.exception_not_registered_on_rc_title_modalsheet),
                    message = owner.getString(R.string.exception_not_registered_on_rc_desc_modalsheet),
                    orientation = 2
                ).apply {
                    setPrimaryButton(
                        text = owner.getString(R.string.title_btn_cancel),
                        listener = { it.dismissDialog() }
                    )
                    showDialog(true)
                }
            }
        } else {
            owner.showSystemError(p1)
        }
    }
}

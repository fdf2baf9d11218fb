/*
 * Bottom sheet where the user enters a new phone number and a password in place of the current
 * number it shows. onViewCreated copies the current number and the international-seller flag from
 * the arguments into one UI model. It then hooks view model results to EditPhoneNumberObserver and
 * field and button events to EditPhoneNumberActions, each of which picks its behaviour by index.
 * handleError turns server error codes into field errors or dialogs. submitPhoneNumber joins the
 * number with its country code, returns it as the "submitEditPhoneNumber" fragment result and
 * closes the sheet.
 */
package app.ui.callback

import adapter.AppViewModelFactory
import analytics.cloudbridge.ComposeAndPushHelper
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callback.EditPhoneNumberBinding as BrandFormBinding
import analytics.SessionPreferences
import app.storeinfo.EditPhoneNumberViewModel
import app.ui.dialog.ModalDialogHelper
import app.ui.callback.EditPhoneNumberOtpSheet as VerificationDialogFragment
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.storeinfo.model.EditPhoneNumberUiModel
import com.midarix.blibli.mta.R

class EditPhoneNumberFragment : BaseBottomSheetFragment() {
    /**
     * Set in onCreateContentView; every member that touches a view reads it, so none of them may
     * run before the content view is created.
     */
    lateinit var binding: BrandFormBinding
    /**
     * Must be set before viewModel is first read, because the viewModels delegate calls this
     * factory lambda only at that point.
     */
    lateinit var appViewModelFactory: AppViewModelFactory
    /** The signed-in seller's session: its injector (ComponentInjector variant 0) sets it from getSessionManager(). */
    lateinit var configRepository: SessionPreferences
    val viewModel: EditPhoneNumberViewModel by viewModels { appViewModelFactory }
    var phoneNumber: String = ""
    /**
     * One lazy instance holds the form state: onViewCreated seeds it, and updateSubmitButton and
     * submitPhoneNumber read it.
     */
    val editPhoneNumberUiModel by lazy { EditPhoneNumberUiModel() }
    var internationalSeller = false
    
    /**
     * The binding is created here, before onViewCreated runs and reads it.
     */
    override fun onCreateContentView(): View {
        binding = BrandFormBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Writes RECREATE = true into every saved state before the base class adds its own entries.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("RECREATE", true)
        super.onSaveInstanceState(outState)
    }

    override fun getLogName(): String {
        return TAG
    }

    override fun getTitle(): String {
        return getString(R.string.edit_phone_number)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, this is an empty string, and the current-number
        // field below is then not filled.
        phoneNumber = arguments?.getString("phoneNumber") ?: ""
        // With null arguments the safe call yields null, so the value passes through
        // toBooleanOrFalse and is not used directly.
        internationalSeller = arguments?.getBoolean("internationalSeller", false).toBooleanOrFalse()

        editPhoneNumberUiModel.apply {
            this.phoneNumber = this@EditPhoneNumberFragment.phoneNumber
            this.internationalSeller = this@EditPhoneNumberFragment.internationalSeller
        }

        // The view model's four results go to the sheet's observer (EditPhoneNumberObserver): the country list fills
        // the country-code dropdown (0), the requested OTP's remaining time opens the verification sheet (1), a
        // success submits the number (2), and a rejected number or password shows its error (3).
        viewModel.countryListLiveData.observe(this, EditPhoneNumberObserver(this, 0))

        viewModel.countryNamesLiveData.observe(this, EditPhoneNumberObserver(this, 1))

        viewModel.validateFailureLiveData.observe(this, EditPhoneNumberObserver(this, 3))

        viewModel.errorMessageLiveData.observe(this, EditPhoneNumberObserver(this, 2))

        (binding.countryCodeField as Blue3TextField).apply {
            // Every seller starts with +62 in the country-code field, with its remove icon hidden.
            setState(4)
            setText("+62")
            setRemoveIconVisible(false)
        }

        // The current number is written only when it is non-empty, but the field's state is set
        // either way.
        if(phoneNumber.isNotEmpty())
            (binding.currentPhoneNumberField as Blue3TextField).setText(phoneNumber)
        (binding.currentPhoneNumberField as Blue3TextField).setState(4)

        (binding.passwordField as Blue3TextField).addTextChangeListener(
            EditPhoneNumberActions(this, 6)
        )

        (binding.newPhoneNumberField as Blue3TextField).addTextChangeListener(
            EditPhoneNumberActions(this, 5)
        )

        (binding.submitButton as Blue3Button).onClick = EditPhoneNumberActions(this, 3)

        (binding.secondaryButton as Blue3Button).onClick = EditPhoneNumberActions(this, 4)

        // Only international sellers request the country list; other sellers keep the +62 prefix
        // set above.
        if(editPhoneNumberUiModel.internationalSeller)
            viewModel.getCountries()
    }

    /**
     * Maps a server error code to its UI. The three ERR-BPA codes put a message under the
     * new-number field. ERR-PE401004 and ERR-PE401005 open a modal whose only button runs
     * EditPhoneNumberActions 0 or 2. ERR-PE401007 marks the password field, and any other code
     * falls to showSystemError. For example, "ERR-BPA400022" shows the 9-to-15-digits message
     * under the new number.
     */
    fun handleError(errorCode: String) {
        var modal: ModalDialogHelper? = null
        when(errorCode) {
            "ERR-BPA400013" -> {
                showFieldError(getString(R.string.phone_must_start_with_0))
            }
            "ERR-BPA400018" -> {
                showFieldError(getString(R.string.incorrect_phone_number_format))
            }
            "ERR-BPA400022" -> {
                showFieldError(getString(R.string.phone_number_between_9_and_15_numbers))
            }
            "ERR-PE401004" -> {
                context?.let {
                    modal = ModalDialogHelper(it, 2,getString(
                        R.string.modal_cannot_DEFEND_PROBLEM_RM_title), getString(
                        R.string.modal_cannot_DEFEND_PROBLEM_RM_desc))
                    modal?.setPrimaryButton(getString(R.string.cancel_strings), EditPhoneNumberActions(this, 0))
                }
                // If context was null, modal is still null here, so nothing is shown.
                modal?.showDialog(false)
            }
            "ERR-PE401005" -> {
                context?.let {
                    modal = ModalDialogHelper(it, 2, getString(
                        com.midarix.blibli.mta.resource.R.string.modal_cannot_UPDATE_PROBLEM_RM_title), getString(
                        com.midarix.blibli.mta.resource.R.string.modal_cannot_UPDATE_PROBLEM_RM_desc))
                    modal?.setPrimaryButton(getString(R.string.cancel_strings), EditPhoneNumberActions(this, 2))
                }
                modal?.showDialog(false)
            }
            "ERR-PE401007" -> {
                // Unlike the ERR-BPA codes, this error goes on the password field, not on the
                // new-number field.
                val message = getString(R.string.password_incorrect_hint)
                (binding.passwordField as Blue3TextField).setState(3)
                (binding.passwordField as Blue3TextField).showHelperText(message)
            }
            else -> showSystemError()
        }
    }

    /**
     * The text the country-code dropdown shows for a country option: the option's code with a plus, as the country
     * list maps it (an option "<name> +62" shows "+62"), which EditPhoneNumberActions case 1 reads back.
     */
    fun getCountryPhoneCode(option: String): String {
        // Reads the list's current value as a map from option text to code; when there is no value
        // yet, the safe call gives null.
        val code = (viewModel.countryListLiveData.value as Map<*, *>?)?.get(option)
        return "+" + code
    }

    /**
     * Used by the three ERR-BPA codes; it applies the same setState(3) and helper text that the
     * password error uses.
     */
    fun showFieldError(message: String) {
        (binding.newPhoneNumberField as Blue3TextField).setState(3)
        (binding.newPhoneNumberField as Blue3TextField).showHelperText(message)
    }

    fun submitPhoneNumber() {
        // The model's number and its country code are combined by ComposeAndPushHelper before
        // being returned.
        val phoneNumberJoin = ComposeAndPushHelper.joinCountryCode(editPhoneNumberUiModel.phoneNumber, editPhoneNumberUiModel.countryPhoneCode)
        val result = bundleOf("phoneNumber" to phoneNumberJoin)
        // A listener for "submitEditPhoneNumber" receives the joined number under the
        // "phoneNumber" key.
        setFragmentResult("submitEditPhoneNumber", result)
        dismiss()
    }

    /**
     * Worked case: the password "abc" with a null or empty phone number makes any() true, so the
     * button is disabled; both non-empty enables it.
     */
    fun updateSubmitButton() {
        val value = editPhoneNumberUiModel
        // Enabled only when every required field has been filled in
        (binding.submitButton as Blue3Button).setEnable(
            !arrayOf(value.password, value.phoneNumber).any { it.isNullOrEmpty() }
        )
    }

    companion object {
        private const val TAG = "com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberFragment"
    }
}

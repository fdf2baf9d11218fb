/*
 * Handles LiveData emissions for EditPhoneNumberFragment, with caseId deciding how each value is
 * cast and used. A country-code map fills the code dropdown. A Long expiration time opens the
 * verification sheet. A Boolean triggers submission, and any other case passes a String to the
 * fragment's error handler. The casts are unchecked, so each instance must observe data of the
 * matching type.
 */
package app.ui.callback

import android.os.Bundle
import androidx.lifecycle.Observer
import app.util4.gone
import app.util4.show
import blue3.dropdown.DropdownAdapter
import app.ui.callback.EditPhoneNumberOtpSheet as VerificationDialogFragment

class EditPhoneNumberObserver(
    private val fragment: EditPhoneNumberFragment,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val countryCodes = value as Map<*, *>
                // Only international sellers get the selectable dropdown, and the plain code field
                // is hidden in its place. Item clicks go to EditPhoneNumberActions case 1, which
                // strips a leading "+" and stores the code.
                if (fragment.editPhoneNumberUiModel.internationalSeller) {
                    fragment.binding.countryCodeDropdown.apply {
                        show()
                        setState(1)
                        setOptionTextTransformListener(fragment::getCountryPhoneCode)
                        setOnClickItemListener(EditPhoneNumberActions(fragment, 1))
                    }
                    fragment.binding.countryCodeField.gone()
                }
                // Null keys are dropped, so a map with a null key yields one option fewer.
                val adapter = DropdownAdapter(ArrayList<Any>(countryCodes.keys.filterNotNull()))
                // Preselect the Indonesian country code (62)
                val selectedIndex = (fragment.viewModel.countryListLiveData.value as Map<*, *>?).orEmpty().values
                    .indexOfFirst { it == "62" }
                // The model's code becomes "62" whether or not that value is found in the map.
                fragment.editPhoneNumberUiModel.countryPhoneCode = "62"

                fragment.binding.countryCodeDropdown.apply {
                    setAdapter(adapter)
                    // selectedIndex is -1 when no value equals "62". The index comes from the
                    // values of countryListLiveData's current map, while the options come from the
                    // observed map's keys, so both must list countries in the same order.
                    setSelection(selectedIndex)
                }
            }

            1 -> {
                val expirationTime = value as Long
                // A zero or negative time opens nothing. The sheet gets the raw number and code
                // from the model, not the encoded values set by the save action.
                if (expirationTime > 0L) {
                    val phoneNumber = fragment.editPhoneNumberUiModel.phoneNumber
                    val countryPhoneCode = fragment.editPhoneNumberUiModel.countryPhoneCode
                    val picEmail = fragment.configRepository.getEmail().toString()
                    val bundle = Bundle().apply {
                        putString("PHONE_NUMBER", phoneNumber)
                        putString("COUNTRY_PHONE_CODE", countryPhoneCode)
                        putLong("EXPIRATION_TIME", expirationTime)
                        putString("PIC_EMAIL", picEmail)
                    }
                    VerificationDialogFragment()
                        .apply {
                            arguments = bundle
                            // The sheet reports back to the same fragment methods used by case 2
                            // and the else branch.
                            onResult = fragment::handleError
                            onSuccess = fragment::submitPhoneNumber
                        }
                        .show(
                            fragment.childFragmentManager,
                            EditPhoneNumberFragment::class.java.name
                        )
                }
            }

            2 -> {
                // A false value is ignored.
                if (value as Boolean) {
                    fragment.submitPhoneNumber()
                }
            }

            else -> {
                // Every caseId other than 0, 1 or 2 lands here, so the value must be a String.
                fragment.handleError(value as String)
            }
        }
    }
}

/*
 * Routes the edit-phone-number screen's events to EditPhoneNumberFragment, with a caseId fixed at
 * construction choosing the branch. Each branch reads or writes the fragment's
 * editPhoneNumberUiModel. The save branch hands the model to the viewModel, and the text-field
 * branches refresh the submit button.
 */
package app.ui.callback

import app.encoding.toEncodedString
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Implements both function types so one instance fits either callback shape. caseId is not
 * range-checked, so any value other than 0 to 5 falls into the password branch.
 */
class EditPhoneNumberActions(private val fragment: EditPhoneNumberFragment, private val caseId: Int) : (Any?) -> Unit, () -> Unit {

    /** The buttons' onClick (Blue3Button takes a no-argument action): the same case with no parameter. */
    override fun invoke() = invoke(null)

    /**
     * Only case 1, case 5 and the else branch read param. Case 5 and else need a Blue3TextField
     * and throw ClassCastException otherwise.
     */
    override fun invoke(param: Any?) {
        when(caseId) {
            0 -> {
                fragment.logout()
            }

            1 -> {
                // A null param gives an empty code. For example, "+62" becomes "62", which is both
                // shown and stored.
                val phoneCode = param?.toString().orEmpty().removePrefix("+")
                fragment.binding.countryCodeDropdown.setText(
                    phoneCode
                )
                fragment.editPhoneNumberUiModel.countryPhoneCode = phoneCode
            }

            2 -> {
                fragment.logout()
            }

            3 -> {
                val phoneNumber = fragment.editPhoneNumberUiModel.phoneNumber
                val countryPhoneCode = fragment.editPhoneNumberUiModel.countryPhoneCode
                // Falls back to "0" if either part is null or empty. For example, code "62" and
                // number "8123" give "628123", with no separator.
                val number = if (!phoneNumber.isNullOrEmpty() &&
                    !countryPhoneCode.isNullOrEmpty()
                ) {
                    "$countryPhoneCode$phoneNumber"
                } else {
                    "0"
                }

                fragment.editPhoneNumberUiModel.encodedPhoneNumber = number.toEncodedString()
                // If getEmail() returns null, the nullable toString() yields the text "null",
                // which is then encoded.
                fragment.editPhoneNumberUiModel.encodedDestinationEmail =
                    fragment.configRepository.getEmail().toString().toEncodedString()

                fragment.viewModel.editPhoneNumber(fragment.editPhoneNumberUiModel)
                // The tracker event is skipped when the fragment has no context, but the edit
                // request above is sent either way.
                fragment.context?.let {
                    val partnerCode = fragment.configRepository.businessPartnerCode.orEmpty()
                    NotificationHelper.sendTrackerModel(
                        context = it,
                        model = fragment.getTrackerEventModel(
                            partnersUserId = fragment.configRepository.partnersUserId,
                            businessPartnerCode = partnerCode,
                            column = "Button",
                            row = "Click",
                            value = "Save"
                        )
                    )
                }
            }

            4 -> {
                fragment.dismiss()
            }

            5 -> {
                fragment.editPhoneNumberUiModel.phoneNumber = (param as Blue3TextField).getText()

                fragment.updateSubmitButton()
            }

            else -> {
                fragment.editPhoneNumberUiModel.password = (param as Blue3TextField).getText()

                fragment.updateSubmitButton()
            }
        }
    }
}

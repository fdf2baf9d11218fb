package app.order.virtualphone

import androidx.core.os.bundleOf
import app.order.callcustomer.CallCustomerTutorialBottomSheet

/** The sheet that shows the customer's virtual [phoneNumber] with a button to call it. */
fun newVirtualPhoneFragment(phoneNumber: String): CallCustomerTutorialBottomSheet =
    CallCustomerTutorialBottomSheet().apply {
        arguments = bundleOf("VIRTUAL_PHONE_NUMBER" to phoneNumber)
    }

/*
 * Mutable holder for a phone-number edit whose fields can be reassigned in place; every string
 * starts empty except countryPhoneCode.
 */
package com.midarix.blibli.mta.storeinfo.model

data class EditPhoneNumberUiModel(

    var password: String = "",

    var phoneNumber: String = "",

    var internationalSeller: Boolean = false,

    var countryPhoneCode: String = "62",

    var encodedPhoneNumber: String = "",

    var encodedDestinationEmail: String = ""

)

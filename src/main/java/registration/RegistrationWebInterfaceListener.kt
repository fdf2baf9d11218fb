package registration

/** What a registration page's JavaScript interface asks of its screen: start listening for the OTP SMS. */
interface RegistrationWebInterfaceListener {
    fun startRegistration()
}

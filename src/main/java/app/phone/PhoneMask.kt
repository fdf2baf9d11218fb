package app.phone

/**
 * Hides the middle of a phone number: the first four and the last three characters stay and the
 * rest become asterisks. A number of seven characters or fewer is returned as it is.
 */
fun maskPhoneNumber(phoneNumber: String): String {
    if (phoneNumber.length <= 7) return phoneNumber
    val hidden = phoneNumber.length - 7
    return phoneNumber.take(4) + "*".repeat(hidden) + phoneNumber.takeLast(3)
}

package phone

/**
 * The number in international form without the plus sign: a leading '+' is dropped and a local
 * number's leading 0 becomes Indonesia's code 62 ("0812..." -> "62812...").
 */
fun normalizePhoneNumber(phoneNumber: String?): String {
    val number = phoneNumber.orEmpty().trim().removePrefix("+")
    return if (number.startsWith("0")) "62" + number.substring(1) else number
}

package app.ui.common

/**
 * The longest account number the bank with [biCode] issues: 13, 10 or 15 digits for the listed
 * banks, 20 for every other bank.
 */
fun maxAccountNumberLength(biCode: String?): Int = when (biCode) {
    "80017" -> 13
    "11111111", "90010" -> 10
    "20307" -> 15
    else -> 20
}

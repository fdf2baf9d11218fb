/*
 * After hiding the keyboard and a 200 ms pause, forwards phone to handleSuperNortaLinFeedback.
 */
package app.rentatro

import kotlinx.coroutines.delay

internal suspend fun keyboardHideThenRun(
    fragment: CylaRiaWebViewFragment,
    phone: String
) {
    fragment.hideSoftInputKeyboard()
    delay(200)
    CylaRiaWebViewFragment.handleSuperNortaLinFeedback(fragment, phone)
}

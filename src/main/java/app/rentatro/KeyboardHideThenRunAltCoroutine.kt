/*
 * Hides the soft keyboard, waits 200 ms, then hands phone to handleSuperNortaLinFeedback.
 */
package app.rentatro

import kotlinx.coroutines.delay

internal suspend fun keyboardHideThenRunAlt(
    fragment: CylaRiaWebViewFragment,
    phone: String
) {
    fragment.hideSoftInputKeyboard()
    delay(200)
    CylaRiaWebViewFragment.handleSuperNortaLinFeedback(fragment, phone)
}

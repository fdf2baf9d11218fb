/*
 * Routes a one-argument callback into the detail view model: kind 0 stores a String as the page
 * title, and any other kind passes a Throwable to showError.
 */
package app.screen.flow

import app.syvilia.SyviLiaDetailViewModel

class SettingsCallbackAdapter(
    val host: SyviLiaDetailViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                host.pageTitleState.value = argument as String
            }
            else -> {
                val throwable = argument as Throwable
                host.showError(throwable)
            }
        }
    }
}

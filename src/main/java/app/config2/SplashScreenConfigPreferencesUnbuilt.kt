// Stays out of the build: the companion object of app.config2.SplashScreenConfigPreferences, whose one member (cache) nothing
// reads, moved here unchanged, with its import: it
// builds app.dispatch.Dispatcher(5), declared nowhere (app.product4.Dispatcher takes
// (value, apiClient)).
package app.config2

import app.dispatch.Dispatcher

internal abstract class SplashScreenConfigPreferencesUnbuilt {

    companion object {
        val cache = Dispatcher(5)
    }
}

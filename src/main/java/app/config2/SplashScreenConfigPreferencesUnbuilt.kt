// Stays out of the build: the companion object of app.config2.SplashScreenConfigPreferences, whose one member (cache) nothing
// reads, moved here unchanged (round 23, the lead's yes to the same move for p7 and p4), with the first commit's import: it
// builds app.dispatch.Dispatcher(5), declared nowhere (app.product4.Dispatcher, which a helper pointed it at, takes
// (value, apiClient)). Decision 6.
package app.config2

import app.dispatch.Dispatcher

internal abstract class SplashScreenConfigPreferencesUnbuilt {

    companion object {
        val cache = Dispatcher(5)
    }
}

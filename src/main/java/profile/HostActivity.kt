package profile

import generated.GeneratedComponentHolder

/**
 * The other name AppRepository gives the activity that it resolves its entry point from: an
 * activity that holds its injection component (SplashScreenActivity passes itself).
 */
typealias HostActivity = GeneratedComponentHolder

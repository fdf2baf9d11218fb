package reporting

import trunk.TrunkManager

/**
 * The trunk toggles' logger of the production environments (Crashlytics). [kind] is the number that the compiled
 * form's merged class gives this use (10).
 */
class CrashLytics(val kind: Int) : TrunkManager.Logger

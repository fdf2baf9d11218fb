/*
 * Records crashes per callback object. While enabled, each callback goes into a weakly keyed set,
 * and if crash reporting is also on, the throwable is analyzed and saved as a crash-shield report.
 */
package app.crash2

import app.config.FeatureFlags
import app.crash.CrashAnalyzer
import app.crash.CrashShieldType
import app.instrument.CrashReports
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {

    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmField
    var enabled = false

    @JvmStatic
    fun recordCrash(e: Throwable?, classCallback: Any) {
        if (!enabled) return

        // Tracking happens before the reporting check, so callbacks are remembered even when
        // reports are off.
        trackedObjects.add(classCallback)

        if (!FeatureFlags.isCrashReportingEnabled()) return

        CrashAnalyzer.analyze(e)

        CrashReports.create(e, CrashShieldType.CrashShield).save()
    }

    @JvmStatic
    fun isTracked(classCallback: Any): Boolean = trackedObjects.contains(classCallback)
}

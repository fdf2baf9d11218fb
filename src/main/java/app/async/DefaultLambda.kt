/*
 * Runs one background job picked by taskType: flushing batched events, persisting pending events,
 * logging in-app and subscription purchases, starting purchase tracking, restoring a stored
 * session, starting a monitor, or checking process errors. Most branches wrap their work in a
 * CrashGuard check for one class. If CrashGuard reports that class as crashing, the work is
 * skipped. Any Throwable thrown inside is passed to CrashGuard.handle with that class instead of
 * propagating. State is shared only through the static objects the branches touch, such as
 * EventStore.pendingEvents, InAppPurchaseLogger.billingService and SessionTracker.currentSession.
 */
package app.async

import billing.InAppPurchaseLogger
import billing.PurchaseHistoryReader
import billing.PurchaseListenerManager
import eventdata.EventCollection
import events.EventBatcher
import events.EventPersistence
import events.EventStore
import monitor.MonitorInitializer
import platform.SdkContext
import process.ProcessErrorChecker
import safety.CrashGuard
import session.LaunchSource
import session.SessionTracker
import session.StoredSession

import android.app.ActivityManager
import android.preference.PreferenceManager

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver

import java.util.ArrayList
import java.util.UUID

/**
 * Runnable that performs one of several small background tasks, chosen by [taskType].
 */
class DefaultLambda(
    @JvmField val taskType: Int
) : Runnable {

    private fun noOp() {
    }

    /**
     * Values 0 to 9 each select a branch, and 0 does nothing. Any other value only reads a static
     * field and returns.
     */
    override fun run() {
        // Each of these locals stays null unless the branch that uses it assigns it. Branch 7
        // relies on session staying null so that it can write null to
        // SessionTracker.currentSession when no complete session is stored.
        var session: StoredSession? = null
        var purchases: ArrayList<*>? = null
        var sourceInfo: Any? = null
        when (taskType) {
            0 -> return
            1 -> {
                EventBatcher.flushPending()
                return
            }
            2 -> {
                // When CrashGuard marks EventStore as crashing, nothing is persisted and the
                // pending events stay in memory.
                if (!CrashGuard.isCrashing(
                        EventStore::class.java
                    )
                ) {
                    try {
                        // The collection is replaced only after persist returns. If persist
                        // throws, the old collection is kept and the error goes to CrashGuard.
                        EventPersistence.persist(EventStore.pendingEvents)
                        EventStore.pendingEvents = EventCollection(1)
                    } catch (th: Throwable) {
                        CrashGuard.handle(
                            th,
                            EventStore::class.java
                        )
                    }
                }
            }
            // Logs in-app purchases. When the first read returns an empty list, it falls back to
            // reading purchase history through the billing service before logging.
            3 -> {
                val context = SdkContext.applicationContext()
                var inAppPurchases: ArrayList<*>? =
                    PurchaseHistoryReader.loadInAppPurchases(context, InAppPurchaseLogger.billingService)
                // The !! makes a null result from loadInAppPurchases throw here, so that method
                // must return a list, even an empty one.
                if (inAppPurchases!!.isEmpty()) {
                    val billingService = InAppPurchaseLogger.billingService
                    if (!CrashGuard.isCrashing(
                            PurchaseHistoryReader::class.java
                        )
                    ) {
                        try {
                            val emptyPurchases = ArrayList<Any?>()
                            // With no billing service, or when the billing interface class or its
                            // getPurchaseHistory method cannot be found, the fallback yields an
                            // empty list rather than null.
                            if (billingService != null) {
                                val reader = PurchaseHistoryReader.instance
                                val billingClass = reader.findClass(
                                    context,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                if (billingClass != null && reader.findMethod(
                                        billingClass,
                                        "getPurchaseHistory"
                                    ) != null
                                ) {
                                    // The raw history is passed through filterPurchases before it
                                    // replaces the empty first result.
                                    purchases = reader.filterPurchases(
                                        reader.loadPurchaseHistory(
                                            context,
                                            billingService
                                        )
                                    )
                                } else {
                                    purchases = emptyPurchases
                                }
                            } else {
                                purchases = emptyPurchases
                            }
                        } catch (th: Throwable) {
                            CrashGuard.handle(
                                th,
                                PurchaseHistoryReader::class.java
                            )
                        }
                    }
                    // If CrashGuard skipped the fallback or the fallback threw, purchases is still
                    // null here, and that null is what gets logged.
                    inAppPurchases = purchases
                }
                // The false flag marks these as in-app purchases. Branch 4 passes true for
                // subscriptions.
                InAppPurchaseLogger.logPurchases(context, inAppPurchases, false)
                return
            }
            // Logs in-app purchases first, then subscriptions read with the "subs" type. Both go
            // through logPurchases, with false and then true as the flag.
            4 -> {
                val context = SdkContext.applicationContext()
                InAppPurchaseLogger.logPurchases(
                    context,
                    PurchaseHistoryReader.loadInAppPurchases(context, InAppPurchaseLogger.billingService),
                    false
                )
                val billingService = InAppPurchaseLogger.billingService
                if (!CrashGuard.isCrashing(
                        PurchaseHistoryReader::class.java
                    )
                ) {
                    try {
                        val reader = PurchaseHistoryReader.instance
                        purchases = reader.filterPurchases(
                            reader.loadPurchases(
                                context,
                                billingService,
                                "subs"
                            )
                        )
                    } catch (th: Throwable) {
                        CrashGuard.handle(
                            th,
                            PurchaseHistoryReader::class.java
                        )
                    }
                }
                // purchases is null here when the subscription read was skipped by CrashGuard or
                // threw.
                InAppPurchaseLogger.logPurchases(context, purchases, true)
                return
            }
            // Branches 5 and 6 run the same guarded startTracking call on the shared
            // PurchaseListenerManager instance.
            5 -> {
                if (!CrashGuard.isCrashing(
                        PurchaseListenerManager::class.java
                    )
                ) {
                    try {
                        PurchaseListenerManager.instance.startTracking()
                    } catch (th: Throwable) {
                        CrashGuard.handle(
                            th,
                            PurchaseListenerManager::class.java
                        )
                    }
                }
                return
            }
            6 -> {
                if (!CrashGuard.isCrashing(
                        PurchaseListenerManager::class.java
                    )
                ) {
                    try {
                        PurchaseListenerManager.instance.startTracking()
                    } catch (th: Throwable) {
                        CrashGuard.handle(
                            th,
                            PurchaseListenerManager::class.java
                        )
                    }
                }
                return
            }
            // A session is restored from default SharedPreferences only when SessionTracker has
            // none. An existing session is never overwritten.
            7 -> {
                if (SessionTracker.currentSession == null) {
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                        SdkContext.applicationContext()
                    )
                    val startTime = defaultSharedPreferences.getLong(
                        "com.facebook.appevents.SessionInfo.sessionStartTime",
                        0L
                    )
                    val endTime = defaultSharedPreferences.getLong(
                        "com.facebook.appevents.SessionInfo.sessionEndTime",
                        0L
                    )
                    val sessionId = defaultSharedPreferences.getString(
                        "com.facebook.appevents.SessionInfo.sessionId",
                        null
                    )
                    // Both stored times must be non-zero and the id present, or session stays
                    // null. Example: start 1000, end 0 and id present restores nothing.
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        session = StoredSession(startTime, endTime)
                        session.interruptionCount =
                            defaultSharedPreferences.getInt(
                                "com.facebook.appevents.SessionInfo.interruptionCount",
                                0
                            )
                        // Launch source info is attached only when the calling-package key exists.
                        // Otherwise sourceInfo stays null and null is stored on the session.
                        val sourcePreferences = PreferenceManager.getDefaultSharedPreferences(
                            SdkContext.applicationContext()
                        )
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            sourceInfo = LaunchSource(
                                sourcePreferences.getString(
                                    "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                    null
                                ),
                                sourcePreferences.getBoolean(
                                    "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                    false
                                )
                            )
                        }
                        session.sourceInfo = sourceInfo
                        // restoredAt holds the wall-clock time of this restore, not either stored
                        // time.
                        session.restoredAt = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException for a stored id that is
                        // not in UUID form, and nothing in this branch catches it.
                        val sessionUuid = UUID.fromString(sessionId)
                        session.sessionId = sessionUuid
                    }
                    // This runs whenever no session existed. A missing or incomplete stored
                    // session therefore sets currentSession to null explicitly.
                    SessionTracker.currentSession = session
                }
            }
            // Uses the shared MonitorInitializer.started flag, so initialize runs at most once
            // however many times this branch runs.
            8 -> {
                if (!CrashGuard.isCrashing(
                        MonitorInitializer::class.java
                    )
                ) {
                    try {
                        val atomicBoolean = MonitorInitializer.started
                        // compareAndSet claims the flag in one step, so only one thread
                        // initializes.
                        if (atomicBoolean.compareAndSet(false, true)) {
                            MonitorInitializer.instance.initialize()
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handle(
                            th,
                            MonitorInitializer::class.java
                        )
                    }
                }
                return
            }
            9 -> {
                if (!CrashGuard.isCrashing(
                        ProcessErrorChecker::class.java
                    )
                ) {
                    // An Exception from the service lookup or the check is dropped without
                    // reaching CrashGuard. Only other Throwables are passed to CrashGuard.handle.
                    try {
                        val context = SdkContext.applicationContext()
                        // The ActivityManager is fetched by the "activity" service name and handed
                        // to ProcessErrorChecker.check.
                        val systemService =
                            context.getSystemService("activity") as ActivityManager
                        ProcessErrorChecker.check(systemService)
                    } catch (e: Exception) {
                    } catch (th: Throwable) {
                        CrashGuard.handle(
                            th,
                            ProcessErrorChecker::class.java
                        )
                    }
                }
                return
            }
            else -> {
                // static read only; the value is not used
                AlarmManagerSchedulerBroadcastReceiver.a
                return
            }
        }
    }
}

/*
 * Logs app activation and events on the executor from AppIdProvider, and wraps each static entry
 * point so any Throwable goes to CrashGuard instead of propagating. isFeatureEnabled checks the
 * limit and restriction state plus a cached lookup in BaseActivity; logEvent filters implicit
 * events through purchaseEvents before it dispatches them.
 */
package app.events2;

import core.AppConfig;
import core.AppIdProvider;

import app.dialog2.DispatchRunnable;
import app.login.UsageRestrictions;
import app.ui.util.EventParams;

import android.content.Context;

import yt.G_2;

import guard.CrashGuard;

import java.util.Set;

/** logs special app events */
public final class AppEventsHelper {
  public static final AppEventsHelper INSTANCE = new AppEventsHelper();
  /**
   * Event names that are still dispatched when an event is marked implicit; logEvent checks
   * eventParams.name against this set.
   */
  public static final Set purchaseEvents =
      G_2.Y(new String[] {"fb_mobile_purchase", "StartTrial", "Subscribe"});

  /**
   * Does nothing while CrashGuard flags this class; otherwise it queues an AppConfig for appId, so
   * the activation runs later on the executor thread.
   */
  public static final void logAppActivation(String appId) {
    if (CrashGuard.isCrashing(AppEventsHelper.class)) {
      return;
    }

    try {
      Context context = AppIdProvider.getContext();
      AppIdProvider.getExecutor().execute(new AppConfig(1, context, appId));
    } catch (Throwable th) {
      CrashGuard.handleThrowable(th, AppEventsHelper.class);
    }
  }

  /**
   * Returns true only when the context is not limited, usage is not restricted, BaseActivity is
   * not flagged by CrashGuard and resolve gave a non-null result.
   */
  public static final boolean isFeatureEnabled() {
    BaseActivity baseActivity = BaseActivity.INSTANCE;
    if (CrashGuard.isCrashing(AppEventsHelper.class)) {
      return false;
    }

    try {
      if (!AppIdProvider.isLimited(AppIdProvider.getContext())
          && !UsageRestrictions.isRestricted()) {
        boolean available;
        if (!CrashGuard.isCrashing(BaseActivity.class)) {
          try {
            // the lookup result is cached after the first call
            if (BaseActivity.cachedAvailability == null) {
              BaseActivity.cachedAvailability =
                  baseActivity.resolve(AppIdProvider.getContext()) != null;
            }
            Boolean cached = BaseActivity.cachedAvailability;
            available = cached != null && cached;
          } catch (Throwable th) {
            CrashGuard.handleThrowable(th, BaseActivity.class);
            // If resolve throws, cachedAvailability stays null, so the lookup runs again on the
            // next call.
            available = false;
          }
        } else {
          available = false;
        }
        return available;
      }
      return false;
    } catch (Throwable th) {
      CrashGuard.handleThrowable(th, AppEventsHelper.class);
      return false;
    }
  }

  public static final void logEvent(String str, EventParams eventParams) {
    if (CrashGuard.isCrashing(AppEventsHelper.class)) {
      return;
    }

    try {
      // A second guard keyed on the instance, which the inner catch also reports to.
      if (CrashGuard.isCrashing(INSTANCE)) {
        return;
      }

      boolean implicit = eventParams.implicit;
      // implicit events are only sent when they are listed in purchaseEvents
      boolean z;
      try {
        z = implicit && purchaseEvents.contains(eventParams.name);
      } catch (Throwable th) {
        CrashGuard.handleThrowable(th, INSTANCE);
        return;
      }
      // For example, an implicit Subscribe event is sent, an implicit event with any other name is
      // dropped, and any non-implicit event is sent.
      if (!implicit || z) {
        AppIdProvider.getExecutor().execute(new DispatchRunnable(1, str, eventParams));
      }
    } catch (Throwable th2) {
      CrashGuard.handleThrowable(th2, AppEventsHelper.class);
    }
  }
}

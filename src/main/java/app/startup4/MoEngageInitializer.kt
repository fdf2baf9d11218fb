/*
 * Configures and starts the MoEngage SDK at startup. It first builds a config object with logging,
 * notification icon and sound, and payload settings. Next it makes sure the LogManager singleton
 * exists and has an adapter added. It then settles the app id from util.uniqueIdPrefix and the
 * debuggable flag. With an id, it publishes the config to oq.b_2.T, registers activity callbacks,
 * schedules a task and attaches a process lifecycle observer. Without an id, only an error is
 * logged.
 */
package app.startup4

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.MoEngageUtil
import app.factory2.AppComponent2
import app.room.dao.AppRepository
import app.ui.compose6.AppCompatActivityBase
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.MoEngage
import com.moengage.core.internal.logger.LogManager

class MoEngageInitializer(private val appComponent: AppComponent, private val app: AppRepository) {
   suspend fun run() {
      val component = (appComponent as AppComponent2).parentComponent
      val util = component.moEngageUtilProvider.get() as MoEngageUtil
      val application = (app.state as AppCompatActivityBase).application
      // A null or empty uniqueIdPrefix selects the plain id, and anything else selects the debug
      // id.
      var id: String? = if (util.uniqueIdPrefix.isNullOrEmpty()) "MOENGAGE_APP_ID" else "MOENGAGE_APP_ID_DEBUG"
      val sdkConfig = oq.b_2()
      sdkConfig.e = pq.b_2(5)
      // The small-icon resource depends on whether the SDK level is above 31.
      val smallIcon = if (Build.VERSION.SDK_INT > 31) 2131232894 else 2131232893
      (sdkConfig.d as rp.p_2).c = pq.c_2(smallIcon, 2131755015, 2131099726, "notification_sound", true)
      sdkConfig.p = Du.n_2(2)
      (sdkConfig.d as rp.p_2).e = So.c_2(false, 2)

      // Double-checked locking, so only one LogManager is created even if several threads get here
      // together.
      if (LogManager.e == null) {
         synchronized(LogManager::class.java) {
            if (LogManager.e == null) {
               LogManager.e = LogManager()
            }
         }
      }
      val logManager = LogManager.e as LogManager
      synchronized(LogManager::class.java) {
         // The adapter is created lazily and then added to the set under the same lock. Add
         // failures are ignored, and a repeated add leaves the HashSet unchanged.
         if (logManager.b == null) {
            logManager.b = Fq.d_2()
         }
         val adapter = logManager.b
         val adapters = Fq.e_2.a
         if (adapter != null) {
            try {
               (adapters.a as HashSet<Any?>).add(adapter)
            } catch (e: Exception) {
            }
         }
      }

      val applicationContext = application.applicationContext
      // flag 2: the application is debuggable
      MoEngage.a = (2 and applicationContext.applicationInfo.flags) != 0
      if (!TextUtils.isEmpty(id)) {
         // If this check passes, id becomes null and the config gets no id. Otherwise a debuggable
         // build appends "_DEBUG". For example, a non-empty prefix in a debuggable build yields
         // "MOENGAGE_APP_ID_DEBUG_DEBUG".
         if (Uq.d_2.n(id)) {
            id = null
         } else if (MoEngage.a) {
            id = id + "_DEBUG"
         }
         sdkConfig.b = id

         val notificationConfig = (sdkConfig.d as rp.p_2).c as pq.c_2
         // A value of -1 marks an icon as unset. These checks only log a warning, and setup
         // continues either way.
         if (notificationConfig.b == -1) {
            Fq.e_2.f("Core_MoEngageinitialise() : Large icon not set")
         }
         if (notificationConfig.a == -1) {
            Fq.e_2.f("Core_MoEngage initialise() : Small icon not set will not show notification")
         }
         if (!TextUtils.isEmpty(notificationConfig.d)) {
            val sound = notificationConfig.d
            // Strips the extension after the last dot, so "ding.mp3" becomes "ding". The default
            // "notification_sound" has no dot and stays the same.
            notificationConfig.d = if (sound.contains(".")) sound.substring(0, sound.lastIndexOf(".")) else sound
         }

         val appenders = ArrayList<Any?>()
         val payloadConfig = sdkConfig.p as Du.n_2
         (payloadConfig.d as LinkedHashSet<Any?>).addAll(HashSet(appenders))

         MoEHelper.a(applicationContext)
         val helper = MoEHelper.a(applicationContext)
         Fq.e_2.a("MoEHelper: Auto integration is enabled")
         // Activity callbacks are registered only while helper.c is null, so repeated runs do not
         // add them again.
         if (helper.c == null) {
            val callbacks = Cq.c_2()
            helper.c = callbacks
            application.registerActivityLifecycleCallbacks(callbacks)
         }
         // The config is published before the task handler runs the task below.
         oq.b_2.T = sdkConfig
         if (Nq.a_2.d == null) {
            synchronized(Nq.a_2::class.java) {
               Nq.a_2.d = Nq.a_2(0)
            }
         }
         // This uses the same double-checked pattern: it reuses the existing instance or creates
         // and stores one under the class lock.
         val taskHandler = Aq.d_2.d ?: synchronized(Aq.d_2::class.java) {
            val handler = Aq.d_2.d ?: Aq.d_2(0)
            Aq.d_2.d = handler
            handler
         }
         taskHandler.p(Jq.a_2(applicationContext, 1))

         val helper1 = MoEHelper.a(applicationContext)
         synchronized(MoEHelper::class.java) {
            try {
               Fq.e_2.e("Core_MoEHelper registerProcessLifecycleObserver() : ")
               if (helper1.d != null) {
                  Fq.e_2.e("Core_MoEHelperregisterProcessLifecycleObserver() : Observer already registered.")
               } else {
                  val context = helper1.b.applicationContext
                  val observer = Cq.d_2()
                  Fq.e_2.e("Core_MoELifeCycleObserver MoELifeCycleObserver() : ")
                  if (context == null) {
                     Fq.e_2.e("Core_MoELifeCycleObserver MoELifeCycleObserver() : context is null.")
                  } else {
                     observer.a = context.applicationContext
                  }
                  // The observer is stored before being added. A second run then takes the
                  // "already registered" branch, even while a posted registration is still
                  // pending.
                  helper1.d = observer
                  val onMainThread = try {
                     Looper.myLooper() == Looper.getMainLooper()
                  } catch (e: Exception) {
                     Fq.e_2.c("Core_Utils isMainThread() : ", e)
                     false
                  }
                  // ProcessLifecycleOwner's lifecycle only accepts observers on the main thread.
                  // Off the main thread, the registration is therefore posted to the main looper.
                  if (onMainThread) {
                     try {
                        val registered = helper1.d
                        if (registered != null) {
                           ProcessLifecycleOwner.get().lifecycle.addObserver(registered)
                        }
                     } catch (e: Exception) {
                        Fq.e_2.c("Core_MoEHelper addObserver() : ", e)
                     }
                  } else {
                     Fq.e_2.e("Core_MoEHelper registerProcessLifecycleObserver() : Sdk not initialised on the Main thread. Moving to main thread and registering observer.")
                     Handler(Looper.getMainLooper()).post(Ah.C_2(helper1, 10))
                  }
               }
            } catch (e: Exception) {
               Fq.e_2.c("Core_MoEHelper registerProcessLifecycleObserver(): ", e)
            }
         }

         try {
            // Logs the config and whether setup ran on the main thread only when this condition
            // holds. Any failure here is logged and not rethrown.
            if (((oq.b_2.b().e as pq.b_2).b || MoEngage.a) && (oq.b_2.b().e as pq.b_2).a >= 5) {
               Fq.e_2.d("Core_MoEngage initialise() : Config: \n" + oq.b_2.b())
               var onMainThread = false
               try {
                  onMainThread = Looper.myLooper() == Looper.getMainLooper()
               } catch (e: Exception) {
                  Fq.e_2.c("Core_Utils isMainThread() : ", e)
               }
               Fq.e_2.d("Core_MoEngage initSdk(): Is SDK initialised on main thread: $onMainThread")
            }
         } catch (e: Exception) {
            Fq.e_2.c("Core_MoEngage initialise() : ", e)
         }
      } else {
         // With no app id, nothing is configured or registered apart from the logging set up
         // above.
         Fq.e_2.b("Core_MoEngageinitialise() : App-id not passed. Cannot use MoEngage Platform")
      }
   }
}

/*
 * Turns a remote JSON configuration into the settings the app runs on, and wires dependency
 * injection for Android components. parseAppConfig reads the JSON into a RemoteConfig, giving
 * every absent key a default. toRuntimeSettings then turns its status strings into booleans,
 * merges built-in event sets and converts second counts to milliseconds, so the two are called in
 * that order. The view-model factory builders fetch a component through an entry point and hand
 * Hilt's factory a delegate that prefers the app's own factory, while the three inject methods
 * require the application to implement HasAndroidInjector.
 */
package app.support

import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment as F_2
import androidx.lifecycle.ViewModelProvider.Factory as K0_2
import app.core.logging.LogLevels
import app.core.remoteconfig.AppConfig
import core.remoteconfig.DefaultSettings
import core.remoteconfig.ConfigPayload as RemoteConfig
import app.filter.callback.FilterCallback
import app.injection.ActivityComponentImpl
import app.injection.ActivityFactoryEntryPoint
import app.injection.ComponentBuilder
import app.injection.EntryPointAccessor
import app.injection.FragmentComponentImpl
import app.injection.FragmentFactoryEntryPoint
import dagger.internal.Preconditions
import dagger.android.HasAndroidInjector as InjectorOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as ViewModelFactory
import app.activity.ComponentActivityBase
import app.rx.binding.TextChangeObservable
import app.util.JsonUtils
import app.util.StringUtils
import org.json.JSONObject

abstract class AppUtils {
	companion object {
		const val statusIdle = 0
		const val statusPending = 0
		const val statusDone = 0
		const val statusNone = 0
		const val logSink = 0

		@JvmField @Volatile var resourceLookupEnabled: Boolean = true
		/**
		 * Shared process-wide and null until something assigns it, so readers must handle null.
		 */
		@JvmField var filterCallback: FilterCallback? = null

		/**
		 * Every value is read with an opt call, so a missing key, or one whose value can't be
		 * converted, yields the default written beside it instead of throwing; for example, an
		 * empty object gives "allowed" for the app status and 30 for the batch count.
		 */
		@JvmStatic
		internal fun parseAppConfig(configJson: JSONObject): RemoteConfig {
			val appStatus = configJson.optString("a_s", "allowed")
			val inAppStatus = configJson.optString("i_s", "allowed")
			val geoStatus = configJson.optString("g_s", "allowed")
			val installStatus = configJson.optString("in_s", "blocked")
			val dataTrackingStatus = configJson.optString("d_t", "blocked")
			val miPushStatus = configJson.optString("mi_p_s", "blocked")
			val prefetchStatus = configJson.optString("p_f_s", "allowed")
			val serverLogStatus = configJson.optString("s_log", "blocked")
			val dataSyncRetryInterval = configJson.optLong("d_s_r_i", 1800L)
			val prefetchTimeout = configJson.optLong("p_f_t", 60L)
			val eventBatchCount = configJson.optInt("e_b_c", 30)
			val clientIdExpiry = configJson.optLong("cid_ex", 2419200000L)
			val minSyncTime = configJson.optLong("m_s_t", 10800L)
			// optJSONArray returns null for a missing or non-array key, so toStringSet receives
			// null in that case; only the push-token list passes true as the second argument.
			val blockedEvents = JsonUtils.toStringSet(configJson.optJSONArray("b_e"), false)
			val flushEvents = JsonUtils.toStringSet(configJson.optJSONArray("f_e"), false)
			val userAttributeCacheTime = configJson.optLong("u_a_c_t", 1800L)
			val whitelistEvents = JsonUtils.toStringSet(configJson.optJSONArray("d_t_w_e"), false)
			val blockedUniqueIdRegex = JsonUtils.toStringSet(configJson.optJSONArray("b_uid_r"), false)
			val dataTrackingSyncTime = configJson.optLong("dt_s_t", 10800L)
			val sessionInactiveDuration = configJson.optLong("s_i_d", 1800L)
			val sourceExtras = JsonUtils.toStringSet(configJson.optJSONArray("src_ext"), false)
			val encryptionKey = configJson.optString("d_e_k", DefaultSettings.defaultEncryptionKey)
			val logLevel = configJson.optString("log_level", "no_log")
			val blockedUserAttributes = JsonUtils.toStringSet(configJson.optJSONArray("b_ua"), false)
			val cardStatus = configJson.optString("c_s", "blocked")
			val inAppStatsStatus = configJson.optString("in_st_s", "blocked")
			val pushTokenOptions = JsonUtils.toStringSet(configJson.optJSONArray("pt_w_o"), true)
			// The arguments are positional, so their order must match RemoteConfig's constructor;
			// swapping two of the same type, such as two Longs, would still compile and silently
			// mix the values.
			return RemoteConfig(
				appStatus, inAppStatus, geoStatus, installStatus, dataTrackingStatus, miPushStatus,
				prefetchStatus, serverLogStatus, dataSyncRetryInterval, prefetchTimeout, eventBatchCount,
				clientIdExpiry, minSyncTime, blockedEvents, flushEvents, userAttributeCacheTime,
				whitelistEvents, blockedUniqueIdRegex, dataTrackingSyncTime, sessionInactiveDuration,
				sourceExtras, encryptionKey, logLevel, blockedUserAttributes, cardStatus, inAppStatsStatus,
				pushTokenOptions
			)
		}

		/**
		 * The entry-point result is cast to ActivityComponentImpl, so an activity whose component
		 * has another type fails with ClassCastException; the returned factory combines the
		 * component's key map, the delegate from appFirst and a builder over the singleton and
		 * network components.
		 */
		@JvmStatic
		fun createViewModelFactory(activity: androidx.activity.ComponentActivity, delegateFactory: K0_2): ViewModelFactory {
			val component = EntryPointAccessor.get(ActivityFactoryEntryPoint::class.java, activity) as ActivityComponentImpl
			val keys = component.featureFlagMap()
			val retainedComponent = component.networkComponent
			val singletonComponent = component.parentComponent
			val builder = ComponentBuilder(6, singletonComponent, retainedComponent)
			return ViewModelFactory(keys, appFirst(singletonComponent.viewModelFactory(), delegateFactory), builder)
		}

		/**
		 * The Hilt factory's delegate: the view models that the app's factory builds (its key map names none of them) come
		 * from that factory, the others from the screen's default factory.
		 */
		private fun appFirst(appFactory: adapter.AppViewModelFactory, delegateFactory: K0_2): K0_2 = object : K0_2 {
			// A class matches when it is, or is a supertype of, any key class in the app factory's
			// map; otherwise the screen's default factory builds it.
			override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
				if (appFactory.factories.keys.any { modelClass.isAssignableFrom(it) }) appFactory.create(modelClass) else delegateFactory.create(modelClass)

			// Makes the same choice as the overload above, but only the default factory receives
			// the extras.
			override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
				if (appFactory.factories.keys.any { modelClass.isAssignableFrom(it) }) appFactory.create(modelClass) else delegateFactory.create(modelClass, extras)
		}

		/**
		 * Same assembly as createViewModelFactory, except that the component is read from the
		 * scope of the fragment entry point's result.
		 */
		@JvmStatic
		fun buildFragmentInstance(fragment: F_2, delegateFactory: K0_2): ViewModelFactory {
			val component = (EntryPointAccessor.get(FragmentFactoryEntryPoint::class.java, fragment) as FragmentComponentImpl).scope
			val keys = component.featureFlagMap()
			val retainedComponent = component.networkComponent
			val singletonComponent = component.parentComponent
			val builder = ComponentBuilder(6, singletonComponent, retainedComponent)
			return ViewModelFactory(keys, appFirst(singletonComponent.viewModelFactory(), delegateFactory), builder)
		}

		/**
		 * The application is checked before androidInjector() is called, so an app that doesn't
		 * conform fails with a RuntimeException naming its class; a null injector then fails the
		 * precondition, and nothing is injected.
		 */
		@JvmStatic
		fun injectService(service: Service) {
			val application = service.application
			if (application !is InjectorOwner) {
				throw RuntimeException(
					StringUtils.concat(
						application.javaClass.canonicalName, " does not implement ",
						InjectorOwner::class.java.canonicalName
					)
				)
			}
			val injector = application.androidInjector()
			Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
			injector.inject(service)
		}

		/**
		 * Unlike the service and activity paths, both arguments are null-checked first, and the
		 * application context is cast to Application, which throws ClassCastException if the
		 * context returns anything else.
		 */
		@JvmStatic
		fun injectReceiver(receiver: BroadcastReceiver, context: Context) {
			Preconditions.checkNotNull(receiver, "broadcastReceiver")
			Preconditions.checkNotNull(context, "context")
			val applicationContext = context.applicationContext as Application
			if (applicationContext !is InjectorOwner) {
				throw RuntimeException(
					StringUtils.concat(
						applicationContext.javaClass.canonicalName, " does not implement ",
						InjectorOwner::class.java.canonicalName
					)
				)
			}
			val injector = applicationContext.androidInjector()
			Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", applicationContext.javaClass)
			injector.inject(receiver)
		}

		/**
		 * Follows the same check, fetch and inject steps as injectService, with the activity as
		 * the target.
		 */
		@JvmStatic
		fun injectActivity(activity: android.app.Activity) {
			val application = activity.application
			if (application !is InjectorOwner) {
				throw RuntimeException(
					StringUtils.concat(
						application.javaClass.canonicalName, " does not implement ",
						InjectorOwner::class.java.canonicalName
					)
				)
			}
			val injector = application.androidInjector()
			Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
			injector.inject(activity)
		}

		/**
		 * Expects a RemoteConfig from parseAppConfig; each status string must be exactly "allowed"
		 * or "blocked", or isAllowed throws and no settings are produced.
		 */
		@JvmStatic
		internal fun toRuntimeSettings(config: RemoteConfig): AppConfig {
			// The built-in events are copied into a new set before the remote ones are added, so
			// the result is their union and the DefaultSettings set itself is left unchanged.
			val flushEvents = HashSet(DefaultSettings.defaultFlushEvents)
			flushEvents.addAll(config.flushEvents)
			val whitelistEvents = HashSet(DefaultSettings.defaultWhitelistEvents)
			whitelistEvents.addAll(config.whitelistEvents)
			val appAllowed = isAllowed(config.appStatus)
			val inAppAllowed = isAllowed(config.inAppStatus)
			val geoAllowed = isAllowed(config.geoStatus)
			val installAllowed = isAllowed(config.installStatus)
			val dataTrackingAllowed = isAllowed(config.dataTrackingStatus)
			val miPushAllowed = isAllowed(config.miPushStatus)
			val prefetchAllowed = isAllowed(config.prefetchStatus)
			val serverLogAllowed = isAllowed(config.serverLogStatus)
			// remote values are in seconds
			val millisPerSecond = 1000L
			// Only these four durations are converted; for example, the default 10800 seconds
			// becomes 10,800,000 ms, while the retry interval, prefetch timeout and client-id
			// expiry pass through unchanged.
			val minSyncTime = config.minSyncTime * millisPerSecond
			val userAttributeCacheTime = config.userAttributeCacheTime * millisPerSecond
			val dataTrackingSyncTime = config.dataTrackingSyncTime * millisPerSecond
			val sessionInactiveDuration = config.sessionInactiveDuration * millisPerSecond
			// A level name that has no entry in the map falls back to level 0.
			val level = LogLevels.levels[config.logLevel] as Int?
			val logLevel = level ?: 0
			val cardAllowed = isAllowed(config.cardStatus)
			val inAppStatsAllowed = isAllowed(config.inAppStatsStatus)
			return AppConfig(
				appAllowed, inAppAllowed, geoAllowed, installAllowed, dataTrackingAllowed, miPushAllowed,
				prefetchAllowed, serverLogAllowed, config.dataSyncRetryInterval, config.prefetchTimeout,
				config.eventBatchCount, config.clientIdExpiry, minSyncTime, config.blockedEvents, flushEvents,
				userAttributeCacheTime, whitelistEvents, config.blockedUniqueIdRegex, dataTrackingSyncTime,
				sessionInactiveDuration, config.sourceExtras, config.encryptionKey, logLevel,
				config.blockedUserAttributes, cardAllowed, inAppStatsAllowed, config.pushTokenOptions
			)
		}

		/**
		 * Matching is exact and case-sensitive, so "Allowed" or "BLOCKED" throws
		 * IllegalStateException rather than being treated as either state.
		 */
		@JvmStatic
		fun isAllowed(status: String): Boolean {
			return when (status) {
				"blocked" -> false
				"allowed" -> true
				else -> throw IllegalStateException("Invalid State")
			}
		}

		/**
		 * A null view throws NullPointerException at once; otherwise TextChangeObservable supplies
		 * the stream of the view's text.
		 */
		@JvmStatic
		fun textChanges(view: TextView?): io.reactivex.Observable<CharSequence> {
			if (view == null) {
				throw NullPointerException("view == null")
			}
			return TextChangeObservable.from(view)
		}
	}

	abstract fun getSettings(): OptionsProvider
	abstract fun withOptions(options: OptionsBuilder): AppUtils
}

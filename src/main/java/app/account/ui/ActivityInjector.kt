package app.account.ui

import P6.g_2
import app.core.AnalyticsRepoClassNameSupplier as ConfigSource
import app.core.ServiceAdapter
import app.factory2.AppComponent2 as ActivityComponent
import app.factory2.AppComponent
import app.factory2.AppComponent2
import biometric.crypto.BiometricCryptoHelper as EventDispatcher
import app.feature.DependencyBundle
import app.session4.AccessPresenter as LoginFlowHandler
import app.session.LoginPresenterImpl as LoginPresenter
import app.navigation.NavigationHelper
import app.remoteconfig.ConfigAdapters
import app.session.store2.DelegatingKeyValueRepository as ContextProvider
import app.session.SessionValidator
import settings.SettingsRepository
import announcement.ScreenMetricTracker
import presenter.SplashPresenter
import app.ui.ActionFactory
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import android.content.Context as n_2
import androidx.activity.contextaware.OnContextAvailableListener as b_2
import androidx.appcompat.app.AppCompatActivity as h_2

// Runs the work due once the activity's context is available; index picks which activity is served
internal class ActivityInjector(private val receiver: h_2, private val index: Int) : b_2 {

    override fun onContextAvailable(componentHolder: n_2) {

        // index picks the activity type; receiver is cast to that type, so a mismatched pairing
        // fails with a ClassCastException.
        when (index) {
            0 -> {
                val activity = receiver as LoginActivity
                // The injected flag makes a repeated call a no-op, and it is set before any field
                // is filled, so a failure partway is not retried.
                if (!activity.injected) {
                    activity.injected = true
                    val activityComponent = activity.generatedComponent() as ActivityComponent
                    val component = activityComponent.singletonComponent
                    activity.sessionPreferences = component.getSessionManager()
                    activity.errorTracker = component.errorTrackerProvider.get()
                    activity.pageTracker = component.pageTrackerProvider.get()
                    val loginActivity = activityComponent.activity as LoginActivity
                    val userRepository = component.userRepository()
                    val loginRepository = component.loginRepository()
                    val preferenceStore = component.preferenceStore()
                    val registrationRepository = component.registrationRepository()
                    val deviceInfo = component.deviceInfo()
                    val sessionPreferences = component.getSessionManager()
                    val accountService = component.accountService()
                    val tokenService = component.tokenService()
                    val refreshTokenService = component.refreshTokenService()
                    val appConfig = component.appConfig()
                    // This branch builds the presenter's dependencies by hand in constructor
                    // order; several of them, such as the session manager, are fetched more than
                    // once because each argument slot gets its own call.
                    val configSource = ConfigSource(appConfig, 0)
                    val handlerTokenService = component.tokenService()
                    val handlerSessionPreferences = component.getSessionManager()
                    val accessMappingManager = component.accessMappingManagerProvider.get()
                    val userService = component.userService()
                    val serviceAdapter = ServiceAdapter(userService, 1)
                    val gson = component.gsonProvider.get()
                    val handlerActivity = activityComponent.activity as LoginActivity
                    val sessionHelper = AppComponent.createSessionHelper(component)
                    val loginTracker = component.loginTrackerProvider.get()
                    val loginEvents = component.loginEventProvider.get()
                    // The handler takes its own tokenService and session manager lookups, separate
                    // from those passed directly to the presenter.
                    val loginFlowHandler = LoginFlowHandler(handlerTokenService, handlerSessionPreferences, accessMappingManager,
                        serviceAdapter, gson, handlerActivity, sessionHelper, loginTracker, loginEvents)
                    val sessionStore = component.sessionStore()
                    val presenterGson = component.gsonProvider.get()
                    val startupPresenter = component.startupPresenterProvider.get()
                    val settings = component.settingsProvider.get()
                    val loginState = component.loginStateProvider.get()
                    val actionFactory = ActionFactory(5)
                    val notificationRepository = component.notificationRepository()
                    val featureFlagRepository = component.featureFlagRepository()
                    val singletonComponent = activityComponent.singletonComponent
                    val remoteConfigAdapter = ConfigAdapters.create(singletonComponent.remoteConfig())
                    val sessionConfig = singletonComponent.sessionConfig()
                    // The remote config bundle is wrapped in a second DependencyBundle, and that
                    // outer bundle is what the presenter receives.
                    val remoteConfigBundle = DependencyBundle(remoteConfigAdapter, sessionConfig, false, 13)
                    val featureBundle = DependencyBundle(remoteConfigBundle)
                    val loginAnalytics = AppComponent.createTaggedWrapper(component)
                    val eventDispatcher = EventDispatcher(0)
                    // The application context is passed to g_2.e before ContextProvider wraps it,
                    // so that call runs ahead of the presenter being built.
                    val context = component.applicationContextModule.b
                    g_2.e(context)
                    val contextProvider = ContextProvider(context)
                    // Argument order must match the LoginPresenter constructor exactly; many
                    // neighbours share types, so a swap may still compile.
                    activity.presenter = LoginPresenter(loginActivity, userRepository, loginRepository, preferenceStore,
                        registrationRepository, deviceInfo, sessionPreferences, accountService, tokenService, refreshTokenService,
                        configSource, loginFlowHandler, sessionStore, presenterGson, startupPresenter, settings, loginState,
                        actionFactory, notificationRepository, featureFlagRepository, featureBundle, loginAnalytics,
                        eventDispatcher, contextProvider)
                    activity.presenter.userApi = component.retrofitProvider.get().create(SettingsRepository::class.java)
                    activity.loginHistory = component.loginHistory()
                    activity.preferenceStore = component.preferenceStore()
                    val navigator = activityComponent.activityRetainedComponent.singletonComponent.navigator()
                    activity.navigationHelper = NavigationHelper(navigator)
                    activity.webViewPrefs = AppComponent.createWebViewPrefs(component)
                    activity.remoteConfigRepository = AppComponent.createRemoteConfigRepository(component)
                    activity.featureFlagRepository = component.featureFlagRepository()
                    activity.userRepository = component.userRepository()
                    activity.verificationRepository = component.verificationProvider.get()
                    val cache = component.cacheProvider.get()
                    val tokenStore = component.tokenStoreProvider.get()
                    val validatorSessionPreferences = component.getSessionManager()
                    activity.sessionValidator = SessionValidator(cache, tokenStore, validatorSessionPreferences)
                    activity.sessionManager = component.getSessionManager()
                    activity.sessionHelper = AppComponent.createSessionHelper(component)
                    activity.userPreferences = component.userPreferences()
                    // The tracking manager is fetched only for the side effect of creating it; the
                    // result is discarded.
                    component.trackingManagerProvider.get()
                    val bundlePreferences = component.userPreferences()
                    val bundleCache = component.cacheProvider.get()
                    activity.dependencyBundle = DependencyBundle(bundlePreferences, bundleCache)
                    activity.permissionHandler2 = component.permissionHandlerProvider.get()
                    activity.featureRepository = AppComponent.createFeatureRepository(component)
                    activity.deviceRegistration = component.deviceRegistrationProvider.get()
                    // A new EventDispatcher(0) is created here, separate from the one passed to
                    // the presenter.
                    activity.eventDispatcher = EventDispatcher(0)
                }
            }
            // Kind 1 (MainActivity, constructed by nothing): ActivityInjectorUnbuiltKinds.kt.
            // This branch has no injected flag and runs on every call; the receiver stays h_2
            // because only its own members are used.
            2 -> {
                val activity = receiver
                val localesFilter = activity.delegate
                localesFilter.installViewFactory()
                val layoutInflaterFactory2 = activity.savedStateRegistry
                // The "androidx:appcompat" key is read from the saved state registry between
                // installing the view factory and the delegate's onCreate, and that order is kept.
                val savedState = layoutInflaterFactory2.consumeRestoredStateForKey("androidx:appcompat")
                localesFilter.onCreate(savedState)
            }
            else -> {
                val activity = receiver as SplashScreenActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = (activity.generatedComponent() as AppComponent2).parentComponent
                    // The presenter and the screen metric tracker are unscoped, so a new one is
                    // built for each activity from the singletons they take.
                    activity.presenter = SplashPresenter(
                        component.appConfigManagerProvider.get(),
                        component.announcementDialogPresenterProvider.get(),
                        component.startupPresenterProvider.get()
                    )
                    activity.screenMetricTrackerController = ScreenMetricTracker(component.getSessionManager())
                    activity.loginSessionRepository = component.getSessionManager()
                    activity.featureFlagRepository = component.featureFlagRepository()
                }
            }
        }
    }
}

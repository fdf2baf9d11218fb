package app.account.ui

import app.core.AnalyticsRepoClassNameSupplier as ConfigSource
import app.factory2.AppComponent
import app.factory2.AppComponent2
import biometric.crypto.BiometricCryptoHelper as EventDispatcher
import app.feature.DependencyBundle
import app.session4.AccessPresenter as LoginFlowHandler
import app.session4.AccessChangeNotifier
import app.session4.StoreIdsRepository
import app.tracking.SessionTracker
import analytics.ConfigRepository
import app.room.dao.ObjectTriple
import component.ActivityComponentProvider
import app.session.LoginPresenterImpl as LoginPresenter
import app.remoteconfig.ConfigAdapters
import app.session.store2.DelegatingKeyValueRepository as ContextProvider
import settings.SettingsRepository
import announcement.ScreenMetricTracker
import presenter.SplashPresenter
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
                    // The login screen keeps no component manager of its own, so one is made for it
                    // here; the singleton component is the activity component's parent.
                    val component = (ActivityComponentProvider(activity).generatedComponent() as AppComponent2).parentComponent
                    activity.sessionPreferences = component.getSessionManager()
                    activity.sessionManager = component.getSessionManager()
                    // The base screen's controllers, as MemberInjector fills them (GeneralErrorMessageActivity).
                    activity.appConfig = component.loginSessionRepository()
                    activity.tracker = component.errorTrackerControllerProvider.get()
                    activity.authGateway = component.authenticationControllerProvider.get()
                    activity.featureFlagRepository = component.featureFlagRepository()
                    activity.permissionHandler2 = component.permissionRequesterProvider.get()
                    val context = component.applicationContext()
                    val gson = component.gsonProvider.get()
                    val sessionPreferences = component.getSessionManager()
                    val sessionTracker = SessionTracker(context, sessionPreferences)
                    // The session helper the presenter shares with its base: it loads the session
                    // and the store's accessibility config (ConfigRepository(api, 1), as the store
                    // switch's session manager reads it).
                    val loginFlowHandler = LoginFlowHandler(component.getPartnersApiDefault(),
                        ConfigRepository(component.getProductServiceApi(), 1), AccessChangeNotifier(),
                        StoreIdsRepository(context, gson), gson, activity, sessionTracker,
                        component.accessMappingManagerProvider.get(), sessionPreferences)
                    val remoteConfigAdapter = ConfigAdapters.create(component.remoteConfig())
                    val sessionConfig = component.sessionConfig()
                    // The remote config bundle is wrapped in a second DependencyBundle, and that
                    // outer bundle is what the presenter receives.
                    val remoteConfigBundle = DependencyBundle(remoteConfigAdapter, sessionConfig, false, 13)
                    val featureBundle = DependencyBundle(remoteConfigBundle)
                    // Argument order must match the LoginPresenter constructor exactly; many
                    // neighbours share types, so a swap may still compile.
                    activity.presenter = LoginPresenter(activity, component.getEnvironmentSettings(),
                        component.getEnvironmentSettings(), component.getUrlConfigProvider(), component.getEnvironmentSettings(),
                        component.getRepoClassNameSupplier(), sessionPreferences, component.preferenceStore(),
                        component.getPartnersApiDefault(), component.getPartnersApiDefault(),
                        ConfigSource(ObjectTriple(), 1), loginFlowHandler, component.getAppPreferences(), gson,
                        component.startupPresenterProvider.get(), component.chatOnlineStatusControllerProvider.get(),
                        component.sessionWorkerControllerProvider.get(), sessionTracker,
                        component.sellerFenviVoRemoteConfigRepositoryProvider.get(), component.featureFlagRepository(),
                        featureBundle, AppComponent.createTaggedWrapper(component), EventDispatcher(0), ContextProvider(context))
                    activity.presenter.userApi = component.retrofitProvider.get().create(SettingsRepository::class.java)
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

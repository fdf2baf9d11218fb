// Stays out of the build: kind 1 of app.account.ui.ActivityInjector (MainActivity's Hilt-style field injection), which nothing
// constructs (LoginActivity builds kind 0, SplashScreenActivity kind 3; MainActivity is injected by BaseMtaActivity through
// app.factory2.ActivityInjector), moved here unchanged. It sets fields MainActivity does not have.
package app.account.ui

import app.hilt.ActivityComponent
import app.factory2.AppComponent
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import androidx.activity.contextaware.OnContextAvailableListener as b_2
import androidx.appcompat.app.AppCompatActivity as h_2
import android.content.Context as n_2

/**
 * Runs once the activity's context is available. Only index 1 does anything; any other index
 * leaves the activity untouched.
 */
internal class ActivityInjectorUnbuiltKinds(private val receiver: h_2, private val index: Int) : b_2 {

    override fun onContextAvailable(componentHolder: n_2) {
        when (index) {
            1 -> {
                // The receiver must be a MainActivity, or this cast throws a ClassCastException.
                val activity = receiver as MainActivity
                // The injected flag makes a second call on the same activity return without
                // setting the fields again.
                if (!activity.injected) {
                    activity.injected = true
                    // Top-level settings come from the activity component. Every other field comes
                    // from its singleton component, through that component's providers, its
                    // getters, or AppComponent helpers that take it.
                    val activityComponent = activity.generatedComponent() as ActivityComponent
                    val component = activityComponent.singletonComponent
                    // Each provider is resolved with get() at this point, so the activity keeps
                    // whatever the provider yields at injection time.
                    activity.accessMappingManager = component.accessMappingManagerProvider.get()
                    activity.sessionPreferences = component.getSessionManager()
                    activity.errorTracker = component.errorTrackerProvider.get()
                    activity.permissionRequester = component.permissionHandlerProvider.get()
                    activity.pageTracker = component.pageTrackerProvider.get()
                    activity.pageLoadPerformanceTracker = component.pageLoadPerformanceTrackerProvider.get()
                    activity.mainRepository = component.mainRepository()
                    activity.topLevelSettings = activityComponent.topLevelSettings()
                    activity.homeRepository = component.homeRepository()
                    activity.userRepository = component.userRepository()
                    activity.featureFlagRepository = component.featureFlagRepository()
                    activity.startupPresenter = component.startupPresenterProvider.get()
                    // These AppComponent helpers build their objects from the singleton component
                    // instead of reading a provider.
                    activity.webViewPrefs = AppComponent.createWebViewPrefs(component)
                    activity.userPreferences = component.userPreferences()
                    activity.preferenceStore = component.preferenceStore()
                    activity.notificationCounter = AppComponent.createNotificationCounter(component)
                    // Features are registered during MainActivity injection, so this runs each
                    // time a new MainActivity is injected.
                    AppComponent.registerFeatures(component)
                    activity.appUpdateManager = component.appUpdateManager()
                    activity.featureRepository = AppComponent.createFeatureRepository(component)
                    activity.deepLinkRepository = AppComponent.createDeepLinkRepository(component)
                    activity.activityHostHelper = component.activityHostHelperProvider.get()
                }
            }
        }
    }
}

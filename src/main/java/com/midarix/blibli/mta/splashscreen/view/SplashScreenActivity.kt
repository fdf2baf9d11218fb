/*
 * Launcher splash screen that runs the same startup steps as the deep-link splash through
 * SplashPresenter's controllers. It then records a screen-size tracking event and initializes an
 * AppRepository. Injection setup, the lazily locked component provider and the cleanup of creation
 * extras follow the same pattern as the deep-link splash. onStart clears the session of a
 * logged-in user. It then either queues an app-version check worker and sets is_internal_user, or
 * resets three user properties to "false". Last, it asks the setup controller to check the app
 * version when that controller reports it is initialized.
 */
package com.midarix.blibli.mta.splashscreen.view

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import announcement.ScreenMetricTracker
import app.ui.compose6.AppCompatActivityBase
import com.midarix.blibli.mta.base.worker.CheckAppVersionAvailabilityWorker
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.google.firebase.analytics.FirebaseAnalytics
import component.ActivityComponentProvider
import databinding.SplashScreenBinding
import app.push.EdgeToEdgeSupport as MultiTypeHandler
import extras.ExtrasHolder
import featureflag.FeatureFlagRepository
import generated.GeneratedComponentHolder
import app.account.ui.ActivityInjector
import javax.inject.Inject
import app.logging3.Logger2
import login.clearSession
import presenter.SplashPresenter
import androidx.work.WorkManager as WorkScheduler
import analytics.SessionPreferences
import app.room.dao.AppRepository
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.util4.AppUtils2
import app.util4.NotificationHelper
import androidx.work.WorkRequest as AppWorkRequest
import androidx.work.OneTimeWorkRequest.Builder as AppWorkRequestBuilder

open class SplashScreenActivity : AppCompatActivityBase(), GeneratedComponentHolder {

    var viewModelStoreHolder: ExtrasHolder? = null
    var injected = false

    @Volatile
    var cachedComponentManager: ActivityComponentProvider? = null
    val componentLock = Any()

    init {
        // Runs when the context becomes available during super.onCreate, which happens inside
        // initializeInjection, before onCreate reads the injected fields.
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun componentManager(): ActivityComponentProvider {
        if (cachedComponentManager == null) {
            // Double-checked locking: once the provider exists, the outer check skips the lock,
            // and the inner check stops a second provider from being created.
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentProvider(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    /**
     * Final, so subclasses of this open activity keep the Hilt-wrapped factory built on the base
     * one.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun initializeInjection(savedInstanceState: Bundle?) {
        // The only call to the base onCreate. The onCreate override depends on it to satisfy
        // Android's super-call rule and to trigger the context listener.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentHolder) {
            val componentManager = componentManager()
            viewModelStoreHolder = componentManager.createViewModelStoreHolder()
            if (viewModelStoreHolder?.isReady == true) {
                viewModelStoreHolder?.creationExtras = defaultViewModelCreationExtras
            }
        }
    }

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var screenMetricTrackerController: ScreenMetricTracker

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        MultiTypeHandler(this).applyEdgeToEdge()
        initializeInjection(savedInstanceState)
        setContentView(SplashScreenBinding.inflate(this.layoutInflater).root as ConstraintLayout)

        val intentActivity = intent
        // run lets the block reach the presenter's controllers unqualified. The order is config
        // sync, then announcement reset, then intent routing, the same as in the deep-link splash.
        presenter.run {
            applicationSetupController.runConfigSync()
            announcementController.announcements = null
            splashRouteController.handleIntent(intentActivity)
        }

        val sessionPreferences = screenMetricTrackerController.sessionPreferences
        // When there is no user id, "guest" is sent in its place. Screen size and resolution come
        // from the tracker's own providers, and the resolution is sent as its string form.
        val model = TrackerModel(
            "trackScreenSize",
            sessionPreferences.getSessionId(),
            sessionPreferences.getUserId() ?: "guest",
            "Splash Screen Page",
            screenSize = screenMetricTrackerController.screenSizeProvider.getScreenSize(this),
            screenResolution = screenMetricTrackerController.resolutionProvider.getResolution(this).toString()
        )
        NotificationHelper.trackEvent(this, model)
        AppRepository(this).initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelStoreHolder?.creationExtras = null
    }

    final override fun onStart() {
        super.onStart()
        // isLoggedIn is read again in each branch below after clearSession, so the branch taken
        // reflects the state after that call.
        if (loginSessionRepository.isLoggedIn()) {
            clearSession()
        }

        when {
            // The first matching branch wins. If the flag is off and the user is still logged in,
            // neither branch runs and no user property is touched.
            featureFlagRepository.isFeatureEnabled(
                key = "featureFlagForceUpdateSelectedUser",
                defaultValue = true
            ) && loginSessionRepository.isLoggedIn() -> {
                // A one-time request with no unique name, so each onStart that takes this branch
                // queues another version check.
                WorkScheduler.getInstance(this).enqueue(
                    AppWorkRequestBuilder(CheckAppVersionAvailabilityWorker::class.java).build() as AppWorkRequest
                )

                // User type 3 marks an internal user
                val isInternal = loginSessionRepository.getUserType() == 3
                // Firebase user properties take strings, so the Boolean becomes "true" for user
                // type 3 and "false" for any other type, for example 1.
                val isInternalUser = isInternal.toString()

                // Nothing is logged when no log sink is set. The Firebase property below is set
                // either way.
                Logger2.logSink?.log(
                    "com.midarix.blibli.mta.base.root.core.util.TrackerUtils",
                    "trackByUserProperty is_internal_user with value $isInternalUser"
                )
                FirebaseAnalytics.getInstance(this).setUserProperty(
                    "is_internal_user", isInternalUser
                )
            }
            // Only logged-out users reach this branch, which resets all three properties to
            // "false".
            !loginSessionRepository.isLoggedIn() -> {
                NotificationHelper.trackUserProperty(this, "is_internal_user", "false")
                NotificationHelper.trackUserProperty(this, "force_update_seller", "false")
                NotificationHelper.trackUserProperty(this, "is_canary_user", "false")
            }
        }

        val isInitialized = presenter.applicationSetupController.initialized
        // The version check runs only when AppUtils2.toBooleanOrFalse returns true for the
        // controller's initialized value.
        if (AppUtils2.toBooleanOrFalse(isInitialized)) {
            presenter.applicationSetupController.checkAppVersion(931019)
        }
    }
}

/*
 * Splash screen opened for deep links: it syncs app configuration, clears any stored announcements
 * and hands the launching intent to StartupPresenter for routing. The component provider is
 * created lazily under double-checked locking, and the listener registered in init runs when the
 * context becomes available during super.onCreate. onCreate applies edge-to-edge first, then calls
 * initializeInjection, and only then touches the injected fields. onDestroy clears the view-model
 * creation extras, and onResume initializes a new AppRepository on every resume.
 */
package com.midarix.blibli.mta.splashscreen.view

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import announcement.AnnouncementDialogPresenter
import app.ui.compose6.AppCompatActivityBase
import component.ActivityComponentProvider
import databinding.SplashScreenBinding
import app.push.EdgeToEdgeSupport as MultiTypeHandler
import extras.ExtrasHolder
import generated.GeneratedComponentHolder
import app.injection.ActivityMembersInjector
import javax.inject.Inject
import app.startup3.AppConfigManager
import app.startup3.StartupPresenter
import app.room.dao.AppRepository
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class DeeplinkSplashScreenActivity : AppCompatActivityBase(), GeneratedComponentHolder {

    var viewModelStoreHolder: ExtrasHolder? = null
    var injected = false

    @Volatile
    var cachedComponentManager: ActivityComponentProvider? = null
    val componentLock = Any()

    init {
        // Registered in init so that it is already in place when ComponentActivity dispatches
        // context availability inside super.onCreate.
        addOnContextAvailableListener(ActivityMembersInjector(this, 22))
    }

    override fun generatedComponent(): Any? {
        return this.componentManager().generatedComponent()
    }

    fun componentManager(): ActivityComponentProvider {
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                // The second check inside the lock keeps two threads that both passed the outer
                // check from creating separate providers.
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentProvider(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun initializeInjection(savedInstanceState: Bundle?) {
        // This is the only call to the base onCreate, so onCreate must go through this method.
        // Skipping it would make Android throw SuperNotCalledException.
        super.onCreate(savedInstanceState)
        // If the application is not a GeneratedComponentHolder, the holder stays null, and the
        // safe call in onDestroy does nothing.
        if (application is GeneratedComponentHolder) {
            val componentManager = componentManager()
            viewModelStoreHolder = componentManager.createViewModelStoreHolder()
            if (viewModelStoreHolder?.isReady == true) {
                viewModelStoreHolder?.creationExtras = defaultViewModelCreationExtras
            }
        }
    }

    @Inject
    lateinit var applicationSetupController: AppConfigManager

    @Inject
    lateinit var announcementController: AnnouncementDialogPresenter

    @Inject
    lateinit var splashRouteController: StartupPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        MultiTypeHandler(this).applyEdgeToEdge()
        // Must run before the lateinit fields are read below, because reading them before
        // injection throws.
        initializeInjection(savedInstanceState)
        setContentView(SplashScreenBinding.inflate(this.layoutInflater).root as ConstraintLayout)

        applicationSetupController.runConfigSync()
        announcementController.announcements = null
        val it = intent
        splashRouteController.handleIntent(it)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelStoreHolder?.creationExtras = null
    }

    override fun onResume() {
        super.onResume()
        AppRepository(this).initialize()
    }

    companion object {
        const val defaultMode: Int = 0
    }
}

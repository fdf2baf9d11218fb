package com.midarix.blibli.mta

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.ProviderFactory
import app.factory2.ActivityManagerInitializer
import app.factory2.AppComponent
import app.factory2.AppWidgetRefresher
import app.factory2.CleanUpEnqueueFailureHandler
import app.factory2.CleanUpEnqueueLogger
import app.factory2.CleanUpNotificationAction
import app.factory2.ContextSyncTask
import app.factory2.ControllerResumeTask
import app.factory2.NetworkCallbackRegistrar
import app.logging3.Logger2
import app.remoteconfig3.FirebaseConfigStore
import app.room.dao.LogSink
import app.seller.dialog.ActivityHolder
import cylaria.chat.CylaRiaChatHandler
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import generated.GeneratedComponentHolder
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import scanner.ScannerInjectorHost

/**
 * The application. It holds the singleton component that every activity, fragment, service,
 * receiver and worker component is made from, fills its own fields from it, plants the log sink
 * and starts the startup tasks.
 */
open class AppController : Application(), GeneratedComponentHolder, HasAndroidInjector, ScannerInjectorHost {

    /** Builds the singleton component once, on first request. */
    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        AppComponent(ApplicationContextModule(this))
    })

    private var injected = false

    /** Set once the barcode scanner has had its dependencies injected. */
    var isScannerInjected = false

    lateinit var activityManager: ActivityHolder

    lateinit var firebaseRemoteConfigRepository: FirebaseConfigStore

    val tracker: Logger2 by lazy { ProviderFactory(17).invoke() as Logger2 }

    /** The same logger as [tracker]. */
    val logger: Logger2
        get() = tracker

    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun getApplicationComponent(): AppComponent = generatedComponent() as AppComponent

    override fun androidInjector(): AndroidInjector<Any> = getApplicationComponent().androidInjector()

    override fun onCreate() {
        instance = this
        inject()
        super.onCreate()

        val sessionPreferences = getApplicationComponent().getSessionManager()
        Logger2.logSink = LogSink(sessionPreferences, sessionPreferences)
        RxJavaPlugins.setErrorHandler { CylaRiaChatHandler(this, 3).invoke(it) }
        registerActivityLifecycleCallbacks(getApplicationComponent().activityLifecycleCallbacksManager())
        registerActivityLifecycleCallbacks(applifecycle.ActivityCounter)
        // The start-up config workers, in the lists that the splash's config sync and each remote config fetch enqueue.
        getApplicationComponent().appConfigManagerProvider.get().applyConfigWorkers()

        applicationScope.launch { ActivityManagerInitializer(this@AppController)() }
        applicationScope.launch { AppWidgetRefresher(this@AppController)() }
        applicationScope.launch { ContextSyncTask(this@AppController)() }
        applicationScope.launch { NetworkCallbackRegistrar(this@AppController)() }
        applicationScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                (CleanUpNotificationAction(this@AppController, null) as suspend () -> Unit)()
            } catch (t: Throwable) {
                CleanUpEnqueueFailureHandler(this@AppController)(t)
            }
            CleanUpEnqueueLogger(this@AppController)()
        }

        // Every time the app comes back to the foreground the remote config is fetched again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                applicationScope.launch { ControllerResumeTask(this@AppController)() }
            }
        })
    }

    /** Fetches and activates the latest remote config values. */
    suspend fun fetchRemoteConfig() {
        firebaseRemoteConfigRepository.fetchAndActivate()
    }

    /** Fills this application's fields from the singleton component, once. */
    private fun inject() {
        if (injected) return
        injected = true
        val component = getApplicationComponent()
        activityManager = component.activityHolderProvider.get() as ActivityHolder
        firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get() as FirebaseConfigStore
    }

    companion object {
        /** The running application, set at the start of onCreate. */
        @JvmStatic
        lateinit var instance: AppController
    }
}

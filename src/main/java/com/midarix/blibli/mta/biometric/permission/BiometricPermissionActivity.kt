/*
 * Shows the biometric permission Compose screen, backed by a view model built through the injected
 * viewModelFactory. onCreate first runs onCreateInternal, which calls the base onCreate. When the
 * application is itself a generated component manager, onCreateInternal also hands the default
 * view-model creation extras to the holder from the component manager, and onDestroy clears them
 * again. The component manager is built lazily, at most once, and also answers generatedComponent.
 * Content is set from a coroutine on the lifecycle scope.
 */
package com.midarix.blibli.mta.biometric.permission

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import biometric.BiometricPermissionScreen
import biometric.permission.BiometricPermissionViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import coroutine.launchScoped
import app.order.model.CryptographyManager as e_2
import dagger.hilt.internal.GeneratedComponentManager
import androidx.biometric.BiometricPrompt as r_2
import androidx.biometric.BiometricPrompt.PromptInfo as t_2
import extras.ExtrasHolder as a_2
import managers.ActivityComponentManager
import androidx.lifecycle.lifecycleScope

class BiometricPermissionActivity :
    BaseMtaActivity(),
    GeneratedComponentManager<Any> {

    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    /**
     * Resolved lazily on first read, which must come after viewModelFactory is set: reading a
     * lateinit property before assignment throws.
     */
    private val viewModel: BiometricPermissionViewModel by viewModels { viewModelFactory }
    var componentHelper: a_2? = null
    /**
     * Volatile so a manager written under the lock is seen by threads that take the unlocked first
     * check in componentManager().
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null
    var cryptographyManager: e_2? = null
    var promptInfo: t_2? = null
    var biometricPrompt: r_2? = null
    val componentManagerLock = Any()
    var injected = false

    override fun getLogTag(): String = BiometricPermissionActivity::class.java.name

    override fun getScreenName(): String = "Biometric Permission"

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)
        val content: @Composable () -> Unit = {
            BiometricPermissionScreen(viewModel = viewModel)
        }
        launchScoped(this.lifecycleScope) {
            setContent(content = content)
        }
    }

    override fun generatedComponent(): Any {
        return this.componentManager().generatedComponent()
    }

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                // The second check, under the lock, stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Otherwise componentHelper stays null and onDestroy has nothing to clear.
        if (application is GeneratedComponentManager<*>) {
            componentHelper = componentManager().getExtrasHolder()
            if (componentHelper!!.isReady) {
                componentHelper!!.creationExtras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Hilt's activity factory wrapped around the inherited default; lookups that pass their own
     * factory, as viewModel does, bypass it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        if (componentHelper != null) {
            componentHelper!!.creationExtras = null
        }
    }

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }
}

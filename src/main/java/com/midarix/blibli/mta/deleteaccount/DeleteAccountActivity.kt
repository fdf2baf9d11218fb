/*
 * Hosts the delete-account flow as a Compose navigation graph, handing the activity itself to
 * DeleteAccountNavHost. Both view models come from the application component's factory, fetched
 * lazily on first view-model access rather than at construction, and the base session check is
 * switched off. onCreate runs onCreateInternal first, which calls the base onCreate and passes the
 * default view-model creation extras to the component manager's holder when the holder reports
 * ready; onDestroy clears them. The component manager is created once, under componentManagerLock.
 */
package com.midarix.blibli.mta.deleteaccount

import app.deleteaccount.DeleteAccountViewModel
import app.deleteaccount.InputOtpViewModel
import accountscreen.DeleteAccountNavHost
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import coroutine.launchScoped
import dagger.hilt.internal.GeneratedComponentManager
import extras.ExtrasHolder as a_2
import managers.ActivityComponentManager
import androidx.lifecycle.lifecycleScope

class DeleteAccountActivity :
    BaseMtaActivity(),
    GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    var componentHelper: a_2? = null

    /** The app's view-model factory, one for both view models (they share its store view model): no injector fills this screen. */
    private val viewModelFactory by lazy { (application as com.midarix.blibli.mta.AppController).getApplicationComponent().viewModelFactory() }

    /**
     * The factory's cast fails with ClassCastException if the application is not an AppController.
     */
    val viewModel: DeleteAccountViewModel by viewModels { viewModelFactory }

    private val inputOtpViewModel: InputOtpViewModel by viewModels { viewModelFactory }

    override fun getLogTag() = "com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity"

    override fun isSessionCheckEnabled() = false

    override fun getScreenName(): String? = "Delete account"

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)
        val content: @Composable () -> Unit = {
            DeleteAccountNavHost(activity = this)
        }
        launchScoped(this.lifecycleScope) {
            setContent(content = content)
        }
    }

    fun getComponentManager(): ActivityComponentManager {
        // The unlocked test skips the lock once the manager exists, and the locked test keeps two
        // racing threads from each creating one; @Volatile on the field makes the write visible to
        // both.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager as ActivityComponentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )


    val componentManagerLock = Any()

    var injected = false

    override fun generatedComponent(): Any =
        getComponentManager().generatedComponent()

    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            // The holder is kept even when it is not ready, so onDestroy still clears it; extras
            // are only assigned when it is ready.
            componentHelper = getComponentManager().getExtrasHolder().also {
                if (it.isReady) {
                    it.creationExtras = defaultViewModelCreationExtras
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHelper?.let { it.creationExtras = null }
    }

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }

}

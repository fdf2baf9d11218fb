package com.midarix.blibli.mta.syvilia.view

import analytics.setComposeContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import dagger.hilt.android.AndroidEntryPoint
import app.support.AppUtils
import app.syvilia.SyviLiaSearchViewModel

@AndroidEntryPoint
class SyviLiaSearchActivity : BaseMtaActivity() {
    /** Set once the activity's members are injected (ActivityMembersInjector checks it first). */
    @JvmField var injected = false

    /**
     * The screen name comes from the launching intent's "screenName" extra and is empty if absent.
     * goToSyviLiaSearch passes the fragment's own screen name here.
     */
    override fun getScreenName(): String {
        return intent.getStringExtra("screenName") ?: ""
    }

    override fun getLogTag(): String {
        return SyviLiaSearchActivity::class.java.name
    }

    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    val viewModel: SyviLiaSearchViewModel by viewModels { viewModelFactory }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so dependencies are set before the base class
        // setup runs.
        AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)

        setComposeContent(
            lifecycleOwner = lifecycleScope,
            containerView = {
                setContent {
                    SyviLiaSearchContent(this@SyviLiaSearchActivity)
                }
            }
        )
    }
}

/*
 * Sets up a toolbar screen and asks DebugWebViewViewModel for two loads, each given this activity.
 * Nothing here observes the view model, so any change to the screen comes from inside those calls.
 */
package com.midarix.blibli.mta.garnemex.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import databinding.FragmentStoreInfoBinding
import adapter.AppViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import garnemex.viewmodel.DebugWebViewViewModel as DebugWebViewModel

class DebugWebViewActivity : BaseMtaActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    val viewModel: DebugWebViewModel by viewModels { viewModelFactory }
    /**
     * Nullable and assigned in onCreate; the !! uses below rely on that assignment having happened
     * first.
     */
    var binding: FragmentStoreInfoBinding? = null

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity"
    override fun getScreenName() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = FragmentStoreInfoBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        setSupportActionBar(binding!!.toolbar)
        binding!!.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Two separate coroutines, so the two loads are not ordered against each other; both start
        // right away rather than waiting for STARTED, and both are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.loadDebugWeb(this@DebugWebViewActivity)
        }

        lifecycleScope.launch {
            viewModel.loadDebugWebStatus(this@DebugWebViewActivity)
        }
    }
}

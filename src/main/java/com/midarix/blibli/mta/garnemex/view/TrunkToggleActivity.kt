/*
 * Shows a list whose adapter is supplied by TrunkToggleViewModel. The toggles observer is
 * registered before loadFeatureFlag starts. Each emitted adapter replaces the current one, with no
 * null check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.garnemex.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import databinding.ActivityTrunkToggleBinding
import adapter.AppViewModelFactory
import javax.inject.Inject
import garnemex.viewmodel.TrunkToggleViewModel

class TrunkToggleActivity : BaseMtaActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity"
    override fun getScreenName() = ""

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    val viewModel: TrunkToggleViewModel by viewModels { viewModelFactory }
    val binding by lazy { ActivityTrunkToggleBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewModel.toggles.observe(this) {
            binding.recyclerview.adapter = it
        }
        // launchWhenStarted holds the load until the lifecycle reaches STARTED, and the coroutine
        // is cancelled when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.loadFeatureFlag(this@TrunkToggleActivity)
        }
    }
}

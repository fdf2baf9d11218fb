/*
 * Shows a toolbar and list screen whose adapter and title both come from DebugInfoViewModel. The
 * activity observes debugInfo before it starts the load, so whatever the load publishes reaches
 * the screen. The load runs once the lifecycle reaches STARTED and receives this activity as its
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.garnemex.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import databinding.ActivityDeveloperDebugInfoBinding
import adapter.AppViewModelFactory
import javax.inject.Inject
import garnemex.viewmodel.DebugInfoViewModel

class DebugInfoActivity : BaseMtaActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.DebugInfoActivity"
    override fun getScreenName() = ""

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    val viewModel: DebugInfoViewModel by viewModels { viewModelFactory }
    /**
     * Inflated on first use, which is setContentView in onCreate; every later access reuses that
     * same view tree.
     */
    val binding by lazy { ActivityDeveloperDebugInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewModel.debugInfo.observe(this) {
            // A pair is applied only when both adapter and title are present; a pair with either
            // one null leaves the current screen unchanged.
            if(it.second == null || it.first == null) return@observe
            binding.recyclerview.adapter = it.first
            binding.toolbar.title = it.second
        }
        lifecycleScope.launchWhenStarted {
            viewModel.loadDebugInfo(this@DebugInfoActivity)
        }
    }
}

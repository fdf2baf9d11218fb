/*
 * Lists feature flags through FeatureFlagViewModel. It observes featureFlags, a pair of list
 * adapter and toolbar title, and then starts loadFeatureFlagScreen once the activity is started.
 * Because the observer is registered before the load, the list receives whatever the load posts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.garnemex.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import databinding.ActivityRecyclerWithToolbarBinding
import adapter.AppViewModelFactory
import javax.inject.Inject
import garnemex.viewmodel.FeatureFlagViewModel

class FeatureFlagActivity : BaseMtaActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity"
    override fun getScreenName() = ""

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    val viewModel: FeatureFlagViewModel by viewModels { viewModelFactory }
    val binding by lazy { ActivityRecyclerWithToolbarBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // No null check is made here, unlike on the debug-info screen: each emitted pair sets the
        // title and the adapter exactly as given.
        viewModel.featureFlags.observe(this) {
            binding.toolbar.title = it.second
            binding.recyclerview.adapter = it.first
        }
        lifecycleScope.launchWhenStarted {
            viewModel.loadFeatureFlagScreen(this@FeatureFlagActivity)
        }
    }
}

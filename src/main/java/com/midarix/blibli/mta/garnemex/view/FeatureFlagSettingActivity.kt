/*
 * Shows one labelled switch that reads and writes the view model's update-from-config setting. The
 * switch is set from isUpdateFromConfigEnabled before its listener is attached, so the initial
 * state is not written back. Each later toggle goes straight to setUpdateFromConfigEnabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.garnemex.view

import android.os.Bundle
import androidx.activity.viewModels
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import databinding.ActivityFeatureFlagSettingBinding
import adapter.AppViewModelFactory
import javax.inject.Inject
import garnemex.viewmodel.FeatureFlagViewModel

class FeatureFlagSettingActivity : BaseMtaActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.FeatureFlagSettingActivity"
    override fun getScreenName() = ""

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    private val viewModel: FeatureFlagViewModel by viewModels { viewModelFactory }
    private val binding by lazy {
        ActivityFeatureFlagSettingBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The label is a literal string rather than a resource, and it names the setting that the
        // switch controls.
        binding.content.title.text = "shouldUpdateFeatureFromConfig"
        binding.content.switchtoggle.setChecked(viewModel.isUpdateFromConfigEnabled())
        binding.content.switchtoggle.setOnSwitchListener { _, isChecked ->
            viewModel.setUpdateFromConfigEnabled(isChecked)
        }
    }
}

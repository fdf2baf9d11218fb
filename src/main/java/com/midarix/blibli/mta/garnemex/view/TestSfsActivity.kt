/*
 * Lets a developer save one of three AppConfig presets into the injected ConfigSection and view
 * two of its flags. Each button calls saveConfigs with DEVELOPMENT, QC or PRODUCTION, then rereads
 * isFirstFlagEnabled and isSecondFlagEnabled, so the status line shows the state after the save.
 * onCreate also fills the status line once, before any button is pressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.garnemex.view

import android.os.Bundle
import app.devmenu.callbacks.AppConfig
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import app.remoteconfig.ConfigSection
import databinding.ActivityTestSfsBinding
import javax.inject.Inject

class TestSfsActivity : BaseMtaActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var sfsMobileConfigRepository: ConfigSection

    private lateinit var _viewBinding: ActivityTestSfsBinding

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.TestSfsActivity"
    override fun getScreenName() = ""

    /**
     * Reads the lateinit backing field, so any access before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private val binding: ActivityTestSfsBinding
        get() = _viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityTestSfsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The status joins both parts. For example, if the first flag reads true and the second
        // false, it shows "isMobileSfsActive true & isMobileSfsWithFilter false". The trailing
        // space in the first prefix and the leading space in the second supply the separators.
        binding.primaryButton.buttonOnClickListener = {
            sfsMobileConfigRepository.saveConfigs(AppConfig.DEVELOPMENT)
            val isMobileSfsActive =
                "isMobileSfsActive ".plus(sfsMobileConfigRepository.isFirstFlagEnabled())
            val isMobileSfsWithFilter =
                " & isMobileSfsWithFilter ".plus(sfsMobileConfigRepository.isSecondFlagEnabled())
            binding.statusText.text = isMobileSfsActive + isMobileSfsWithFilter
        }

        binding.secondaryButton.buttonOnClickListener = {
            sfsMobileConfigRepository.saveConfigs(AppConfig.QC)
            val isMobileSfsActive =
                "isMobileSfsActive ".plus(sfsMobileConfigRepository.isFirstFlagEnabled())
            val isMobileSfsWithFilter =
                " & isMobileSfsWithFilter ".plus(sfsMobileConfigRepository.isSecondFlagEnabled())
            binding.statusText.text = isMobileSfsActive + isMobileSfsWithFilter
        }

        binding.tertiaryButton.buttonOnClickListener = {
            sfsMobileConfigRepository.saveConfigs(AppConfig.PRODUCTION)
            val isMobileSfsActive =
                "isMobileSfsActive ".plus(sfsMobileConfigRepository.isFirstFlagEnabled())
            val isMobileSfsWithFilter =
                " & isMobileSfsWithFilter ".plus(sfsMobileConfigRepository.isSecondFlagEnabled())
            binding.statusText.text = isMobileSfsActive + isMobileSfsWithFilter
        }

        // Initial status, built the same way as in the button handlers, shows whatever
        // ConfigSection holds before any save.
        val isMobileSfsActive =
            "isMobileSfsActive ".plus(sfsMobileConfigRepository.isFirstFlagEnabled())
        val isMobileSfsWithFilter =
            " & isMobileSfsWithFilter ".plus(sfsMobileConfigRepository.isSecondFlagEnabled())
        binding.statusText.text = isMobileSfsActive + isMobileSfsWithFilter
    }
}

/*
 * Shows an image guideline screen. onCreate inflates the layout through a lazily built binding,
 * sets it as the content view, sends toolbar navigation clicks to ButtonClickDispatcher and starts
 * InitRecyclerViewsCoroutine in lifecycleScope with this activity. The injected
 * EnvironmentSettingsRepository supplies the base URL and asset path that buildUrl puts in front
 * of relative urls, and the four public string lists start empty for each new instance.
 */
package com.midarix.blibli.mta.imagepicker.gallery

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.core.LanguageRepository
import app.binding5.ListLayoutBinding
import phonesetting.PhoneSettingSwitchFunction
import app.registration.dialog.ButtonClickDispatcher
import app.sort.InitRecyclerViewsCoroutine
import remoteconfig.StoreInfoConfigRepository
import app.telemetry.EnvironmentSettingsRepository
import app.util.StringUtils
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class ImageGuideLineActivity : BaseMtaActivity() {

    override fun getLogTag(): String =
        ImageGuideLineActivity::class.java.getName()


    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var guideLineHelper: LanguageRepository

    @Inject
    lateinit var appTrackerRepository: StoreInfoConfigRepository
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must happen on one thread; here
     * it happens on the main thread in onCreate. The cast throws ClassCastException if the invoked
     * function returns any other type.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        PhoneSettingSwitchFunction(this, 6).invoke() as ListLayoutBinding
    }

    /**
     * Joins the base URL and the asset path from the environment settings with the given relative url (as the
     * product form's basic info rows build their asset URLs); a null url is passed through to StringUtils.concat as is.
     */
    fun buildUrl(url:String?): String =
        StringUtils.concat(
            "${environmentSettingsRepository.getBaseUrl()}${environmentSettingsRepository.getAssetPath()}",
            url)
    val guideLinePages = mutableListOf<String>()

    val guideLineImages: MutableList<String> = mutableListOf()
    val guideLineSteps: MutableList<String> = mutableListOf()
    val guideLineTips: MutableList<String> = mutableListOf()

    override fun getScreenName(): String {
        return "Image GuideLine"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        binding.toolbar.setNavigationOnClickListener(ButtonClickDispatcher(this, 11));

        // The launched coroutine is cancelled along with lifecycleScope when the activity is
        // destroyed.
        lifecycleScope.launch { InitRecyclerViewsCoroutine(this@ImageGuideLineActivity) }
    }


}

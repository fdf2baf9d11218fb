package main

import analytics.AccessMappingManager
import analytics.SessionPreferences
import androidx.lifecycle.MutableLiveData
import app.core.LanguageRepository
import app.remoteconfig2.MoreMenuConfig
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.OnBoardingItem

/**
 * View model of one more-menu tutorial page: the page's onboarding item and the menus it shows
 * ([tutorialLiveData]), picked from the configured menus ([settingsRepository]) by the session's
 * features ([sessionRepository4]) and the seller's accesses ([accessRepository]).
 */
class CacheSync(
    val accessRepository: AccessMappingManager,
    val settingsRepository: MoreMenuConfig,
    val sessionRepository4: SessionPreferences,
    val languageRepository: LanguageRepository,
) : BaseViewModel() {

    override val logTag: String
        get() = "com.midarix.blibli.mta.root.module.main.viewmodel.MoreMenuTutorialViewModel"

    var onBoardingItem: OnBoardingItem? = null

    val tutorialLiveData = MutableLiveData<List<MoreMenuItem>>()
}

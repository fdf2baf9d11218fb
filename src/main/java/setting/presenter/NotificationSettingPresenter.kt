package setting.presenter

import baseview.PageLifecycleListener
import app.core.LanguageRepository
import analytics.AppPreferences
import app.util4.NotificationHelper
import util.withViewLoading
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.setting.model.SettingUiModel
import javax.inject.Inject
import observer.SettingObserver
import provider.ObservableProvider
import settingdata.NotificationSettingBinding
import settingview.NotificationSettingView as NotificationSettingCallback

class NotificationSettingPresenter @Inject constructor(
    val view: NotificationSettingCallback,
    private val binding: NotificationSettingBinding,
    private val languageRepository: LanguageRepository,
    private val appPreferences: AppPreferences
) : BasePresenter(), PageLifecycleListener {

    override fun getLogTag(): String = Log.TAG


    val settingModels = ArrayList<SettingUiModel>()

    /**
     * Returns null when no check time is stored; 0 is used as the "never checked" marker.
     */
    fun getLastUpdatedCheckText() : String? {
        val lastUpdatedCheck = appPreferences.prefs.getLong("lastUpdatedCheckNotification", 0L)
        if (lastUpdatedCheck == 0L) return null
        // The pattern puts a dot between hour and minute and ends with a trailing space, e.g. "05
        // Mar 2024, 14.30 ".
        return NotificationHelper.formatTimestamp(lastUpdatedCheck, "dd MMM yyyy, HH.mm ", languageRepository.getSelectedLanguage())
    }

    fun subscribeToSetting() {
        // Indonesian becomes the code "in"; every other language is passed through as stored.
        val lang = if (languageRepository.isIndonesian()) "in" else languageRepository.getSelectedLanguage()
        // The disposable is registered so the presenter can drop the subscription later; loading
        // is shown while the request runs.
        addDisposable(
            (binding.supplier as ObservableProvider).get()
                .withViewLoading(view, loadingHandler(view))
                .subscribeWith(SettingObserver(this, lang, view, 7))
        )
    }

    fun hasToggledSetting(): Boolean {
        // False when the list is empty, including before any settings arrive.
        return settingModels.any { it.toggled }
    }


    object Log {
        const val TAG: String = "com.midarix.blibli.mta.setting.presenter.impl.NotificationSettingPresenterImpl"
    }
}

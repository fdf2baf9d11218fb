/*
 * Loads and saves a user's notification settings for the screen. subscribeToSetting fetches the
 * settings in the screen's language, and the screen's toggles mark entries in the shared
 * settingModels list. submitSetting sends only the toggled entries. On a successful save the
 * toggles are cleared and the screen is refreshed, so hasToggledSetting reports false afterwards.
 * Every request goes through withViewLoading and is registered with addDisposable.
 */
package setting.presenter

import baseview.PageLifecycleListener
import app.core.LanguageRepository
import analytics.AppPreferences
import app.util4.NotificationHelper
import app.util4.withViewLoading
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.setting.model.SettingUiModel
import javax.inject.Inject
import app.network.callback.ApiResponseCallback as SettingObserver
import app.network.observer.ViewErrorObserver
import com.midarix.blibli.mta.lib.model.request.setting.SettingRequest
import com.midarix.blibli.mta.lib.model.request.setting.SettingSubscriptionRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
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

    fun getLastUpdatedCheckText() : String? {
        val lastUpdatedCheck = appPreferences.prefs.getLong("lastUpdatedCheckNotification", 0L)
        // A stored value of 0, which is also the default when the key was never written, means no
        // check has been recorded, so no text is shown.
        if (lastUpdatedCheck == 0L) return null
        return NotificationHelper.formatTimestamp(lastUpdatedCheck, "dd MMM yyyy, HH.mm ", languageRepository.getSelectedLanguage())
    }

    fun subscribeToSetting() {
        // Indonesian is sent as the code "in"; any other language passes its selected value
        // unchanged.
        val lang = if (languageRepository.isIndonesian()) "in" else languageRepository.getSelectedLanguage()
        addDisposable(
            (binding.supplier as ObservableProvider).get()
                .withViewLoading(view, loadingHandler(view))
                .subscribeWith(SettingObserver(this, lang, view, 7))
        )
    }

    /**
     * Saves the toggled settings as push notification subscriptions (the screen's submit button);
     * once saved, every toggle is cleared and the list and submit button show the saved state.
     */
    fun submitSetting() {
        // Untoggled entries are left out, and each sent entry carries its current active flag for
        // the PUSH_NOTIFICATION channel; with nothing toggled the request still goes out with an
        // empty list.
        val requests = settingModels
            .filter { it.toggled }
            .map { SettingRequest(it.featureCode, "PUSH_NOTIFICATION", it.active) }
        addDisposable(
            binding.updateSubscription(SettingSubscriptionRequest(requests))
                .withViewLoading(view, loadingHandler(view))
                .subscribeWith(SubmitObserver())
        )
    }

    private inner class SubmitObserver : ViewErrorObserver<Any>(view) {
        override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
            // Toggles are cleared before the screen refreshes, so the adapter and the submit
            // button see no pending changes; a view that is not a NotificationSettingActivity gets
            // no snackbar or refresh.
            settingModels.forEach { it.toggled = false }
            (view as? NotificationSettingActivity)?.let {
                it.showSuccessSnackbar(it.getString(com.midarix.blibli.mta.R.string.text_setting_change))
                it.adapter.setItems(settingModels)
                it.updateSubmitButton()
            }
        }
    }

    fun hasToggledSetting(): Boolean {
        // Drives whether there is anything to submit; it is false for an empty list.
        return settingModels.any { it.toggled }
    }


    object Log {
        const val TAG: String = "com.midarix.blibli.mta.setting.presenter.impl.NotificationSettingPresenterImpl"
    }
}

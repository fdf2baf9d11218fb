package main

import analytics.AnalyticsClient
import analytics.ConfigRepository
import analytics.SessionPreferences
import app.core.OrderConfigPrefs
import app.core.RepoClassNameSupplier
import app.cylaria.mapping.ChatMessageMapper
import app.remoteconfig.ConfigSection
import chat.SellerChatRepository
import com.google.gson.Gson
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import counter.Counter
import repository.OrderDao

/**
 * View model of the main screen (first key of the app's view-model map). It holds the order,
 * config, chat and session sources the main screen reads; each instance gets its own [counter].
 */
class MainViewModel(
    val orderDao: OrderDao,
    val configRepository: ConfigRepository,
    val repoClassNameSupplier: RepoClassNameSupplier,
    val gson: Gson,
    val cylaRiaRepository: SellerChatRepository,
    val sessionPreferences: SessionPreferences,
    val configSection: ConfigSection,
    val orderConfigPrefs: OrderConfigPrefs,
    val chatMessageMapper: ChatMessageMapper,
    val counter: Counter,
    val analyticsClient: AnalyticsClient,
) : BaseViewModel() {

    override val logTag: String
        get() = "com.midarix.blibli.mta.root.module.main.viewmodel.MainViewModel"
}

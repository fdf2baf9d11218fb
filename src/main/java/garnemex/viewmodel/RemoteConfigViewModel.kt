package garnemex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DevMenuAdapter
import app.product.ui.SwitchedFunctionReference
import app.remoteconfig3.FirebaseConfigStore
import com.midarix.blibli.mta.garnemex.model.RemoteConfigUiModel
import com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity

import app.remoteconfig3.RemoteConfigStore
import app.ui.state2.ConfigState
import app.ui.state2.ResetConfigs

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

/**
 * Developer-menu state for remote config values. It starts as ResetConfigs.
 */
class RemoteConfigViewModel(
    private val firebaseRemoteConfigRepository: RemoteConfigStore
) : BaseViewModel() {

    private val remoteConfigLiveData = MutableLiveData<ConfigState>(ResetConfigs.INSTANCE)
    /**
     * Returns the mutable instance itself, so observers and writers share one stream.
     */
    fun getRemoteConfigs(): MutableLiveData<ConfigState> {
        return remoteConfigLiveData
    }

    /** The config list screen's adapter and title, as RemoteConfigActivity observes them. */
    @get:JvmName("getRemoteConfigScreen")
    val remoteConfigs = MutableLiveData<Pair<RecyclerView.Adapter<*>?, String?>>()

    private var screen: RemoteConfigActivity? = null
    private var configs: List<RemoteConfigUiModel> = emptyList()
    private var filter: (RemoteConfigUiModel) -> Boolean = { true }

    /**
     * Lists the config values the store holds (the activated ones over the defaults), by name: a
     * true/false value as a boolean row, any other as a string row (tapping it opens the value,
     * SwitchedFunctionReference kind 15 = onTapJsonConfig). The title stays the screen's own.
     */
    fun loadRemoteConfigs(activity: RemoteConfigActivity) {
        screen = activity
        val parser = (firebaseRemoteConfigRepository as? FirebaseConfigStore)?.remoteConfig?.parser
        val values = parser?.defaults?.stringValue().orEmpty() + parser?.remote?.stringValue().orEmpty()
        configs = values.keys.sorted().map { name ->
            val value = values[name].orEmpty()
            when (value.lowercase()) {
                "true", "false" -> RemoteConfigUiModel(name, boolean = value.toBoolean())
                else -> RemoteConfigUiModel(name, string = value)
            }
        }
        showConfigs()
    }

    fun filterAll() {
        filter = { true }
        showConfigs()
    }

    fun filterBoolean() {
        filter = { it.boolean != null }
        showConfigs()
    }

    fun filterString() {
        filter = { it.string != null }
        showConfigs()
    }

    /** Back to the whole list (the filter is not kept for the next visit). */
    fun resetFilter() {
        filter = { true }
    }

    private fun showConfigs() {
        val activity = screen ?: return
        val adapter = DevMenuAdapter(
            configs.filter(filter),
            SwitchedFunctionReference(2, activity, RemoteConfigActivity::class.java, "onTapJsonConfig", "onTapJsonConfig(Ljava/lang/String;Ljava/lang/String;)V", 0, 15),
            '\u0000'
        )
        remoteConfigs.postValue(adapter to activity.title.toString())
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.garnemex.viewmodel.RemoteConfigViewModel"
    }
}

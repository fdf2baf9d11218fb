package garnemex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DevMenuAdapter
import app.product.ui.SwitchedFunctionReference
import com.midarix.blibli.mta.garnemex.model.FeatureFlagUiModel
import com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity

import app.config2.FeatureFlagConfig as FeatureFlagPreferences
import app.ui.state2.ClearFlags
import app.ui.state2.FeatureFlagState

import stringutils.StringUtils

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

import featureflag.FeatureFlagRepository

/**
 * Developer-menu state for feature flags. The UI state starts as ClearFlags until something posts
 * a new value.
 */
class FeatureFlagViewModel(
    private val featureFlagStore: FeatureFlagPreferences,
    private val sharedPreferencesProvider: FeatureFlagRepository
) : BaseViewModel() {

    /** The store of the flags the user switches ("featureFlag"); the flag list's switches write to it. */
    val featureFlagsRepository: FeatureFlagRepository get() = sharedPreferencesProvider

    private val featureFlagsLiveData = MutableLiveData<FeatureFlagState>(ClearFlags.INSTANCE)

    /**
     * Defaults to true, so config updates stay enabled until the flag is explicitly written as
     * false.
     */
    fun isUpdateFromConfigEnabled(): Boolean =
        sharedPreferencesProvider.preferences.getBoolean(
            "shouldUpdateFeatureFromConfig",
            true
        )

    fun setUpdateFromConfigEnabled(enabled: Boolean) {
        StringUtils.putBoolean(
            sharedPreferencesProvider.preferences,
            "shouldUpdateFeatureFromConfig", enabled
        )
    }

    /**
     * Returns the mutable instance itself, so callers can post new states into it.
     */
    fun getFeatureFlags(): MutableLiveData<FeatureFlagState> {
        return featureFlagsLiveData
    }

    /** The flag list screen's adapter and title, as FeatureFlagActivity observes them. */
    @get:JvmName("getFeatureFlagScreen")
    val featureFlags = MutableLiveData<Pair<RecyclerView.Adapter<*>, String>>()

    /**
     * Lists the switchable flags stored in [featureFlagsRepository] (its boolean entries, by name,
     * without the config-update setting), each with its value; a switch writes back through
     * SwitchedFunctionReference kind 14 (onChangeFeatureFlag). The title stays the screen's own.
     */
    fun loadFeatureFlagScreen(activity: FeatureFlagActivity) {
        val stored = sharedPreferencesProvider.preferences.all
        val flags = stored.filterValues { it is Boolean }.keys
            .filter { it != "shouldUpdateFeatureFromConfig" }
            .sorted()
            .map { FeatureFlagUiModel(it, stored[it] as Boolean) }
        val adapter = DevMenuAdapter(
            flags,
            SwitchedFunctionReference(2, activity, FeatureFlagActivity::class.java, "onChangeFeatureFlag", "onChangeFeatureFlag(Ljava/lang/String;Z)V", 0, 14),
            0.toByte()
        )
        featureFlags.postValue(adapter to activity.title.toString())
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.garnemex.viewmodel.FeatureFlagViewModel"
    }
}

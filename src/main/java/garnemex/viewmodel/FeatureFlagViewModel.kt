package garnemex.viewmodel

import androidx.lifecycle.MutableLiveData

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

    override val logTag: String get() {
        return "com.midarix.blibli.mta.garnemex.viewmodel.FeatureFlagViewModel"
    }
}

package garnemex.viewmodel

import androidx.lifecycle.MutableLiveData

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

    override val logTag: String get() {
        return "com.midarix.blibli.mta.garnemex.viewmodel.RemoteConfigViewModel"
    }
}

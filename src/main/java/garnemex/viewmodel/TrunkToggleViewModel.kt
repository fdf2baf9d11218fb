package garnemex.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DevMenuAdapter
import app.product.ui.SwitchedFunctionReference
import cache.ConsumerWrapper
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.garnemex.model.FeatureFlagUiModel
import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity
import javax.inject.Inject
import toggle.ArrayUtils

/**
 * Developer-menu state for the trunk toggles: the list adapter that TrunkToggleActivity shows.
 * Loading opens the toggle store ("TrunkToggleRepository" preferences) for the screen's switches,
 * whose changes reach it through SwitchedFunctionReference kind 16.
 */
class TrunkToggleViewModel @Inject constructor() : BaseViewModel() {

    val toggles = MutableLiveData<RecyclerView.Adapter<*>>()

    /** Lists the stored toggles, by name, each with its current value. */
    fun loadFeatureFlag(activity: TrunkToggleActivity) {
        val store = ConsumerWrapper(activity)
        ArrayUtils.toggleStore = store
        val names = activity.getSharedPreferences("TrunkToggleRepository", Context.MODE_PRIVATE).all
            .filterValues { it is Boolean }.keys.sorted()
        val flags = names.map { FeatureFlagUiModel(it, store.getToggle(it, false)) }
        toggles.postValue(
            DevMenuAdapter(
                flags,
                SwitchedFunctionReference(2, activity, TrunkToggleActivity::class.java, "onChangeToggle", "onChangeToggle(Ljava/lang/String;Z)V", 0, 16),
                0
            )
        )
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.garnemex.viewmodel.TrunkToggleViewModel"
    }
}

/*
 * Shows notification settings as rows that each have a label and a switch, filled from a
 * SettingUiModel's featureName and active flag. setItems swaps in or redraws the list.
 * onCreateViewHolder inflates setting_item into an AppConfigHolder, and onBindViewHolder fills it.
 * A switch takes input only while the session repository reports an active business partner;
 * otherwise it is disabled. When a switch is active, its listener is a ClickHandler built from the
 * holder, this adapter, the binding and 13.
 */
package common

import analytics.SessionPreferences
import app.adapter.BaseListAdapter
import app.binding3.SwitchRowBinding
import common.AppConfigHolder as SettingViewHolder
import app.product.ui.ScreenActionRef
import app.product.variant.ClickHandler
import com.midarix.blibli.mta.setting.R
import com.midarix.blibli.mta.setting.model.SettingUiModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SettingAdapter(
    list: ArrayList<SettingUiModel>,
    val toggleRepository: () -> Unit,
    val loginSessionRepository: SessionPreferences
) : BaseListAdapter<SettingUiModel>(list) {

    override fun getClassName(): String =
        "com.midarix.blibli.mta.setting.view.adapter.SettingAdapter"

    val title = "Notification Setting"

    /**
     * Shows [newItems]: the loaded notification settings. The screen built this adapter over the
     * presenter's own list, which the presenter refills before handing it here, so the same list is
     * only redrawn.
     */
    fun setItems(newItems: List<SettingUiModel>) {
        // The check is by identity because clearing the shared list first would empty newItems
        // too, and then addAll would add nothing.
        if (newItems !== items) {
            items.clear()
            items.addAll(newItems)
        }
        // This runs on both paths, so every visible row is rebound even when the list object is
        // unchanged.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: SettingViewHolder = holder as SettingViewHolder
        val model: SettingUiModel = items[position] as SettingUiModel
        val binding = viewHolder.binding
        binding.labelView.text = model.featureName
        binding.switchView.apply {
            // The previous listener is removed before setChecked, so restoring a recycled row's
            // state does not reach the listener from an earlier binding.
            clearCheckedChangeListener()
            setChecked(model.active)
            // Without an active partner, no listener is attached and the switch only shows the
            // stored state.
            if (!loginSessionRepository.isBusinessPartnerActive) {
                setToggleEnabled(false)
            } else {
                setOnSwitchListener(ClickHandler(viewHolder, this@SettingAdapter, binding, 13))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.setting_item, parent, false)
        return SettingViewHolder(SwitchRowBinding.bind(view))

    }

}

/*
 * Shows username suggestions in the platform's single-line list item. A loader row is marked by
 * the loader flag on a UsernameFilterModel. Each bound row restyles the built-in text view. A tap
 * on the row passes its entry to the owner's listener.
 */
package app.ui.adapter

import app.account.ui.SelectUsernameCallback
import base.AdapterExtensions
import com.midarix.blibli.mta.lib.model.UsernameFilterModel
import recycler.BaseViewHolder
import app.layout.InflateHelper as CalendarRepository
import app.util4.AppUtils2
import android.view.ViewGroup
import android.widget.TextView
import java.util.ArrayList
import com.midarix.blibli.mta.R

class UsernameFilterAdapter(val items: ArrayList<Any>, val listener: SelectUsernameCallback) :
    AdapterExtensions<Any?, BaseViewHolder>(items) {

    override fun createLoadingItem(): Any = UsernameFilterModel().also { it.loader = true }

    /**
     * Every item must be a UsernameFilterModel, or the cast throws.
     */
    override fun isLoadingItem(position: Int) = (items[position] as UsernameFilterModel).loader

    override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
        return UsernameHolder(
            this,
            CalendarRepository.inflate(
                viewGroup, "viewGroup", android.R.layout.simple_list_item_1, viewGroup, false
            )!!
        )
    }

    override fun bindItem(viewHolder: BaseViewHolder, item: Any?, position: Int) {
        val entry = item as UsernameFilterModel
        (viewHolder as? UsernameHolder)?.run {
            itemView.run {
                findViewById<TextView>(android.R.id.text1)!!.run {
                    // Padding and text appearance are reset on every bind, replacing the platform
                    // layout's defaults.
                    setPadding(0, 0, 0, 0)
                    setTextAppearance(R.style.TextViewDefault)
                    text = entry.username
                }

                // The click goes through AppUtils2.onThrottledClick with a 1000 ms window and
                // reports the entry bound in this call.
                AppUtils2.onThrottledClick(this, 1000L) {
                    owner.listener(entry)
                }
            }
        }
    }
}

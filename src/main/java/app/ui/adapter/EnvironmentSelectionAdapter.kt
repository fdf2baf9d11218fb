/*
 * Backs a single-choice radio list of string items and tracks the checked row by its position.
 * onCreateViewHolder gives each row one dispatcher, which serves as the click listener for both
 * the radio button and the label. setSelectedPosition moves the check by rebinding the old row and
 * the new row. onBindViewHolder then redraws each row from selectedPosition.
 */
package app.ui.adapter

import app.product.ui.ClickActionDispatcher
import base.BaseListAdapter as ItemListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import recycler.BaseViewHolder
import selection.RadioItemHolder
import com.midarix.blibli.mta.R

/**
 * Every item must be a String, because onBindViewHolder casts each item to String.
 */
class EnvironmentSelectionAdapter(items: MutableList<*>, initialSelectedPosition: Int) : ItemListAdapter(items) {
    @JvmField
    var selectedPosition = initialSelectedPosition
    @JvmField
    var previousSelectedPosition = initialSelectedPosition

    @JvmField
    var itemLayoutId: Int = R.layout.base_item_radio_list

    /** Records the picks made in the list (the row click's "Selected Item"). */
    val tracker: app.logging3.Logger2 by lazy { app.logging3.Logger2("EnvironmentSelectionAdapter") }

    /**
     * The old position is saved before it is overwritten, so both rows can be refreshed. Passing
     * -1 clears the check and redraws only the previously selected row.
     */
    fun setSelectedPosition(position: Int) {
        previousSelectedPosition = selectedPosition
        selectedPosition = position

        notifyItemChanged(previousSelectedPosition)
        if (selectedPosition != -1)
            notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as RadioItemHolder).apply {
            // The checked state is recomputed on every bind, so a recycled holder never keeps a
            // stale check from another row.
            radioButton.isChecked = position == selectedPosition
            label.text = items[position] as String
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)

        return RadioItemHolder(view).apply {
            // The radio button and the label share this one listener, so a tap on either goes
            // through the same dispatcher for this holder.
            listener = ClickActionDispatcher(21, this@EnvironmentSelectionAdapter, this)

            radioButton = view.findViewById(R.id.rb_icon)!!
            radioButton.setOnClickListener(listener)

            view.findViewById<TextView>(R.id.text_label)!!.setOnClickListener(listener)
            label = view.findViewById(R.id.text_label)!!
        }
    }

    override fun getAdapterName(): String =
        "com.midarix.blibli.mta.root.module.login.view.adapter.EnvironmentSelectionAdapter"
}

/*
 * Lists the radio-button options of one survey question, one row per
 * AnnouncementSurveyOptionRadioButtonUiModel. onCreateViewHolder inflates the row layout, checks
 * that its three child views exist and wraps them in a ConstraintRowHolder. onBindViewHolder then
 * sets the divider visibility, the option text and a new checked-change listener.
 * SurveyQuestionAdapter creates one instance for each radio question it binds.
 */
package app.cylaria.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding4.BindingHolder
import app.product.ui.ClickActionDispatcher
import app.ui.CheckedChangeListener
import app.util4.AppUtils2
import base.BaseListAdapter
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionRadioButtonUiModel
import recycler.BaseViewHolder
import com.midarix.blibli.mta.R

class RadioOptionAdapter(items: MutableList<AnnouncementSurveyOptionRadioButtonUiModel>, val listener: ClickActionDispatcher): BaseListAdapter(items) {
    @JvmField var holder : ConstraintRowHolder? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val holderRoot = holder as ConstraintRowHolder
        val binding = holderRoot.binding ?: return

        // Only the first row hides its divider. Every other position shows it again, so a
        // recycled holder is correct wherever it is rebound.
        if (position == 0) {
            AppUtils2.setGone(binding.quaternary as View)
        } else {
            (binding.quaternary as View).visibility = View.VISIBLE
        }

        // The cast assumes every item is a radio option model; any other item type throws
        // ClassCastException here.
        val data = items[position] as AnnouncementSurveyOptionRadioButtonUiModel
        (binding.tertiary as TextView).text = data.text
        (binding.secondary as RadioButton).setOnCheckedChangeListener(CheckedChangeListener(7, this, holderRoot))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_survey_radio_button_option, parent, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.container
        // Each lookup is guarded in turn, and missingId moves forward before the next lookup, so
        // the exception names the first absent view; for example, a row with the container but no
        // secondary view reports R.id.secondary.
        val button = ViewBindings.findChildViewById<RadioButton>(itemView, R.id.container)
        if (button != null) {
            missingId = R.id.secondary
            val textView = ViewBindings.findChildViewById<TextView>(itemView, R.id.secondary)
            if (textView != null) {
                missingId = R.id.tertiary
                val divider = ViewBindings.findChildViewById<View>(itemView, R.id.tertiary)
                if (divider != null) {
                    val binding = BindingHolder(itemView as ConstraintLayout, button, textView, divider, 9)
                    return ConstraintRowHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    override fun getAdapterName(): String = "com.midarix.blibli.mta.base.root.module.announcement.view.adapter.AnnouncementSurveyOptionRadioButtonAdapter"
}

/*
 * Binds a list of survey options to rows: checkbox rows, or radio rows with a single selection
 * when surveyType is "RADIO". onCreateViewHolder inflates the layout for the survey type, looks up
 * its child views and wraps them in a holder whose mode tells onBindViewHolder which views to
 * cast. Binding copies each option's label and feedback text into the row, wires the listeners,
 * and pushes the stored checked flag through bindChecked. bindChecked writes the flag back into
 * the items and reports the whole list through onFeedbackChanged. For radio rows, selectedHolder
 * tracks the holder that shows the checked option, and selectHolder moves it.
 */
package fenvivo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import baseadapter.BaseRecyclerAdapter
import app.binding4.BindingHolder
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoOptionsUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import listeners.OptionCheckListener
import recycler.BaseViewHolder

class FeedbackOptionAdapter(list: ArrayList<SellerFenviVoOptionsUiModel>,
                          val surveyType: String,
                          val onFeedbackChanged: (List<SellerFenviVoOptionsUiModel>) -> Unit) : BaseRecyclerAdapter<SellerFenviVoOptionsUiModel>(list) {

    /**
     * Set and cleared by the radio branch of binding and by selectHolder; null when no holder is
     * known to show the checked option.
     */
    var selectedHolder: FeedbackViewHolder? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val feedbackHolder = holder as FeedbackViewHolder
        val sellerFenviVoOptionsUiModel = this.items[position]
        when (feedbackHolder.mode) {
            0 -> {
                // Must be set before bindChecked below, which reads it through getModel for the
                // hasFeedbackText check.
                feedbackHolder.sellerFenviVoOptionsUiModel = sellerFenviVoOptionsUiModel
                val binding = feedbackHolder.binding
                (binding.quaternary as TextView).text = sellerFenviVoOptionsUiModel.optionValue
                val length = sellerFenviVoOptionsUiModel.feedbackTextLabel.length
                val blue3TextField = binding.tertiary as Blue3TextField
                // The field is marked required, with the label as hint, only when a label exists;
                // an empty label leaves the field as it was.
                if (length > 0) {
                    blue3TextField.setRequired(true)
                    blue3TextField.setHint(sellerFenviVoOptionsUiModel.feedbackTextLabel)
                }
                blue3TextField.setText(sellerFenviVoOptionsUiModel.feedbackText)
                val context = feedbackHolder.itemViewBinding.context
                val string = context.getString(2131953545)
                Blue3TextField.showHelperText(blue3TextField, String.format(string, 3))
                // The listener captures this bind's position, writing typed text into that item
                // and reporting the list.
                blue3TextField.addTextChangeListenerWithLimit(300L) { FeedbackTextListener(feedbackHolder.adapter, position, 0)(blue3TextField) }
                (binding.getRoot() as ConstraintLayout).setOnClickListener(
                    SurveyOptionClickListener(feedbackHolder, sellerFenviVoOptionsUiModel, position))
                (binding.secondary as Blue3Checkbox).setOnCheckListener(OptionCheckListener(feedbackHolder, position, 1))
                // Every option is re-bound here, so a recycled view takes this option's checked
                // state.
                feedbackHolder.bindChecked(position, sellerFenviVoOptionsUiModel.checked)
            }
            else -> {
                feedbackHolder.sellerFenviVoOptionsUiModel = sellerFenviVoOptionsUiModel
                val binding = feedbackHolder.binding
                (binding.quaternary as TextView).text = sellerFenviVoOptionsUiModel.optionValue
                val blue3TextField = binding.secondary as Blue3TextField
                blue3TextField.setText(sellerFenviVoOptionsUiModel.feedbackText)
                val context = feedbackHolder.itemViewBinding.context
                val string = context.getString(2131953545)
                Blue3TextField.showHelperText(blue3TextField, String.format(string, 3))
                val adapter = feedbackHolder.adapter
                blue3TextField.addTextChangeListenerWithLimit(300L) { FeedbackTextListener(adapter, position, 1)(blue3TextField) }
                if (sellerFenviVoOptionsUiModel.feedbackTextLabel.length > 0) {
                    blue3TextField.setRequired(true)
                    blue3TextField.setHint(sellerFenviVoOptionsUiModel.feedbackTextLabel)
                }
                (binding.getRoot() as ConstraintLayout).setOnClickListener(SurveyOptionClickListener(adapter, position, feedbackHolder, 0))
                (binding.tertiary as Blue3RadioButton).setOnClickListener(SurveyOptionClickListener(adapter, position, feedbackHolder, 1))
                // A checked option makes this holder the tracked selection. An unchecked one
                // clears the tracking only if it pointed at this holder, so a recycled holder now
                // showing another option is not kept as the selection.
                if (sellerFenviVoOptionsUiModel.checked) {
                    feedbackHolder.bindChecked(position, true)
                    adapter.selectedHolder = feedbackHolder
                } else {
                    feedbackHolder.bindChecked(position, false)
                    if (adapter.selectedHolder === feedbackHolder) {
                        adapter.selectedHolder = null
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Starts as the label's ID, so a row where the other views exist but the label does not
        // reports the label as missing.
        var missingId = 2131365059
        // Only the exact string "RADIO" chooses the radio layout; any other value, empty included,
        // falls through to the checkbox layout.
        if (surveyType == "RADIO") {
            val view = inflater.inflate(2131558767, parent, false)
            val blue3TextField = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362891) as Blue3TextField?
            if (blue3TextField != null) {
                val radioButton = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363886) as Blue3RadioButton?
                if (radioButton != null) {
                    val label = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365059) as TextView?
                    if (label != null) {
                        val layout = view as ConstraintLayout
                        // The radio binding holds the text field second and the radio button
                        // third, matching the secondary and tertiary casts in the radio branch of
                        // binding and in bindChecked.
                        val binding = BindingHolder(layout, blue3TextField, radioButton, label as Any, 11)
                        return FeedbackViewHolder(this, binding, 0.toByte())
                    }
                } else {
                    missingId = 2131363886
                }
            } else {
                missingId = 2131362891
            }
            // Reached when any required child view is absent. The message names the first one not
            // found; for example, a missing radio button reports its ID even if the label is also
            // missing.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = inflater.inflate(2131558766, parent, false)
        val checkbox = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362300) as Blue3Checkbox?
        if (checkbox != null) {
            val blue3TextField = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362891) as Blue3TextField?
            if (blue3TextField != null) {
                val label = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365059) as TextView?
                if (label != null) {
                    val layout = view as ConstraintLayout
                    // Here the checkbox is second and the text field third, the reverse of the
                    // radio row.
                    val binding = BindingHolder(layout, checkbox, blue3TextField, label as Any, 10)
                    return FeedbackViewHolder(this, binding)
                }
            } else {
                missingId = 2131362891
            }
        } else {
            missingId = 2131362300
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getAdapterName(): String {
        return "com.midarix.blibli.mta.base.root.module.nortalin.view.adapter.SellerFenviVoOptionAdapter"
    }

    companion object {
        // Moves the single selection to the given holder unless it is already the selected position.
        @JvmStatic
        fun selectHolder(adapter: FeedbackOptionAdapter, position: Int, holder: FeedbackViewHolder?) {
            val selectedHolder = adapter.selectedHolder
            if (selectedHolder == null || position != selectedHolder.adapterPosition) {
                // With no tracked holder, the new holder itself is used to uncheck the old
                // position, since bindChecked writes the model at the index it is given.
                val selectedHolder2 = adapter.selectedHolder ?: holder
                // The old selection is found by its checked option, so a holder that was
                // recycled or rebound since still unchecks the right position.
                val checkedPosition = adapter.items.indexOfFirst { it.checked }
                // Example: with option 2 checked and position 5 given, item 2 is unchecked, then
                // item 5 is checked, and onFeedbackChanged fires twice. When no option is checked,
                // only the new one is set.
                if (selectedHolder2 != null && checkedPosition >= 0 && checkedPosition != position) {
                    selectedHolder2.bindChecked(checkedPosition, false)
                }
                adapter.selectedHolder = holder
                holder?.bindChecked(position, true)
            }
        }
    }
}

/*
 * Shows a survey as a list of numbered questions, each drawn by one of three row types chosen from
 * the question's optionType. getItemViewType maps the type string to an int, and
 * onCreateViewHolder inflates the matching layout and builds a check-box, radio or text holder.
 * onBindViewHolder casts the holder back by that same int, fills in the numbered title, wires up
 * the options or the answer field, and applies the item's error state. Check-box and radio
 * questions each get a nested list with its own adapter; text questions get a watcher on their
 * answer field.
 */
package app.cylaria.ui

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.DevMenuAdapter
import app.binding.LayoutBinding
import app.logging3.Logger2
import app.product.ui.ClickActionDispatcher
import app.ui.TextChangeListener
import base.BaseListAdapter
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionCheckBoxUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionRadioButtonUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyQuestionUiModel
import recycler.BaseViewHolder
import ui.binding.ListLayoutBinding
import com.midarix.blibli.mta.R

class SurveyQuestionAdapter(items: MutableList<Any>): BaseListAdapter(items) {
    /** Logs the survey answers as they are typed (TextChangeListener). */
    val logger: Logger2 by lazy { Logger2() }

    /**
     * Maps optionType to a view type: CHECKBOX gives 0, RADIO 1 and TEXT 2. Matching is exact, so
     * any other string, including a different case such as "radio", gives -1, which
     * onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        // The constructor accepts MutableList<Any>, so this cast is the only check that every item
        // is a question model.
        val data: AnnouncementSurveyQuestionUiModel = items[position] as AnnouncementSurveyQuestionUiModel
        return when(data.optionType) {
            "CHECKBOX" -> 0
            "RADIO" -> 1
            "TEXT" -> 2
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Questions are numbered from 1: position 0 with question "Name" shows "1. Name", or "1.
        // Name*" when it is required.
        val nextNumber = position + 1
        val data: AnnouncementSurveyQuestionUiModel = items[position] as AnnouncementSurveyQuestionUiModel
        // Each branch casts the holder to the class that onCreateViewHolder builds for the same
        // view type, so the two methods must keep the same pairing of ints and holder classes.
        when(holder.viewType) {
            0 -> {
                val holder2 = holder as CheckBoxQuestionViewHolder
                val binding = holder2.binding ?: return
                if (data.required) {
                    binding.titleView.text = String.format("%d. %s%s", nextNumber, data.question, "*")
                } else {
                    binding.titleView.text = String.format("%d. %s", nextNumber, data.question)
                }

                val context = binding.root.context
                // A new layout manager and options adapter are set on every bind, so a recycled
                // holder shows only the options of the question now bound to it.
                val linearLayoutManager = LinearLayoutManager(context)
                binding.recyclerView.layoutManager = linearLayoutManager
                // The cast to a list of check-box option models is unchecked at runtime, so it
                // does not verify the element type.
                binding.recyclerView.adapter = DevMenuAdapter(data.options as MutableList<AnnouncementSurveyOptionCheckBoxUiModel>, ClickActionDispatcher(22, this, holder2))
                // The error styling follows the model's showError flag on every bind, which also
                // clears it on a recycled holder that showed an error before.
                holder2.showError(data.showError)
            }

            1 -> {
                val holder2 = holder as RadioQuestionViewHolder
                val binding = holder2.binding ?: return

                if (data.required) {
                    binding.titleView.text = String.format("%d. %s%s", nextNumber, data.question, "*")
                } else {
                    binding.titleView.text = String.format("%d. %s", nextNumber, data.question)
                }

                val context = binding.root.context
                val linearLayoutManager = LinearLayoutManager(context)
                binding.recyclerView.layoutManager = linearLayoutManager
                // Radio questions use RadioOptionAdapter for the nested list, with the same
                // replacement of the layout manager and adapter on every bind.
                binding.recyclerView.adapter = RadioOptionAdapter(data.options as MutableList<AnnouncementSurveyOptionRadioButtonUiModel>, ClickActionDispatcher(23, this, holder2))
                holder2.showError(data.showError)
            }

            2 -> {
                val holder2 = holder as TextQuestionViewHolder
                val binding = holder2.binding ?: return
                if (data.required) {
                    (binding.fifth as TextView).text = String.format("%d. %s%s", nextNumber, data.question, "*")
                } else {
                    (binding.fifth as TextView).text = String.format("%d. %s", nextNumber, data.question)
                }
                // addTextChangedListener adds a listener rather than replacing one, so the
                // listener from an earlier bind of a recycled holder is removed first.
                val answerText = binding.third as EditText
                (answerText.getTag(R.id.etSurveyAnswer) as? TextWatcher)?.let { answerText.removeTextChangedListener(it) }
                val answerWatcher = TextChangeListener(1, this,holder2)
                answerText.addTextChangedListener(answerWatcher)
                // The watcher is stored as a tag under the etSurveyAnswer id, which is how the
                // next bind of this holder finds it in order to remove it.
                answerText.setTag(R.id.etSurveyAnswer, answerWatcher)
                holder2.showError(data.showError)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch builds its holder only after finding every required child view; a failed
        // lookup falls through to a NullPointerException that names the first missing id.
        return when(viewType) {
            0 -> {
                val itemView = inflater.inflate(R.layout.list_layout, parent, false)
                val layout = itemView as LinearLayout
                // Id of the first required view that is missing from the layout
                var missingId = R.id.rvSurveyOption
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.rvSurveyOption)
                // missingId changes only in the branch where a lookup fails; its first value
                // covers a missing rvSurveyOption.
                if (recyclerView != null) {
                    val titleView = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvSurveyQuestion)
                    if (titleView != null) {
                        val errorView = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvSurveyQuestionError)
                        if (errorView != null) {
                            return CheckBoxQuestionViewHolder(ListLayoutBinding(layout, layout, recyclerView, titleView, errorView, 0))
                        }
                        missingId = R.id.tvSurveyQuestionError
                    } else {
                        missingId = R.id.tvSurveyQuestion
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            1 -> {
                val itemView = inflater.inflate(R.layout.list_layout_radio, parent, false)
                val layout = itemView as LinearLayout
                var missingId = R.id.rvSurveyOption
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.rvSurveyOption)
                if (recyclerView != null) {
                    val titleView = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvSurveyQuestion)
                    if (titleView != null) {
                        val errorView = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvSurveyQuestionError)
                        if (errorView != null) {
                            return RadioQuestionViewHolder(ListLayoutBinding(layout, layout, recyclerView, titleView, errorView, 1))
                        }
                        missingId = R.id.tvSurveyQuestionError
                    } else {
                        missingId = R.id.tvSurveyQuestion
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            2 -> {
                val itemView = inflater.inflate(R.layout.layout_text_keys_title, parent, false)
                // This starts at the error view id because the branch where that lookup fails is
                // the only one that does not set missingId.
                var missingId = R.id.tvSurveyQuestionError
                val answerText = ViewBindings.findChildViewById<EditText>(itemView, R.id.etSurveyAnswer)
                if (answerText != null) {
                    // Here the answer field is looked up before the title, so a layout missing
                    // both of them reports etSurveyAnswer.
                    val layout = itemView as LinearLayout
                    val titleView = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvSurveyQuestion)
                    if (titleView != null) {
                        val errorView = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvSurveyQuestionError)
                        if (errorView != null) {
                            return TextQuestionViewHolder(LayoutBinding(layout, answerText, layout, titleView, errorView, 25))
                        }
                    } else {
                        missingId = R.id.tvSurveyQuestion
                    }
                } else {
                    missingId = R.id.etSurveyAnswer
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            else -> {
                // This branch is reached for the -1 that getItemViewType returns for any
                // unrecognised optionType.
                throw Exception("Unsupported viewType")
            }
        }
    }

    override fun getAdapterName(): String {
        return "com.midarix.blibli.mta.base.root.module.announcement.view.adapter.AnnouncementSurveyQuestionAdapter"
    }
}

/*
 * Acts only after text changes, with kind choosing the handler. Kind 0 passes the GdnInputField's
 * whole current text to a String callback. Any other kind stores the text in a survey answer and
 * hides that question's error.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.cylaria.ui.SurveyQuestionAdapter
import app.cylaria.ui.TextQuestionViewHolder
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionEditTextUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyQuestionUiModel
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

class TextChangeListener(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
) : TextWatcher {

    // Only the after-change callback does any work; these are intentionally empty.
    private fun skipChangeA(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun skipChangeB(start: Int, before: Int, count: Int, s: CharSequence?) {}

    private fun skipChangeC(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun skipChangeD(start: Int, before: Int, count: Int, s: CharSequence?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = when (kind) {
        0 -> skipChangeA(start, count, after, s)
        else -> skipChangeC(start, count, after, s)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = when (kind) {
        0 -> skipChangeB(start, before, count, s)
        else -> skipChangeD(start, before, count, s)
    }

    override fun afterTextChanged(s: Editable?) = when (kind) {
        // target and source are cast unchecked, so objects of other types make this throw; the
        // callback gets the field's text, not s.
        0 -> (target as (String) -> Unit).invoke((source as GdnInputField).getText())
        else -> {

            (target as SurveyQuestionAdapter).logger.logEvent("Survey Answer")
            // The casts above smart-cast target and source for the rest of this branch; the
            // holder's adapter position selects the question.
            val position = (source as TextQuestionViewHolder).bindingAdapterPosition
            val question = target.items[position] as AnnouncementSurveyQuestionUiModel
            question.showError = false
            (question.options.first() as AnnouncementSurveyOptionEditTextUiModel).value = s.toString()
            source.showError(question.showError)
        }
    }
}

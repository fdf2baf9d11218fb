package app.cylaria.ui

import androidx.core.content.ContextCompat
import app.binding.LayoutBinding
import app.util4.AppUtils2
import recycler.BaseViewHolder
import com.midarix.blibli.mta.R

class TextQuestionViewHolder (val binding: LayoutBinding): BaseViewHolder(binding.root) {
    /**
     * Same error styling as the list questions, but it colors the quaternary view. Color 0 in the
     * else branch is transparent.
     */
    fun showError(show: Boolean) {
        if (show) {
            binding.quaternary.setBackgroundColor(ContextCompat.getColor(binding.quaternary.context, R.color.colorGdnGtsDangerPrimary))
            AppUtils2.setVisible(binding.tvSurveyQuestionError)
        } else {
            binding.quaternary.setBackgroundColor(0)
            AppUtils2.setGone(binding.tvSurveyQuestionError)
        }
    }
}

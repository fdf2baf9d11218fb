/*
 * Shows or clears the error state of a radio survey question: with show set, the footer takes the
 * danger color and the subtitle view appears; without it, the footer is transparent and the
 * subtitle is gone.
 */
package app.cylaria.ui

import androidx.core.content.ContextCompat
import app.util4.AppUtils2
import recycler.BaseViewHolder
import ui.binding.ListLayoutBinding
import com.midarix.blibli.mta.R
import android.graphics.Color

class RadioQuestionViewHolder(val binding: ListLayoutBinding): BaseViewHolder(binding.root) {
    fun showError(show: Boolean) {
        if (show) {
            binding.footer.setBackgroundColor(ContextCompat.getColor(binding.footer.context, R.color.colorGdnGtsDangerPrimary))
            AppUtils2.setVisible(binding.subtitleView)
        } else {
            binding.footer.setBackgroundColor(Color.TRANSPARENT)
            AppUtils2.setGone(binding.subtitleView)
        }
    }
}

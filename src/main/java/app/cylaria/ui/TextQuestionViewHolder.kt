package app.cylaria.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.LayoutBinding
import app.util4.AppUtils2
import recycler.BaseViewHolder
import com.midarix.blibli.mta.R
import android.graphics.Color

class TextQuestionViewHolder (val binding: LayoutBinding): BaseViewHolder(binding.root) {
    /**
     * Same error styling as the list questions, but it colors the fourth view (the layout). Color 0 in the
     * else branch is transparent.
     */
    fun showError(show: Boolean) {
        if (show) {
            (binding.fourth as View).setBackgroundColor(ContextCompat.getColor((binding.fourth as View).context, R.color.colorGdnGtsDangerPrimary))
            AppUtils2.setVisible(binding.second as View)
        } else {
            (binding.fourth as View).setBackgroundColor(Color.TRANSPARENT)
            AppUtils2.setGone(binding.second as View)
        }
    }
}

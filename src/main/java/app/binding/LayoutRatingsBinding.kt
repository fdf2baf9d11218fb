package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.R

/**
 * Binding of the review reminder preview sheet (res/layout/layout_ratings.xml): the reminder text, and the store's
 * logo and name as the message's sender (ReviewReminderPreviewBottomSheetFragment).
 */
class LayoutRatingsBinding(
    private val rootView: LinearLayout,
    @JvmField val tvReviewReminderTitle: TextView,
    @JvmField val ivProductReviewMerchant: ImageView,
    @JvmField val tvFeedbackMerchant: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** Inflates the layout detached (the sheet hands its root to the base dialog). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutRatingsBinding {
            val root = inflater.inflate(R.layout.layout_ratings, null, false) as LinearLayout
            return LayoutRatingsBinding(
                root,
                root.findViewById<View>(R.id.tv_review_reminder_title) as TextView,
                root.findViewById<View>(R.id.iv_product_review_merchant) as ImageView,
                root.findViewById<View>(R.id.tv_feedback_merchant) as TextView,
            )
        }
    }
}

package app.compat.util

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.midarix.blibli.mta.R

/**
 * Binding of SfsMobileBottomSheetDialogFragment's content (res/layout/sfs_mobile_sheet.xml), under the
 * names the sheet and its animation listeners read: the title and the question, the sad (footerView)
 * and happy (actionView) animations, the close area (contentView) and the feedback container (listView),
 * which holds the feedback footer that bindProductForm binds.
 */
class SfsMobileBinding(
    val rootView: ConstraintLayout,
    val titleView: TextView,
    val extraView: TextView,
    val footerView: LottieAnimationView,
    val actionView: LottieAnimationView,
    val contentView: FrameLayout,
    val listView: LinearLayout
) : ViewBinding {

    override fun getRoot(): View = rootView

    fun constraintRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bindLottieLoading(inflater: LayoutInflater): SfsMobileBinding {
            val view = inflater.inflate(R.layout.sfs_mobile_sheet, null, false) as ConstraintLayout
            return SfsMobileBinding(
                view,
                view.findViewById<View>(R.id.sfs_mobile_title) as TextView,
                view.findViewById<View>(R.id.sfs_mobile_question) as TextView,
                view.findViewById<View>(R.id.sfs_mobile_sad) as LottieAnimationView,
                view.findViewById<View>(R.id.sfs_mobile_happy) as LottieAnimationView,
                view.findViewById<View>(R.id.sfs_mobile_close) as FrameLayout,
                view.findViewById<View>(R.id.sfs_mobile_feedback) as LinearLayout
            )
        }

        /** The feedback footer inside [root]. */
        @JvmStatic
        fun bindProductForm(root: View): FeedbackFooterBinding = FeedbackFooterBinding.bind(root)
    }
}

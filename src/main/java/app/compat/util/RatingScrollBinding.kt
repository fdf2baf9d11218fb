/*
 * Inflates the seller survey rating layout and looks up its three views by id. It hands them out
 * as typed fields together with the inflated root, which getRoot returns so a caller can attach
 * it. The only way to build the binding from a layout is inflate.
 */
package app.compat.util

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.R

/**
 * Binding of the seller survey sheet's content (res/layout/seller_fenvi_vo_rating_scroll.xml): the
 * question, the rating bar and the feedback container, whose views FeedbackFooterBinding binds.
 */
class RatingScrollBinding(
    private val rootView: View,
    val textQuestion: TextView,
    val rbRating: RatingBar,
    val llFeedbackContainer: LinearLayout
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RatingScrollBinding {
            // With a null parent and attachToRoot false, the root is returned detached, and its
            // XML layout params are not applied until a caller adds it to a container.
            val view = inflater.inflate(R.layout.seller_fenvi_vo_rating_scroll, null, false)
            // Each findViewById result is cast to its concrete type, so a missing id or a view of
            // another type throws here rather than later.
            return RatingScrollBinding(
                view,
                view.findViewById<View>(R.id.seller_fenvi_vo_question) as TextView,
                view.findViewById<View>(R.id.seller_fenvi_vo_rating) as RatingBar,
                view.findViewById<View>(R.id.seller_fenvi_vo_feedback_container) as LinearLayout
            )
        }
    }
}

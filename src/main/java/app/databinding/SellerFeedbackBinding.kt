/*
 * Inflates seller_feedback_sheet without a parent and casts the root to ScrollView. A local find
 * helper then looks up each of the five child views by id. find throws NullPointerException naming
 * the resource of any id it cannot find, so a binding that is returned never holds a null view.
 * The lookups happen once, at inflate time, and the binding keeps those references.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

/**
 * Binding of the seller feedback sheet (app.compat.util.SellerFeedbackSheet): the rating bar, the
 * picture and text that answer the rating, the feedback field and the submit button, in a scroll
 * view.
 */
class SellerFeedbackBinding private constructor(
    private val rootView: ScrollView,
    val rsvRating: RatingBar,
    val ivRatingFeedback: ImageView,
    val tvRatingFeedback: TextView,
    val gtfSurveyFeedback: GdnInputField,
    val btSubmit: Button,
) : ViewBinding {

    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SellerFeedbackBinding {
            // The cast throws ClassCastException if the layout's root is not a ScrollView. With a
            // null parent, the caller must place getRoot() into a container or sheet itself.
            val root = inflater.inflate(R.layout.seller_feedback_sheet, null, false) as ScrollView
            // T is inferred from the constructor parameter each call fills. A view of a different
            // type therefore fails when the binding is built, not later.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return SellerFeedbackBinding(
                root,
                find(R.id.rsvRating),
                find(R.id.ivRatingFeedback),
                find(R.id.tvRatingFeedback),
                find(R.id.gtfSurveyFeedback),
                find(R.id.btSubmit),
            )
        }
    }
}

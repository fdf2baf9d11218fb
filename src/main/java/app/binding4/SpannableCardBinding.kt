/*
 * Inflates or binds the spannable_card layout into a binding of its three text views. inflate
 * always inflates unattached and attaches afterwards only on request, and both paths end in bind,
 * which looks the views up by id and throws on the first one missing.
 */
package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the product limit information sheet (layout spannable_card): the line with the
 * workshop link ([container]), the limit ([secondary]) and the uploaded count ([tertiary]).
 */
class SpannableCardBinding(
    private val rootView: LinearLayout,
    val container: TextView,
    val secondary: TextView,
    val tertiary: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SpannableCardBinding {
            val view = inflater.inflate(R.layout.spannable_card, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): SpannableCardBinding {
            val ids = intArrayOf(R.id.spannable_card_text, R.id.spannable_card_limit, R.id.spannable_card_uploaded)
            // map keeps the id order, so views[0], views[1] and views[2] are the text, limit and
            // uploaded views the constructor call below relies on; the first missing id stops the
            // lookup with its resource name.
            val views = ids.map {
                ViewBindings.findChildViewById<TextView>(view, it)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(it))
            }
            return SpannableCardBinding(view as LinearLayout, views[0], views[1], views[2])
        }
    }
}

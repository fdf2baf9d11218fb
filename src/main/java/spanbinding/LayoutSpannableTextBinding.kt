package spanbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView

/** View binding of a row that shows one spannable text (the store info's online store and social media links). */
class LayoutSpannableTextBinding private constructor(
    private val rootView: View,
    val spannableText: SpannableTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Inflates a row for [parent] without attaching it; the list attaches its rows itself. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): LayoutSpannableTextBinding {
            val root = inflater.inflate(R.layout.layout_spannable_text, parent, false)
            return LayoutSpannableTextBinding(root, root.findViewById<SpannableTextView>(R.id.spannable_text)!!)
        }
    }
}

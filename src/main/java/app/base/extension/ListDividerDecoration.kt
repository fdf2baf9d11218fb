package app.base.extension

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.midarix.blibli.mta.R

/** A line between the rows of a vertical list, drawn with the app's list divider. */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {

    init {
        ContextCompat.getDrawable(context, R.drawable.bg_list_divider)?.let { setDrawable(it) }
    }
}

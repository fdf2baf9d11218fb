package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of filter_sort_bar (FilterSortBar): the filter icon and the filter and sort containers that the bar shows,
 * hides and listens on. FilterSortBar finds the views itself and hands them in.
 */
class FilterSortBarBinding(
    private val rootView: ConstraintLayout,
    val ivFilter: ImageView,
    val llFilterContainer: LinearLayout,
    val llSortContainer: LinearLayout
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}

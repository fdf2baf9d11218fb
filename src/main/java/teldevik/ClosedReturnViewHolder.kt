package teldevik

import android.view.View
import components.ComponentHolder
import recycler.BaseViewHolder

/** A row of [ClosedReturnAdapter]: a closed return's card, with its views in [binding]. */
class ClosedReturnViewHolder(val binding: ComponentHolder) : BaseViewHolder(binding.first as View)
